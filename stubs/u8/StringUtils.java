package u8;

/** Stand-in for the string concatenation R8 outlined from Lottie. */
public class StringUtils {
    public static String concat(String first, String second) {
        return first + second;
    }
}

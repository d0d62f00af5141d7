package strings;

/** Stand-in for the string concatenation R8 outlined from the Unity Ads SDK. */
public final class StringUtils {
    public static String join(String first, String second) {
        return first + second;
    }
}

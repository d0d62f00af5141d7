package helpers;

/** Stand-in for an R8 bag of SDK helpers; concat is the string-and-number concatenation R8 outlined. */
public final class LayoutParamsFactory {
    public static String concat(String text, int number) {
        return text + number;
    }
}

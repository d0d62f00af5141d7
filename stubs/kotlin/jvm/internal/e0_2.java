package kotlin.jvm.internal;

/**
 * Stand-in for the package-private statics of ZXing's DataMatrix HighLevelEncoder that R8 moved here: the look-ahead
 * that picks the next encoding mode (0 ASCII, 1 C40, 2 Text, 3 X12) and the illegal-character error.
 */
public final class e0_2 {
    /** Stays in the current mode while every character left fits it, else goes back to ASCII (0). */
    public static int A(CharSequence msg, int startpos, int currentMode) {
        // Much simpler than ZXing's lookAheadTest, which weighs per-mode character costs and may
        // pick EDIFACT or Base256.
        for (int i = startpos; i < msg.length(); i++) {
            char c = msg.charAt(i);
            boolean fits = currentMode == 3
                    ? c == '\r' || c == '*' || c == '>' || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z')
                    : c < 128;
            if (!fits) {
                return 0;
            }
        }
        return currentMode;
    }

    public static void v(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
    }
}

package encoding;

/**
 * Stand-in for ZXing's DataMatrix EncoderContext (its position, mode and symbol fields are package-private there):
 * the message being encoded, the read position, the codewords written and the smallest square symbol that holds them.
 */
public final class EncoderContext {
    // Data capacities of the square DataMatrix symbols, 10x10 up to 144x144.
    private static final int[] CAPACITIES = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368,
            456, 576, 696, 816, 1050, 1304, 1558};

    public final String message;
    public final StringBuilder codewords = new StringBuilder();
    public int pos;
    public int newEncoding = -1;
    public int skipAtEnd;
    public SymbolInfo symbolInfo;

    /**
     * Keeps the message as given; ZXing's constructor throws on characters outside ISO-8859-1.
     */
    public EncoderContext(String message) {
        this.message = message;
    }

    public boolean hasMoreCharacters() {
        return pos < message.length() - skipAtEnd;
    }

    public char getCurrentChar() {
        return message.charAt(pos);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    /**
     * Only square sizes are searched; ZXing's lookup with no shape hint also takes rectangular
     * ones.
     */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            for (int capacity : CAPACITIES) {
                if (capacity >= len) {
                    symbolInfo = new SymbolInfo(capacity);
                    return;
                }
            }
            throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + len);
        }
    }

    /** The chosen symbol's size. */
    public static final class SymbolInfo {
        public final int dataCapacity;

        SymbolInfo(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }
    }
}

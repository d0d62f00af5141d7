package com.facebook.login;

import encoding.EncoderContext;
import kotlin.jvm.internal.e0_2;

/**
 * Stand-in for ZXing's package-private DataMatrix C40Encoder (R8 moved it here): packs characters as values 0..39,
 * three values into two codewords, and returns to ASCII when the look-ahead or the end of the message says so.
 */
public class C40Encoder {
    public final int kind;

    public C40Encoder(int kind) {
        this.kind = kind;
    }

    /** C40 encoding mode. */
    public int getEncodingMode() {
        return 1;
    }

    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            context.pos++;
            encodeChar(c, buffer);
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (buffer.length() == 0 && e0_2.A(context.message, context.pos, getEncodingMode()) != getEncodingMode()) {
                context.newEncoding = 0;
                break;
            }
        }
        handleEOD(context, buffer);
    }

    /** C40 values: space 3, digits 4..13, capitals 14..39, others through the shift sets 1 and 2. */
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\u0003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - '0' + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 'A' + 14));
            return 1;
        }
        if (c < ' ') {
            sb.append('\u0000').append(c);
            return 2;
        }
        if (c < 128) {
            sb.append('\u0002').append((char) (c - 32));
            return 2;
        }
        sb.append("\u0001\u001e");
        return 2 + encodeChar((char) (c - 128), sb);
    }

    /** End of data: a pair is padded to a triplet, a single value goes back to be read again in ASCII. */
    public void handleEOD(EncoderContext context, StringBuilder buffer) {
        if (buffer.length() == 2) {
            buffer.append('\u0000');
            writeNextTriplet(context, buffer);
        } else if (buffer.length() == 1) {
            context.pos--;
            buffer.setLength(0);
        }
        context.updateSymbolInfo(context.getCodewordCount());
        if (context.hasMoreCharacters() || context.symbolInfo.dataCapacity > context.getCodewordCount()) {
            context.writeCodeword('\u00fe');
        }
        if (context.newEncoding < 0) {
            context.newEncoding = 0;
        }
    }

    /** Writes the first three values as two codewords: 1600 a + 40 b + c + 1, high byte first. */
    public static void writeNextTriplet(EncoderContext context, StringBuilder buffer) {
        int v = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
        context.writeCodeword((char) (v / 256));
        context.writeCodeword((char) (v % 256));
        buffer.delete(0, 3);
    }
}

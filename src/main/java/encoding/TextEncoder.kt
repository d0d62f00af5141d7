package encoding

import com.facebook.login.C40Encoder
import kotlin.jvm.internal.e0_2

/**
 * Passes 19 to C40Encoder for both modes; mode selects which character table and loop are used.
 */
class TextEncoder(val mode: Int) : C40Encoder(19 /*0x13*/) {

    public override fun encode(context: EncoderContext) {
        when (mode) {
            1 -> {
                val stringBuilder = StringBuilder()
                while (context.hasMoreCharacters()) {
                    val charAt = context.getCurrentChar()
                    context.pos++
                    encodeChar(charAt, stringBuilder)
                    // Each mode 1 character adds exactly one value, so a full group of three is
                    // ready after every third character.
                    if (stringBuilder.length % 3 == 0) {
                        C40Encoder.writeNextTriplet(context, stringBuilder)
                        // leave this mode as soon as the look-ahead picks another one
                        val newMode = e0_2.A(
                            context.message,
                            context.pos,
                            getEncodingMode()
                        )
                        if (newMode != getEncodingMode()) {
                            context.newEncoding = 0
                            break
                        }
                    }
                }
                // Values left in the builder after the loop (fewer than three after a look-ahead
                // break, or a tail at end of input) go to handleEOD.
                this.handleEOD(context, stringBuilder)
            }

            else -> super.encode(context)
        }
    }

    public override fun encodeChar(
        c: Char,
        sb: StringBuilder
    ): Int {
        when (mode) {
            // Single-value characters: space becomes 3, '0'..'9' become 4..13, 'a'..'z' become
            // 14..39; for example '5' gives 53 + 4 - 48 = 9.
            0 -> return if (c == ' ') {
                sb.append('\u0003')
                1
            } else if ('0' <= c && c <= '9') {
                sb.append((c.code + 4 - 48).toChar())
                1
            } else if ('a' <= c && c <= 'z') {
                sb.append((c.code + 14 - 97).toChar())
                1
            } else if (c.code < 32) {
                sb.append('\u0000')
                sb.append(c)
                2
            } else if ('!' <= c && c <= '/') {
                sb.append('\u0001')
                sb.append((c.code - 33).toChar())
                2
            } else if (':' <= c && c <= '@') {
                sb.append('\u0001')
                sb.append((c.code - 58 + 15).toChar())
                2
            } else if ('[' <= c && c <= '_') {
                sb.append('\u0001')
                sb.append((c.code - 91 + 22).toChar())
                2
            } else if (c.code == 96) {
                sb.append('\u0002')
                sb.append('\u0000')
                2
            } else if ('A' <= c && c <= 'Z') {
                sb.append('\u0002')
                sb.append((c.code - 65 + 1).toChar())
                2
            } else if ('{' <= c && c <= '\u007f') {
                sb.append('\u0002')
                sb.append((c.code - 123 + 27).toChar())
                2
            } else {
                // characters above 127 are written as a shifted prefix plus the low character
                sb.append("\u0001\u001e")
                // The returned count includes the two prefix values, so 'é' (233) counts 2 plus
                // the count for 105 ('i'), 1, giving 3.
                return 2 + this.encodeChar((c.code - 128).toChar(), sb)
            }
            else -> return when {
                // Mode 1 accepts only these 40 characters: CR 0, '*' 1, '>' 2, space 3, digits
                // 4..13, 'A'..'Z' 14..39.
                c == '\r' -> {
                    sb.append('\u0000')
                    1
                }

                c == ' ' -> {
                    sb.append(3.toChar())
                    1
                }

                '0' <= c && c <= '9' -> {
                    sb.append((c - '0' + 4).toChar())
                    1
                }

                c == '*' -> {
                    sb.append('\u0001')
                    1
                }

                c == '>' -> {
                    sb.append('\u0002')
                    1
                }

                'A' <= c && c <= 'Z' -> {
                    sb.append((c - 'A' + 14).toChar())
                    1
                }

                else -> {
                    // Any other character ends in an exception, so input must be filtered before
                    // this mode is chosen.
                    e0_2.v(c)
                    throw NullPointerException()
                }
            }

        }
    }

    public override fun getEncodingMode(): Int {
        return when (mode) {
            // Mode 0 reports 2 and mode 1 reports 3; encode passes this to the look-ahead and compares
            // its result with it.
            0 -> 2
            else -> 3
        }
    }

    public override fun handleEOD(context: EncoderContext, stringBuilder: StringBuilder) {
        when (mode) {
            1 -> {
                context.updateSymbolInfo(context.getCodewordCount())
                val num =
                    context.symbolInfo.dataCapacity - context.getCodewordCount()
                // Characters still in the builder are not emitted here; pos moves back so the next
                // encoding reads them again.
                context.pos =
                    context.pos - stringBuilder.length
                // codeword 254 is written unless at most one character remains and it fits exactly
                if (context.message.length - context.skipAtEnd - context.pos > 1 ||
                    1 < num || context.message.length - context.skipAtEnd - context.pos != num
                ) {
                    context.writeCodeword('\u00fe')
                }
                // Only a missing choice (below zero) is set to 0; a choice made by encode is kept.
                if (context.newEncoding < 0) {
                    context.newEncoding = 0
                }
            }

            else -> super.handleEOD(context, stringBuilder)
        }
    }
}

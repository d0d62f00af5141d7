/*
 * Checks TextEncoder's codeword packing in its two modes through an EncoderContext, and the
 * equality and text form of FieldDescriptor.
 */
package encoding

import app.encoding.FieldDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TextEncoderTest {
    /**
     * Runs one encoder over a fresh context for the message and returns the codeword values in
     * order. Mode 1 is the X12 table and mode 0 the text table, as the assertions below show.
     */
    private fun encode(mode: Int, message: String): List<Int> {
        val context = EncoderContext(message)
        TextEncoder(mode).encode(context)
        return context.codewords.map { it.code }
    }

    @Test
    fun textAndX12Codewords() {
        // "ABC" = values 14,15,16 -> 1600*14+40*15+16+1 = 23017 = 89*256+233; "123" = 5,6,7 -> 8248 = 32*256+56.
        assertEquals(listOf(89, 233, 32, 56, 254), encode(1, "ABC123"))
        // Text mode gives lower case the values X12 gives capitals.
        assertEquals(listOf(89, 233, 254), encode(0, "abc"))
    }

    @Test
    fun fieldDescriptorsCompareByNameAndProperties() {
        // of(name) must equal a descriptor with an empty property map, while any property makes
        // two descriptors differ. toString prints only the property values, not their keys.
        assertEquals(FieldDescriptor.of("tag"), FieldDescriptor("tag", emptyMap<Any, Any>()))
        assertNotEquals(FieldDescriptor.of("tag"), FieldDescriptor("tag", mapOf("id" to 1)))
        assertEquals("FieldDescriptor{name=tag, properties=[1]}", FieldDescriptor("tag", mapOf("id" to 1)).toString())
    }
}

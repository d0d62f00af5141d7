/*
 * Holds one metadata header record built from either of two public constructors. Both pass through
 * one private primary constructor and differ in the types they put into the loosely typed fields.
 * The first form stores a ClassKind, a MetadataVersion, string arrays and a byte array. The second
 * stores strings and a PackageData. The variant field lets toString tell the two forms apart.
 */
package app.metadata

import header.ClassKind
import packagedata.PackageData
import versions.MetadataVersion
import java.io.Serializable

class MetadataHeader private constructor(
    // Which constructor built this instance: 1 for the class-kind form, 0 for the other one
    @JvmField val variant: Int,
    @JvmField val kind: Any?,
    @JvmField val metadataVersion: Any?,
    @JvmField val strings: Serializable?,
    @JvmField val extraStrings: Serializable?,
    @JvmField val extraData: Serializable?,
    @JvmField val facadeName: String?,
    @JvmField val flags: Int,
    @JvmField val packageName: String?,
    @JvmField val data: Any?
) {

    constructor(
        kind: ClassKind,
        metadataVersion: MetadataVersion?,
        strings: Array<String>?,
        extraStrings: Array<String>?,
        extraData: Array<String>?,
        facadeName: String?,
        flags: Int,
        packageName: String?,
        data: ByteArray?
    ) : this(1, kind, metadataVersion, strings, extraStrings, extraData, facadeName, flags, packageName, data)

    constructor(
        facadeName: String?,
        packageName: String?,
        kind: String?,
        metadataVersion: String?,
        data: PackageData?,
        strings: String?,
        extraStrings: String?,
        extraData: String?,
        flags: Int
    ) : this(0, kind, metadataVersion, strings, extraStrings, extraData, facadeName, flags, packageName, data)

    /**
     * Returns facadeName only when kind is the ClassKind.MULTIFILE_CLASS_PART entry; any other
     * kind, including a String stored by the second constructor, gives null.
     */
    fun getMultifileFacadeName(): String? {
        return when (kind) {
            ClassKind.MULTIFILE_CLASS_PART -> facadeName
            else -> null
        }
    }

    /**
     * Variant 1 prints the kind followed by its version; the second form falls back to
     * Object.toString.
     */
    override fun toString(): String {
        return when (variant) {
            1 -> "$kind version=$metadataVersion"
            else -> super.toString()
        }
    }

}

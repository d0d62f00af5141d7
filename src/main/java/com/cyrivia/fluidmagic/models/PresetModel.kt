/*
 * An immutable preset record that travels between screens as a Parcelable. writeToParcel writes
 * the ten fields in constructor order, with both enums written by name. CREATOR reads the fields
 * back in that same order through the positional constructor, so the write order and the read
 * order must change together.
 */
package com.cyrivia.fluidmagic.models

import android.os.Parcel
import android.os.Parcelable
import app.presets.TypePresetModel

/**
 * One fluid preset: a built-in one (its config is the asset presets/<name without spaces>, its thumbnail [imageUrl])
 * or one the user saved (type 5: the config file [filePath] and the PNG [imageUrl]). [categoryId] puts built-in
 * presets in a list (1 hot, 2 trending, 3 new); [status] says which list shows it.
 */
data class PresetModel(
    val id: Int = 0,
    val name: String = "",
    val premiumState: PremiumState = PremiumState.FREE,
    val isSelected: Boolean = false,
    val filePath: String = "",
    val imageUrl: String = "",
    val type: Int = 0,
    val categoryId: Int = 0,
    val status: TypePresetModel = TypePresetModel.DEFAULT,
    val imageRes: Int = 0,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // Written by name, so reading back needs that constant to still exist; valueOf throws
        // IllegalArgumentException for an unknown name.
        dest.writeString(premiumState.name)
        // true is written as 1 and false as 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(filePath)
        dest.writeString(imageUrl)
        dest.writeInt(type)
        dest.writeInt(categoryId)
        dest.writeString(status.name)
        dest.writeInt(imageRes)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PresetModel> {
            // The !! calls throw if a string reads back as null; writeToParcel writes only the
            // non-null String fields, so a parcel it wrote always has them.
            override fun createFromParcel(source: Parcel) = PresetModel(
                source.readInt(),
                source.readString()!!,
                PremiumState.valueOf(source.readString()!!),
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                TypePresetModel.valueOf(source.readString()!!),
                source.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<PresetModel>(size)
        }
    }
}

/*
 * Holds one language choice: display name, ISO code, selected flag and an optional drawable
 * resource id. It is `Parcelable`, and equality is based on its values. `writeToParcel` and
 * `CREATOR` must agree on the order: two strings, a selected int, then a presence int, followed by
 * the id only when it is present.
 */
package app.language.ui

import android.os.Parcel
import android.os.Parcelable

class LanguageModel(
    val languageName: String,
    val isoLanguage: String,
    isCheck: Boolean,
    languageResId: Int?
) : Parcelable {

    var isChecked = false

    val image: Int?

    init {
        // `isChecked` is mutable and feeds into `equals` and `hashCode`, so changing it on an
        // instance already held as a key in a hash set or map breaks lookup.
        isChecked = isCheck
        this.image = languageResId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageName)
        parcel.writeString(isoLanguage)
        parcel.writeInt(if (isChecked) 1 else 0)
        image?.let {
            // The presence marker keeps null apart from a real id. For example, `image=5` writes
            // `1`, then `5`, while null writes only `0`.
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run{
            parcel.writeInt(0)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is LanguageModel) {
            if (languageName != other.languageName) {
                return false
            }
            if (isoLanguage != other.isoLanguage) {
                return false
            }
            return if (isChecked != other.isChecked) {
                false
            } else image == other.image
        }
        return false
    }

    override fun hashCode(): Int {
        // The result is `((name*31 + iso)*31 + checked)*31 + imageHash`, with `checked` counted as
        // 1 or 0 and a null image as 0.
        var c = languageName.hashCode() * 31 + isoLanguage.hashCode()
        val result = c * 31
        c = if (isChecked) 1 else 0
        return (result + c) * 31 + ((image?.hashCode()) ?: 0)
    }

    override fun toString(): String {
        return "LanguageModel(languageName=" + languageName + ", isoLanguage=" + isoLanguage + ", isCheck=" + isChecked + ", image=" + image + ")"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel>

        init {
            CREATOR = object : Parcelable.Creator<LanguageModel> {
                // The reads run left to right, in write order. The `!!` throws if a name or code
                // string comes back null.
                override fun createFromParcel(parcel: Parcel) = LanguageModel(
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )

                override fun newArray(size: Int) = arrayOfNulls<LanguageModel>(size)
            }
        }
    }
}

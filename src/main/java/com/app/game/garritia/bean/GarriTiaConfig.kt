/*
 * Holds sixteen string settings for a turntable page and carries them across Android Parcel
 * boundaries. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order into a new instance. Keep the two lists aligned: adding, removing
 * or reordering a field in only one of them shifts every later value into the wrong property.
 */
package com.app.game.garritia.bean

import android.os.Parcel
import android.os.Parcelable

class GarriTiaConfig : Parcelable {

    /**
     * Every field defaults to the empty string, so a newly built instance never holds null.
     */
    var text1: String = ""
    var text2: String = ""
    var text3: String = ""
    var text4: String = ""
    var text5: String = ""
    var text6: String = ""
    var text7: String = ""
    var text8: String = ""
    var text9: String = ""
    var text10: String = ""
    var text11: String = ""

    /** The turntable page's icon, description, rule page, title and background (GarriTiaMapper modes 10-14). */
    var iconUrl: String = ""
    var desc: String = ""
    var ruleUrl: String = ""
    var title: String = ""
    var bgUrl: String = ""

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes text1 through text11 and then the five page fields, in declaration order; flags is
     * not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text1)
        parcel.writeString(text2)
        parcel.writeString(text3)
        parcel.writeString(text4)
        parcel.writeString(text5)
        parcel.writeString(text6)
        parcel.writeString(text7)
        parcel.writeString(text8)
        parcel.writeString(text9)
        parcel.writeString(text10)
        parcel.writeString(text11)
        parcel.writeString(iconUrl)
        parcel.writeString(desc)
        parcel.writeString(ruleUrl)
        parcel.writeString(title)
        parcel.writeString(bgUrl)
    }

    /**
     * A companion object named CREATOR becomes a static CREATOR field on the class, which is where
     * Android looks when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<GarriTiaConfig> {
        override fun createFromParcel(parcel: Parcel): GarriTiaConfig {
            return GarriTiaConfig().apply {
                // readString returns a nullable String in Kotlin, so a null read becomes the empty
                // string to fit the non-null properties.
                text1 = parcel.readString() ?: ""
                text2 = parcel.readString() ?: ""
                text3 = parcel.readString() ?: ""
                text4 = parcel.readString() ?: ""
                text5 = parcel.readString() ?: ""
                text6 = parcel.readString() ?: ""
                text7 = parcel.readString() ?: ""
                text8 = parcel.readString() ?: ""
                text9 = parcel.readString() ?: ""
                text10 = parcel.readString() ?: ""
                text11 = parcel.readString() ?: ""
                iconUrl = parcel.readString() ?: ""
                desc = parcel.readString() ?: ""
                ruleUrl = parcel.readString() ?: ""
                title = parcel.readString() ?: ""
                bgUrl = parcel.readString() ?: ""
            }
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcel needs for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<GarriTiaConfig?> {
            return arrayOfNulls(size)
        }
    }
}

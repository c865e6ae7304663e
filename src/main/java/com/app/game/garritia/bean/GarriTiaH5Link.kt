/*
 * Holds a link record made of url, title and subtitle strings. parseH5Link builds one from a JSON
 * object, and CREATOR rebuilds one from a Parcel. writeToParcel and createFromParcel must use the
 * same field order, so an instance comes back intact after passing between Android components.
 */
package com.app.game.garritia.bean

import android.os.Parcel
import android.os.Parcelable
import com.app.KeyedValueHelpers
import com.app.beam.data.BeamDataUtils
import com.app.live.StringDecryptor
import org.json.JSONObject

class GarriTiaH5Link : Parcelable {
    @JvmField
    var url=""
    @JvmField
    var title=""
    @JvmField
    var subtitle=""

    override fun describeContents(): Int {
        return 0
    }
    /**
     * The order here is url, title, subtitle, and createFromParcel reads the values back by
     * position. Reordering only one side would, for example, load the url into title.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    companion object {
        /**
         * Null input returns an instance whose three fields stay empty strings. Otherwise each
         * field is looked up by its own key through KeyedValueHelpers and passed to
         * BeamDataUtils.checkParamNotNull before it is stored.
         */
        fun parseH5Link(data: JSONObject?): GarriTiaH5Link {
            val item = GarriTiaH5Link()
            if (data != null) {
                val title = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("",""), data)
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("",""), title)
                item.title = title
                val url = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("",""), data)
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("",""), url)
                item.url = url
                val subtitle = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("",""), data)
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("",""), subtitle)
                item.subtitle = subtitle
            }
            return item
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GarriTiaH5Link> = object : Parcelable.Creator<GarriTiaH5Link> {
            override fun createFromParcel(`in`: Parcel): GarriTiaH5Link {
                val item = GarriTiaH5Link()
                // In Kotlin, readString returns a nullable String, so falling back to an empty
                // string keeps every field non-null.
                item.url = `in`.readString() ?: ""
                item.title = `in`.readString() ?: ""
                item.subtitle = `in`.readString() ?: ""
                return item
            }

            override fun newArray(size: Int): Array<GarriTiaH5Link?> {
                return arrayOfNulls(size)
            }
        }
    }


}

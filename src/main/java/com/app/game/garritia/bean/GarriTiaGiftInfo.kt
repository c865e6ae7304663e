/*
 * Describes one turntable gift: fifteen strings filled from JSON by parseTurnplateGift, plus two
 * bitmaps that IconLoadCallback and ImageLoadCallback set when image loads finish. Only the
 * strings go through the Parcel, written and read in the same order, text1 to text15. imageBitmap
 * and iconBitmap are never written, so a copy rebuilt from a Parcel starts with both bitmaps null
 * and needs its images loaded again.
 */
package com.app.game.garritia.bean

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import org.json.JSONObject

/**
 * name: GarriTiaGiftInfo
 * description: 转盘礼物信息
 *
 */
class GarriTiaGiftInfo : Parcelable {

    var text1: String = ""
    var text2: String = ""
    var text3: String = ""
    var text4: String = ""
    @JvmField var text5: String = ""
    @JvmField var text6: String = ""
    @JvmField var text7: String = ""
    @JvmField var text8: String = ""
    @JvmField var text9: String = ""
    @JvmField var text10: String = ""
    @JvmField var text11: String = ""
    @JvmField var text12: String = ""
    @JvmField var text13: String = ""
    var text14: String = ""
    var text15: String = ""
    /**
     * ImageLoadCallback sets this once the load succeeds; it stays null if the load fails or has
     * not finished.
     */
    var imageBitmap: Bitmap? = null
    /**
     * IconLoadCallback sets this, using the loaded bitmap or, on failure, a bundled gift drawable.
     */
    var iconBitmap: Bitmap? = null


    override fun describeContents(): Int {
        return 0
    }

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
        parcel.writeString(text12)
        parcel.writeString(text13)
        parcel.writeString(text14)
        parcel.writeString(text15)
    }

    companion object {
        init {
            StringDecoder.decode(
                KeyedValueHelpers.concat(
                    "", "",
                    KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "", ""
                ), StringDecryptor.decrypt("", "")
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GarriTiaGiftInfo> = object :
            Parcelable.Creator<GarriTiaGiftInfo> {
            // Reads in exactly the order writeToParcel writes, turning a null read into the empty
            // string. The bitmaps are left null.
            override fun createFromParcel(parcel: Parcel): GarriTiaGiftInfo {
                val turnplateGiftInfo = GarriTiaGiftInfo()
                turnplateGiftInfo.text1 = parcel.readString() ?: ""
                turnplateGiftInfo.text2 = parcel.readString() ?: ""
                turnplateGiftInfo.text3 = parcel.readString() ?: ""
                turnplateGiftInfo.text4 = parcel.readString() ?: ""
                turnplateGiftInfo.text5 = parcel.readString() ?: ""
                turnplateGiftInfo.text6 = parcel.readString() ?: ""
                turnplateGiftInfo.text7 = parcel.readString() ?: ""
                turnplateGiftInfo.text8 = parcel.readString() ?: ""
                turnplateGiftInfo.text9 = parcel.readString() ?: ""
                turnplateGiftInfo.text10 = parcel.readString() ?: ""
                turnplateGiftInfo.text11 = parcel.readString() ?: ""
                turnplateGiftInfo.text12 = parcel.readString() ?: ""
                turnplateGiftInfo.text13 = parcel.readString() ?: ""
                turnplateGiftInfo.text14 = parcel.readString() ?: ""
                turnplateGiftInfo.text15 = parcel.readString() ?: ""
                return turnplateGiftInfo
            }

            override fun newArray(size: Int): Array<GarriTiaGiftInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Always returns a new instance; when content is null, nothing is read and every string
         * stays at its empty default. Most fields go through KeyedValueHelpers.optKeyedString.
         * text7 instead uses JSONObject.optString with a decoded key, which gives an empty string
         * when that key is missing.
         */
        fun parseTurnplateGift(content: JSONObject?): GarriTiaGiftInfo {
            return GarriTiaGiftInfo().apply {
                content?.also {
                    text1 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text2 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text3 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text4 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text5 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text6 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text7 = it.optString(
                        StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        )
                    )
                    text8 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text9 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text10 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text11 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text13 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text12 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text13 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text14 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )
                    text15 = KeyedValueHelpers.optKeyedString(
                        "", "", StringDecryptor.decrypt("", ""), it
                    )

                }
            }


        }
    }
}

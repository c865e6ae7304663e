/*
 * Holds the user name, gift name, gift icon and plate id of a chat message. The fields are filled
 * either from a JSON string, which is also passed to the base class, or from a Parcel through
 * CREATOR. Each JSON key comes from StringDecryptor, and the Parcel path reads the same four
 * fields in a fixed order.
 */
package com.app.immsg.msg

import android.os.Parcel

import com.app.immsg.msg.base.AbsBaseMsgContent
import com.app.live.StringDecryptor

import org.json.JSONObject

class GarriTiaWardMsgContent : AbsBaseMsgContent {
    var userName = ""
    var giftName = ""
    var giftIcon = ""
    var plateId = ""

    constructor() : super()

    /**
     * Reads four strings in this order, so whatever writes the Parcel must write them in the same
     * order. A null read becomes an empty string, so the fields are never null.
     */
    constructor(parcel: Parcel) : this() {
        userName = parcel.readString() ?: ""
        giftName = parcel.readString() ?: ""
        giftIcon = parcel.readString() ?: ""
        plateId = parcel.readString() ?: ""
    }

    constructor(content: String?) : super(content) {
        parseMsgContent(content)
    }

    private fun parseMsgContent(content: String?) {
        if (content != null) {
            // optString gives an empty string for an absent key. Malformed JSON makes the
            // JSONObject constructor throw JSONException, so no field is set.
            val jsonObject = JSONObject(content)
            userName = jsonObject.optString(StringDecryptor.decrypt("", ""))
            giftName = jsonObject.optString(StringDecryptor.decrypt("", ""))
            giftIcon = jsonObject.optString(StringDecryptor.decrypt("", ""))
            plateId = jsonObject.optString(StringDecryptor.decrypt("", ""))
        }
    }

    override fun getCMMessageTag(): String {
        return CM_MESSAGE_TAG
    }

    companion object {
        @JvmField
        val CM_MESSAGE_TAG = StringDecryptor.decrypt("", "")

        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<GarriTiaWardMsgContent> {
            override fun createFromParcel(source: Parcel): GarriTiaWardMsgContent {
                return GarriTiaWardMsgContent(source)
            }

            override fun newArray(size: Int): Array<GarriTiaWardMsgContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}

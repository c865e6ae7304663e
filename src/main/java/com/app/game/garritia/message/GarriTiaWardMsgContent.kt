/*
 * Represents a chat message of type live:turnplateawardmsg that carries four text fields. The
 * String constructor passes the raw content to the base class and then fills the fields from a
 * JSON object. The Parcel constructor and writeToParcel copy the same fields so the message can
 * travel inside Android parcels. Any field that is missing from the JSON or parcel ends up as an
 * empty string.
 */
package com.app.game.garritia.message

import android.os.Parcel
import android.os.Parcelable
import bt.MessageType
import com.live.immsgmodel.AbsBaseMsgContent
import ea.DecoderHolder
import org.json.JSONException
import org.json.JSONObject
import com.app.livesdk.StringDecoder

@MessageType("live:turnplateawardmsg")
class GarriTiaWardMsgContent : AbsBaseMsgContent {

  constructor()

  @Throws(JSONException::class)
  constructor(content: String?) : super(content) {
    // This runs after super(content), so the parsed values replace the empty defaults. Malformed
    // JSON throws JSONException out of the constructor.
    parseMsgContent(content)
  }

  // 用户名称
  var userName: String = ""

  // 礼物名称
  var giftName: String = ""

  // 礼物图标
  var giftIcon: String = ""

  // 大转盘ID
  var plateId: String = ""


  @Throws(JSONException::class)
  private fun parseMsgContent(data: String?) {
    // If the content is null, all four fields keep their empty defaults.
    if (data != null) {
      val jsonObj = JSONObject(data)
      val decoder: StringDecoder = DecoderHolder.decoder

      // optString returns an empty string instead of throwing when a key is absent, so a partial
      // payload still parses.
      userName = jsonObj.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
      giftName = jsonObj.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
      giftIcon = jsonObj.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
      plateId = jsonObj.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
    }
  }


  /**
   * Null strings read from the parcel become empty strings.
   */
  constructor(parcel: Parcel) : this() {
    userName = parcel.readString().orEmpty()
    giftName = parcel.readString().orEmpty()
    giftIcon = parcel.readString().orEmpty()
    plateId = parcel.readString().orEmpty()
  }

  /**
   * The four fields are written after whatever the base class writes, in the order userName,
   * giftName, giftIcon, plateId.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeString(userName)
    parcel.writeString(giftName)
    parcel.writeString(giftIcon)
    parcel.writeString(plateId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GarriTiaWardMsgContent> =
      object : Parcelable.Creator<GarriTiaWardMsgContent> {
        // Android's Parcelable machinery calls this to rebuild the message from a parcel.
        override fun createFromParcel(parcel: Parcel): GarriTiaWardMsgContent {
          return GarriTiaWardMsgContent(parcel)
        }

        override fun newArray(size: Int): Array<GarriTiaWardMsgContent?> {
          return arrayOfNulls(size)
        }
      }
  }

}

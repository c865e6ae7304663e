/*
 * Holds a status, a reason code, name, icon, id, timestamp, count and an optional nested user.
 * Status, reason, name, icon, id, timestamp and user cross a Parcel in a fixed order: two ints,
 * three strings, a long, then the nested parcelable. writeToParcel and the Parcel constructor must
 * keep that order in step. CREATOR sends unparcelling to that constructor. toString joins the
 * fields with decoded labels into one string.
 */
package com.app.game.pk.rendabex.data

import android.os.Parcel
import android.os.Parcelable
import ea.DecoderHolder
import com.app.livesdk.StringDecoder

class RendaBexDissmissData() : Parcelable {
  /**
   * An instance built without a parcel starts with status 1, not 0. The parcel constructor
   * overwrites it.
   */
  var status = 1
  var reason: Int = 0
  var name = ""
  var icon = ""
  var id = ""
  var timestamp: Long = 0
  var count: Int = 0
  /**
   * Nullable. A null user is written as null and read back as null.
   */
  var user: RendaBexUserData? = null

  constructor(parcel: Parcel) : this() {
    status = parcel.readInt()
    reason = parcel.readInt()
    name = parcel.readString().orEmpty()
    icon = parcel.readString().orEmpty()
    id = parcel.readString().orEmpty()
    timestamp = parcel.readLong()
    // RendaBexUserData's class loader is passed so the parcel can create the nested type.
    user = parcel.readParcelable(RendaBexUserData::class.java.classLoader)
  }


  override fun toString(): String {
    val decoder: StringDecoder = DecoderHolder.decoder
    // Each decoded label comes before its value. A null user appears as "null", and the final ")"
    // closes the text.
    return DecoderHolder.decode(byteArrayOf(), byteArrayOf()) + status +
     DecoderHolder.decode(byteArrayOf(), byteArrayOf()) + reason +
     DecoderHolder.decode(byteArrayOf(), byteArrayOf()) + name +
     DecoderHolder.decode(byteArrayOf(), byteArrayOf()) + icon +
     DecoderHolder.decode(byteArrayOf(), byteArrayOf()) + id +
     DecoderHolder.decode(byteArrayOf(), byteArrayOf()) + timestamp +
     DecoderHolder.decode(byteArrayOf(), byteArrayOf()) + count +
     DecoderHolder.decode(byteArrayOf(), byteArrayOf()) + user +
     ")"
  }


  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(status)
    parcel.writeInt(reason)
    parcel.writeString(name)
    parcel.writeString(icon)
    parcel.writeString(id)
    parcel.writeLong(timestamp)
    // Flags of 0 ask for no special handling when the nested user is written.
    parcel.writeParcelable(user, 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RendaBexDissmissData> =
      object : Parcelable.Creator<RendaBexDissmissData> {
        // Rebuilds an instance field by field through the Parcel constructor.
        override fun createFromParcel(parcel: Parcel): RendaBexDissmissData {
          return RendaBexDissmissData(parcel)
        }

        override fun newArray(size: Int): Array<RendaBexDissmissData?> {
          return arrayOfNulls(size)
        }
      }
  }
}

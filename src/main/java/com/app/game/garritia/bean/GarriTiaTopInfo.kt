/*
 * Carries one top-list entry as eight strings: a user id, nickname and avatar URL, a reward name,
 * icon and description, a score and a time. parseTopList fills an instance from a JSON object. The
 * Parcelable pair, writeToParcel and CREATOR, copies the instance across Android components. That
 * copy works only while both sides handle the eight fields in the same order.
 */
package com.app.game.garritia.bean

import android.os.Parcel
import android.os.Parcelable
import com.app.KeyedValueHelpers
import com.app.beam.data.BeamDataUtils
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import org.json.JSONObject

class GarriTiaTopInfo : Parcelable {

    @JvmField
    var userId = ""

    @JvmField
    var nickname = ""

    @JvmField
    var avatarUrl = ""

    @JvmField
    var rewardName = ""

    @JvmField
    var rewardIcon = ""

    @JvmField
    var rewardDesc = ""

    @JvmField
    var score = ""

    @JvmField
    var time = ""

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is userId, nickname, avatarUrl, rewardName, rewardIcon, rewardDesc, score, time.
     * createFromParcel reads by position, so a field added here must be added at the same position
     * there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(nickname)
        dest.writeString(avatarUrl)
        dest.writeString(rewardName)
        dest.writeString(rewardIcon)
        dest.writeString(rewardDesc)
        dest.writeString(score)
        dest.writeString(time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarriTiaTopInfo> =
            object : Parcelable.Creator<GarriTiaTopInfo> {
                override fun createFromParcel(source: Parcel): GarriTiaTopInfo {
                    val info = GarriTiaTopInfo()
                    // Each readString consumes the next value in the parcel, and the empty-string
                    // fallback keeps the fields non-null.
                    info.userId = source.readString() ?: ""
                    info.nickname = source.readString() ?: ""
                    info.avatarUrl = source.readString() ?: ""
                    info.rewardName = source.readString() ?: ""
                    info.rewardIcon = source.readString() ?: ""
                    info.rewardDesc = source.readString() ?: ""
                    info.score = source.readString() ?: ""
                    info.time = source.readString() ?: ""
                    return info
                }

                // The framework calls this to allocate typed arrays, and every entry starts as
                // null.
                override fun newArray(size: Int): Array<GarriTiaTopInfo?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Null input yields an instance with all eight fields empty. Otherwise each field is read
         * by its own key and passed through BeamDataUtils.checkParamNotNull before it is assigned.
         * Because each read uses its own key, the order of the reads does not change the result.
         */
        fun parseTopList(data: JSONObject?): GarriTiaTopInfo {
            val item = GarriTiaTopInfo()
            if (data != null) {
                val userId = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("",""), data)
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("",""), userId)
                item.userId = userId
                val nickname = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("",""), data)
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("",""), nickname)
                item.nickname = nickname
                val avatarUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("",""), data)
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("",""), avatarUrl)
                item.avatarUrl = avatarUrl
                val rewardName = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("",""), data)
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("",""), rewardName)
                item.rewardName = rewardName
                val rewardIcon = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("",""), data)
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("",""), rewardIcon)
                item.rewardIcon = rewardIcon
                val rewardDesc = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("",""), data)
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("",""), rewardDesc)
                item.rewardDesc = rewardDesc
                // Unlike the other fields, score is fetched with JSONObject.optString, using a key
                // built by StringDecoder.decode. optString returns an empty string when the key is
                // missing and converts a numeric value to its text form, so a score of 42 is
                // stored as "42".
                val score = data.optString(StringDecoder.decode( StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")))
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("",""), score)
                item.score = score
                val time = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("",""), data)
                BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("",""), time)
                item.time = time
            }
            return item
        }
    }
}

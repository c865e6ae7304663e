/*
 * Carries a message payload in both directions. The byte-array constructor reads UTF-8 JSON into a
 * RendaBexDissmissData, encode writes that object back out as UTF-8 JSON, and writeToParcel hands
 * it to the object's own parcel writer. mRendaBexDissmissData is the only state these methods
 * share, and encode, toString and writeToParcel each handle it being null. Each JSON key comes
 * from DecoderHolder.decode. status sits at the top level, the other fields sit in one nested
 * object, and that object may hold a further user object.
 */
package com.app.game.pk.rendabex.message

import android.annotation.SuppressLint
import android.os.Parcel
import com.app.game.pk.rendabex.data.RendaBexDissmissData
import com.app.game.pk.rendabex.data.RendaBexUserData
import com.live.immsgmodel.BaseContent
import ea.DecoderHolder
import io.rong.imlib.MessageTag
import java.nio.charset.StandardCharsets
import org.json.JSONObject

@SuppressLint("ParcelCreator")
@MessageTag(value = "app:livepkchallengemsg", flag = 16)
class RendaBexDissmissLiveContent : BaseContent {
    /**
     * The byte-array constructor sets this field, and it stays null after the no-argument
     * constructor. As a public var it can also be assigned directly before encoding.
     */
    var mRendaBexDissmissData: RendaBexDissmissData? = null

    /**
     * Both probabilities are 1.0 for every roomState, so this class never filters sending or
     * showing by room state.
     */
    override fun probabilityOfSend(roomState: Int): Double {
        return 1.0
    }

    override fun probabilityOfShow(roomState: Int): Double {
        return 1.0
    }

    constructor() {}
    constructor(data: ByteArray) : super(data) {
        val context = DecoderHolder.decoder
        val str = String(data, StandardCharsets.UTF_8)

        val dissmissData = RendaBexDissmissData()
        val jsonObj = JSONObject(str)
        dissmissData.status = jsonObj.optInt(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        val JData = jsonObj.optJSONObject(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        dissmissData.reason = JData.optInt(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        dissmissData.name = JData.optString(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        dissmissData.icon = JData.optString(
            DecoderHolder.decode(
                byteArrayOf(), byteArrayOf()
            )
        )
        dissmissData.id = JData.optString(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        dissmissData.timestamp = JData.optLong(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        dissmissData.count = JData.optInt(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // The user block is optional. A RendaBexUserData is built and attached only when its key
        // is present; otherwise user keeps the value RendaBexDissmissData gives it.
        if (JData.has(
                DecoderHolder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        ) {
            val userData = RendaBexUserData()
            val data = JData.optJSONObject(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            userData.nickname = data.optString(
                DecoderHolder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            userData.city = data.optString(
                DecoderHolder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            userData.region = data.optString(
                DecoderHolder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            userData.avatarUrl = data.optString(
                DecoderHolder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
            userData.level = data.optInt(
                DecoderHolder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            userData.matchCount = data.optInt(
                DecoderHolder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
            userData.power = data.optInt(
                DecoderHolder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            dissmissData.user = userData
        }
        // This is assigned last, so if any step above throws, the field stays null.
        mRendaBexDissmissData = dissmissData
    }

    override fun encode(): ByteArray? {
        var result: ByteArray? = null
        val json = JSONObject()
        // When mRendaBexDissmissData is null, every dissData?.x below is null, and org.json's put
        // removes a key when given a null value. The output is then only the nested object, which
        // holds an empty user object.
        val dissData = mRendaBexDissmissData
        val c = DecoderHolder.decoder
        val data = JSONObject()
        // status is written twice, once at the top level and once inside the nested object, while
        // the constructor reads it only from the top level.
        json.put(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), dissData?.status
        )
        data.put(
            DecoderHolder.decode(
                byteArrayOf(), byteArrayOf()
            ), dissData?.status
        )
        data.put(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), dissData?.reason
        )
        data.put(
            DecoderHolder.decode(
                byteArrayOf(), byteArrayOf()
            ), dissData?.name
        )
        data.put(
            DecoderHolder.decode(
                byteArrayOf(), byteArrayOf()
            ), dissData?.icon
        )
        data.put(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), dissData?.id
        )
        data.put(
            DecoderHolder.decode(
                byteArrayOf(), byteArrayOf()
            ), dissData?.timestamp
        )
        // The user object is always written, even when dissData.user is null. In that case it ends
        // up empty, because each null put adds no key.
        val userData = JSONObject()
        userData.put(
            DecoderHolder.decode(
                byteArrayOf(), byteArrayOf()
            ), dissData?.user?.nickname
        )
        userData.put(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), dissData?.user?.city
        )
        userData.put(
            DecoderHolder.decode(
                byteArrayOf(), byteArrayOf()
            ), dissData?.user?.region
        )
        userData.put(
            DecoderHolder.decode(
                byteArrayOf(), byteArrayOf()
            ), dissData?.user?.avatarUrl
        )
        userData.put(
            DecoderHolder.decode(
                byteArrayOf(), byteArrayOf()
            ), dissData?.user?.level
        )
        userData.put(
            DecoderHolder.decode(
                byteArrayOf(), byteArrayOf()
            ), dissData?.user?.matchCount
        )
        userData.put(
            DecoderHolder.decode(
                byteArrayOf(), byteArrayOf()
            ), dissData?.user?.power
        )
        data.put(
            DecoderHolder.decode(
                byteArrayOf(), byteArrayOf()
            ), userData
        )
        json.put(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), data
        )
        // The JSON text is returned as UTF-8 bytes, the same charset the byte-array constructor
        // decodes with.
        val mStr = json.toString()
        if (mStr != null) {
            result = mStr.toByteArray(StandardCharsets.UTF_8)
        }
        return result
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        // decode the obfuscated prefix by xor-ing it with the repeating key
        val prefix = byteArrayOf()
        val key = byteArrayOf(-120, -2)
        var keyIndex = 0
        // keyIndex wraps to 0 after the last key byte, so byte i is XORed with key[i % key.size].
        // With this two-byte key, bytes 0, 2 and 4 use key[0], and bytes 1, 3 and 5 use key[1].
        for (i in prefix.indices) {
            if (keyIndex >= key.size) {
                keyIndex = 0
            }
            prefix[i] = (prefix[i].toInt() xor key[keyIndex].toInt()).toByte()
            keyIndex++
        }
        // The data object is appended through its own toString, or as the text null when the field
        // is null, and a closing parenthesis ends the string.
        return stringBuilder.append(String(prefix, StandardCharsets.UTF_8))
            .append(mRendaBexDissmissData)
            .append(')')
            .toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the data object is written. When the field is null, nothing at all is written to
        // the parcel.
        mRendaBexDissmissData?.writeToParcel(dest, flags)
    }
}

/*
 * Parses a JSON message string into four public fields. The constructor reads accept and time from
 * the top level, and uid and source from one nested object, using keys built by
 * DecoderHolder.decode. toString joins labelled values into one line that ends with a parenthesis.
 */
package com.app.game.pk.rendabex.message

import android.annotation.SuppressLint
import bt.MessageType
import com.live.immsgmodel.AbsBaseMsgContent
import ea.DecoderHolder
import org.json.JSONObject

@MessageType("calvatra:livepkchallengemsg")
@SuppressLint("ParcelCreator")
class RendaBexChallangeContent(json: String) : AbsBaseMsgContent(json) {
    var accept = 0
    var time: Long = 0
    var uid: String = ""
    var source = 0

    init {
        val jsonObj = JSONObject(json)
        val c = DecoderHolder.decoder
        // optInt and optLong return 0 when a key is missing or not numeric, so an accept or time
        // of 0 looks the same as an absent value.
        accept = jsonObj.optInt(
            DecoderHolder.decode(byteArrayOf(), byteArrayOf())
        )
        time = jsonObj.optLong(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // The nested object must be present: optJSONObject returns null when it is not, and the
        // reads below use that result with no null check.
        val JData = jsonObj.optJSONObject(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
        val u_ = JData.optString(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        uid = u_
        source = JData.optInt(
            DecoderHolder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }

    override fun toString() : String {
        val c = DecoderHolder.decoder
        return DecoderHolder.decode(byteArrayOf(), byteArrayOf()) +
                "$accept" +
                DecoderHolder.decode(byteArrayOf(), byteArrayOf()) +
                "$time" +
                DecoderHolder.decode(byteArrayOf(), byteArrayOf()) +
                uid +
                DecoderHolder.decode(byteArrayOf(), byteArrayOf()) +
                "$source)"
    }
}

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
        accept = jsonObj.optInt(
            c.decode(byteArrayOf(), byteArrayOf())
        )
        time = jsonObj.optLong(
            c.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        val JData = jsonObj.optJSONObject(c.decode(byteArrayOf(), byteArrayOf()))
        val u_ = JData.optString(
            c.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        uid = u_
        source = JData.optInt(
            c.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }

    override fun toString() : String {
        val c = DecoderHolder.decoder
        return c.decode(byteArrayOf(), byteArrayOf()) +
                "$accept" +
                c.decode(byteArrayOf(), byteArrayOf()) +
                "$time" +
                c.decode(byteArrayOf(), byteArrayOf()) +
                uid +
                c.decode(byteArrayOf(), byteArrayOf()) +
                "$source)"
    }
}

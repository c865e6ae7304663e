/*
 * Wraps RendaBexDissmissData in a message that hands both decoding and encoding to the game
 * module's message class of the same name, so both classes share one byte format. The send and
 * show probabilities are 1.0 for every type.
 */
package com.app.immsg.msg

import android.annotation.SuppressLint

import com.app.game.pk.rendabex.data.RendaBexDissmissData
import com.app.game.pk.rendabex.message.RendaBexDissmissLiveContent as GameDissmissLiveContent
import com.app.immsg.msg.base.BaseContent
import com.app.live.StringDecryptor

import java.nio.charset.StandardCharsets

@SuppressLint("ParcelCreator")
class RendaBexDissmissLiveContent : BaseContent
{

    constructor() : super()

    constructor(data : ByteArray) : super(data)
    {
        // parsed as the game's copy of this message parses it (the fullest; RendaBexDissmissData has no parser)
        mRendaBexDissmissData = GameDissmissLiveContent(data).mRendaBexDissmissData
    }

    // Set in the byte-array constructor, whose body runs after this initializer, so the parsed
    // data is not reset to null. It stays null after the no-arg constructor.
    var mRendaBexDissmissData: RendaBexDissmissData? = null

    override fun encode(): ByteArray?
    {
        val content = GameDissmissLiveContent()
        content.mRendaBexDissmissData = mRendaBexDissmissData
        return content.encode()
    }

    override fun toString(): String {
        return "$mRendaBexDissmissData"
    }

    companion object {
        @JvmField
        val MESSAGE_TAG: String = StringDecryptor.decrypt("", "")
    }

    override fun getMessageTag(): String {
        return MESSAGE_TAG
    }

    override fun probabilityOfSend(type: Int): Double {
        return 1.0
    }

    override fun probabilityOfShow(type: Int): Double {
        return 1.0
    }
}

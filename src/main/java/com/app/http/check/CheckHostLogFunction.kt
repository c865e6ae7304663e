package com.app.http.check

import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckHostLogFunction(receiver: Any) :
    FunctionReferenceImpl(1, receiver, HostCheckActivity::class.java, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0), Function1<String, Any?> {
    override fun invoke(p1: String): Any? {
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), p1)
        val host: HostCheckActivity = this.receiver as HostCheckActivity
        host.showLog(p1)
        return Unit
    }
}

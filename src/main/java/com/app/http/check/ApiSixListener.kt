/*
 * Returns one of several values picked by the integer type on each invoke call, with nothing
 * cached between calls. Types 0 and 1 give SIM operator details, types 2 and 3 open an
 * MmkvPreferences store, and any other type opens a SharedPreferences file.
 */
package com.app.http.check

import android.content.Context
import app.AppGlobals
import com.app.live.StringCodec
import com.app.common.sp.MmkvPreferences
import com.app.live.StringDecryptor

class ApiSixListener(private val type: Int) : Function0<Any?> {
    override operator fun invoke() = when (type) {
        // HostCheckModuleHolder.module must be set before invoke for types 0 and 1, or the !!
        // throws NullPointerException.
        0 -> SimInfoProvider.getSimInfo(HostCheckModuleHolder.module!!.applicationContext)
        1 -> SimInfoProvider.getSimInfo(HostCheckModuleHolder.module!!.applicationContext)
        2 -> {
            AppGlobals.application.applicationContext
            val preferences = MmkvPreferences.withId(
                StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            )
            StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            preferences
        }
        3 -> {
            AppGlobals.application.applicationContext
            val preferences = MmkvPreferences.withId(
                StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            )
            StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            preferences
        }
        else -> AppGlobals.application.applicationContext.getSharedPreferences(
            StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            Context.MODE_PRIVATE
        )
    }
}

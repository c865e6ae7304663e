/*
 * Shows login error toasts whose text is a message followed by the err3 code of an ErrData on a
 * second line. The resource-id entry points resolve the string and then take the same message
 * path. A single lazily created instance is shared through getInstance. Below API 30 the toast is
 * built by hand so its text can be centered and its handler hooked; on newer releases the text
 * goes to ToastUtils.
 */
package com.app.live.login.util

import android.os.Build
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.AppGlobals
import app.ResourceNameDecoder
import com.app.common.resource.ResourceManager
import com.app.common.util.ToastUtils
import java.lang.reflect.Field

class LoginToastUtil {

    fun showToast(msg: String?, data: ErrData) {
        val text = SpannableStringBuilder(msg)
        // The code goes on its own line; for example, "Login failed" with err3 5 becomes "Login
        // failed" over "5", and a default ErrData shows -1.
        text.append("\n").append("" + data.err3)
        // 0 is Toast.LENGTH_SHORT and is used on both branches.
        var duration = 0
        if (Build.VERSION.SDK_INT < 30) {
            val context = AppGlobals.application
            val hookField: Field? = ToastUtils.toastHandlerField
            try {
                val toast: Toast =
                    Toast.makeText(context.applicationContext, text, duration)
                val id: Int = ResourceManager.getInstance().getResourceId(ResourceNameDecoder.decode(com.app.live.StringDecryptor.decrypt(
                    "",
                    ""),com.app.live.StringDecryptor.decrypt(
                    "",
                    "")),ResourceNameDecoder.decode(com.app.live.StringDecryptor.decrypt(
                    "",
                    ""),com.app.live.StringDecryptor.decrypt(
                    "",
                    "")),ResourceNameDecoder.decode(com.app.live.StringDecryptor.decrypt(
                    "",
                    ""),com.app.live.StringDecryptor.decrypt(
                    "",
                    "")))
                // toast.view is the default text layout here, and the id looked up above selects
                // its TextView so the text can be centered. Any exception, such as a missing view,
                // is caught, and then no toast is shown.
                val toastContent = toast.view!!.findViewById<View>(id) as TextView
                toastContent.gravity = Gravity.CENTER
                ToastUtils.hookToastHandler(toast)
                toast.show()
            } catch (e: Exception) {
            }
        } else {
            ToastUtils.showToast(AppGlobals.application, duration, text)
        }
    }

    /**
     * Resolves the resource string first, then builds the toast exactly as for a plain message.
     */
    fun showToastResource(resId: Int, data: ErrData) {
        val text: String =
            ResourceManager.getInstance().getString(resId)
        showToast(text, data)
    }

    /** The same toast for a string resource (the login screens call both names). */
    fun showToast(resId: Int, data: ErrData) = showToastResource(resId, data)

    /**
     * Another alias of showToastResource that adds no behaviour of its own.
     */
    fun showChangeKvoToast(resId: Int, data: ErrData) = showToastResource(resId, data)

    /**
     * Every code defaults to -1, and only err3 appears in the toast. A single positional argument
     * selects the secondary constructor, so ErrData(7) sets err3 to 7 and leaves the other two at
     * -1.
     */
    data class ErrData(val err1: Int = -1, val err2: Int = -1, val err3: Int = -1) {
        constructor(err3: Int) : this(err3 = err3, err1 = -1, err2 = -1)
    }

    companion object {
        /**
         * Created once, on first access and under a lock, so concurrent callers of getInstance
         * share one object.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginToastUtil() }

        @JvmStatic
        fun getInstance(): LoginToastUtil = LoginToastUtil.instance.value
    }
}

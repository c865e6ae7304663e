/*
 * Builds a JavaScript call string from a method name and its arguments and evaluates it in a
 * WebView.
 */
package com.app.live.utils

import android.webkit.WebView
import androidx.core.content.e_2
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder

/**
 * WebView调用工具类
 */
class WebViewUtil {

    companion object {
        @JvmStatic
        fun loadJsMethod(webView: WebView?, methodName: String, paramsList: List<String?>?) {
            // Arguments are concatenated with nothing between them, and a null or empty list
            // leaves the string empty.
            val paramsBuilder = StringBuilder("")
            paramsList?.takeIf {
                it.isNotEmpty()
            }
                    ?.forEach {
                        paramsBuilder.append(it + "")
                    }

            // The suffix check is case-sensitive. When it matches, exactly one trailing character
            // is removed, whatever the length of the decoded suffix.
            val endWithComma = paramsBuilder.endsWith(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), false)
            val params = if (endWithComma) {
                paramsBuilder.subSequence(0, paramsBuilder.length - 1).toString()
            } else {
                paramsBuilder.toString()
            }
            // The assembled string is evaluated only when webView is non-null, and
            // evaluateJavascript must be called on the UI thread.
            val jsUrl: String = e_2.m("", methodName, "", params, "")
            // the script result is ignored
            webView?.evaluateJavascript(jsUrl) { }
        }
    }
}

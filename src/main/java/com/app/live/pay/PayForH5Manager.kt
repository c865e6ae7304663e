/*
 * Reports the end of a recharge to a web page by calling its JavaScript finish method through
 * WebViewUtil.
 */
package com.app.live.pay

import android.webkit.WebView
import com.app.live.StringDecryptor
import com.app.live.utils.WebViewUtil

class PayForH5Manager {

    companion object {
        private val instance = lazy { PayForH5Manager() }

        fun getInstance(): PayForH5Manager = instance.value

        /**
         * js方法：充值完成
         */
        val METHOD_ON_RECHARGE_FINISH: String = StringDecryptor.decrypt("", "")

        /**
         * js动态参数：充值结果类型
         */
        val PAY_RESULT_CODE: String = StringDecryptor.decrypt("", "")

        /**
         * Sends PAY_RESULT_CODE as the only argument, so the page receives the same fixed value on
         * each call, whatever the outcome of the activity.
         */
        fun onActivityResult(webView: WebView) {
            val paramsList: MutableList<String> = ArrayList()
            paramsList.add(PAY_RESULT_CODE)
            WebViewUtil.loadJsMethod(
                webView,
                METHOD_ON_RECHARGE_FINISH,
                paramsList
            )
        }
    }

}

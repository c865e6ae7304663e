/*
 * Handles the reply to an order request on the main thread. A successful reply carrying a
 * GetOrderMessage$Result is reported with the source type from construction, the current account's
 * ageValue2 and the order id. Any other outcome is logged with its result code.
 */
package com.torrovex.video.chat.activity

import com.app.livesdk.`GetOrderMessage$Result`

import com.app.common.common.ResultCallback
import com.app.live.StringDecryptor
import com.app.livesdk.LiveRoomReporter
import com.app.livesdk.StringDecoder
import com.app.beam.data.BeamDataUtils
import com.app.KeyedValueHelpers
import com.app.user.account.AccountManager2

internal class OrderResultCallback(
    private val chatFra: ChatFraBase,
    private val srcType: Int
) : ResultCallback {
    override fun onResult(result: Int, obj: Any?) {
        chatFra.mainHandler.post {
            // Failure covers a result code other than 1 and also a payload of the wrong type, for
            // example code 1 with a null payload.
            if (result != 1 || obj !is `GetOrderMessage$Result`) {
                val decoded = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
                val builder = StringBuilder()
                KeyedValueHelpers.appendValue(
                    "", "",
                    StringDecryptor.decrypt("", ""),
                    builder
                )
                BeamDataUtils.logAppendedInt(builder, decoded, result)
            } else {
                val result4 = obj
                // The second and fourth arguments are fixed at 1 and 0 for every successful order.
                LiveRoomReporter.report(
                    srcType,
                    1,
                    AccountManager2.instance.currentAccount.ageValue2,
                    0,
                    result4.orderId
                )
            }
        }
    }
}

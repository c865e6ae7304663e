/*
 * Handles the outcome of using a PK gift. It acts only when result is 1 and the payload is a
 * PKGiftUseMessage Result, and in that case always dismisses the panel first. The status then
 * selects a message text, keyed values and a report string are written to tracer and committed,
 * and the listener hears about success for one keyed item id. A non-200 status ends with an error
 * toast chosen from the status code.
 */
package com.torrovex.video.chat.gift_v2.fragment

import com.torrovex.video.chat.gift_v2.`PKGiftUseMessage$Result`

import com.app.KeyedValueHelpers
import com.app.common.resource.ResourceManager
import com.app.common.util.ToastUtils
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import com.app.livesdk.R
import com.app.livesdk.StringDecoder

class PkGiftUseResultTask(
    private val dialog: GiftPanelDialog,
    private val result: Int,
    private val objParam: Any?,
    private val itemId: String?
) : Runnable {
    override fun run() {
        // Any other result or payload type returns early and leaves the dialog open.
        if (result != 1) return
        if (objParam !is `PKGiftUseMessage$Result`) return

        val useResult = objParam
        val errorCode = useResult.status
        dialog.dismiss()

        // Status 200 selects the first keyed text and any other status selects the second. The
        // chosen text is later combined with reportParam.
        val toastMsg = if (errorCode == 200) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        }

        // Two keyed values are written to tracer in order, then the report entry under paramKey,
        // and nothing takes effect until commit.
        val tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""))
        val firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        RendaBexUtils.putStringValue(
            "", "",
            StringDecryptor.decrypt("", ""), tracer, firstValue
        )
        val secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        RendaBexUtils.putStringValue(
            "", "",
            StringDecryptor.decrypt("", ""), tracer, secondValue
        )
        val paramKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        val reportParam = StringBuilder()
        KeyedValueHelpers.appendStringValue(
            "", "",
            StringDecryptor.decrypt("", ""), reportParam
        )
        // A null itemId is appended as the text "null".
        reportParam.append(itemId)
        androidx.work.impl.workers.a_2.v(
            "", "",
            StringDecryptor.decrypt("", ""), reportParam, toastMsg
        )
        tracer.putString(
            paramKey,
            androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), reportParam)
        )
        tracer.commit()

        val listener = dialog.listener
        // A null itemId never equals the keyed id, so the success callback also needs a listener
        // and status 200.
        if (listener != null && errorCode == 200 &&
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(itemId)
        ) {
            listener.sendSuccessFirstGift()
        }

        if (errorCode != 200) {
            // Status codes map to toasts as follows: 6237000, 6237001 and 6237004 give the "no in
            // version" text; 6237002 and 6237003 give the "version" text; 6237009 and 6237010 each
            // have their own text. Anything else, for example 500, gives the "unavailable" text.
            when (errorCode) {
                6237000, 6237001, 6237004 -> ToastUtils.showToast(
                    dialog.context,
                    0,
                    ResourceManager.getInstance().getString(R.string.pkpoints_mall_cannot_use_no_in_version)
                )

                6237002, 6237003 -> ToastUtils.showToast(
                    dialog.context,
                    0,
                    ResourceManager.getInstance().getString(R.string.pkpoints_mall_cannot_use_version)
                )

                6237009 -> ToastUtils.showToast(
                    dialog.context,
                    0,
                    ResourceManager.getInstance()
                        .getString(R.string.err_send_gift_points_mall_have)
                )

                6237010 -> ToastUtils.showToast(
                    dialog.context,
                    0,
                    ResourceManager.getInstance()
                        .getString(R.string.err_send_gift_points_mall_no_user_add_time_by_10)
                )

                else -> ToastUtils.showToast(
                    dialog.context,
                    0,
                    ResourceManager.getInstance()
                        .getString(R.string.pkpoints_mall_cannot_use_no_unavailable)
                )
            }
        }
    }
}

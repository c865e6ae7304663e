/*
 * Each companion function builds one tracer event from nullable task arguments and sends it.
 * Unlike ActivityCenterReport, tracers here come from DualTracerImpl.createLocalOnly. The order is
 * the same: decrypted keys with argument or constant values, then the extra pair keyed by b.g,
 * then send. Arguments are put without null checks, and the tracer is local to the call, so
 * nothing is shared between reports.
 */
package com.app.market.infoc

import com.app.live.StringDecryptor
import com.app.user.account.AccountManager2
import com.app.util.base.DualTracerImpl

class DailyConsumerReport {
    companion object {
        /**
         * 上报按钮曝光
         */
        fun reportButtonShow(
            button_show: Int?,
            coin_cast_today: Long?,
            task_limit: Int?,
            activityId: String?,
            task_id: String?
        ) {
            val tracer = DualTracerImpl.createLocalOnly(StringDecryptor.decrypt("", ""))
            // String templates turn null into the text "null", so a missing button_show is stored
            // as "null" rather than skipped, while 1 becomes "1".
            tracer.put(StringDecryptor.decrypt("", ""), "$button_show")
            // coin_cast_today is a Long, so a total larger than Int can hold, such as 5000000000,
            // is still written whole as "5000000000".
            tracer.put(StringDecryptor.decrypt("", ""), "$coin_cast_today")
            tracer.put(StringDecryptor.decrypt("", ""), "$task_limit")
            // activityId and task_id are already strings, but the template still maps a null one
            // to "null".
            tracer.put(StringDecryptor.decrypt("", ""), "$activityId")
            tracer.put(StringDecryptor.decrypt("", ""), "$task_id")
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            // b.g is given the account instance and the tracer holding the fields above, and the
            // key it returns receives one more decrypted value.
            tracer.put(
                com.vk.sdk.api.model.b.g(
                    AccountManager2.instance, tracer, StringDecryptor.decrypt("", ""), "", ""
                ),
                StringDecryptor.decrypt("", "")
            )
            // send must follow the last put for the event to include every field.
            tracer.send()
            StringDecryptor.decrypt("", "")
        }

        /**
         * 上报按钮点击
         */
        fun reportClick(
            coin_cast_today: Long?,
            task_limit: Int?,
            activityId: String?,
            task_id: String?,
            click_action: Int?
        ) {
            val tracer = DualTracerImpl.createLocalOnly(StringDecryptor.decrypt("", ""))
            // This slot holds a fixed decrypted value, where reportButtonShow puts button_show.
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), "$coin_cast_today")
            tracer.put(StringDecryptor.decrypt("", ""), "$task_limit")
            tracer.put(StringDecryptor.decrypt("", ""), "$activityId")
            tracer.put(StringDecryptor.decrypt("", ""), "$task_id")
            // click_action is the one argument this report adds to the shared task fields, and a
            // null one is sent as "null".
            tracer.put(StringDecryptor.decrypt("", ""), "$click_action")
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(
                com.vk.sdk.api.model.b.g(
                    AccountManager2.instance, tracer, StringDecryptor.decrypt("", ""), "", ""
                ),
                StringDecryptor.decrypt("", "")
            )
            tracer.send()
            StringDecryptor.decrypt("", "")
        }

        /**
         * 上报领取结果
         */
        fun reportReceiveResult(
            coin_cast_today: Long?,
            task_limit: Int?,
            activityId: String?,
            task_id: String?,
            receive_result: Int?
        ) {
            val tracer = DualTracerImpl.createLocalOnly(StringDecryptor.decrypt("", ""))
            // This function repeats the field layout of reportClick, with a fixed value in the
            // first slot.
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), "$coin_cast_today")
            tracer.put(StringDecryptor.decrypt("", ""), "$task_limit")
            tracer.put(StringDecryptor.decrypt("", ""), "$activityId")
            tracer.put(StringDecryptor.decrypt("", ""), "$task_id")
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            // receive_result is put after a fixed value, while reportClick puts click_action
            // before one.
            tracer.put(StringDecryptor.decrypt("", ""), "$receive_result")
            tracer.put(
                com.vk.sdk.api.model.b.g(
                    AccountManager2.instance, tracer, StringDecryptor.decrypt("", ""), "", ""
                ),
                StringDecryptor.decrypt("", "")
            )
            tracer.send()
            StringDecryptor.decrypt("", "")
        }
    }
}

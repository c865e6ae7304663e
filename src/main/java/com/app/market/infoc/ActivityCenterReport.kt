/*
 * Each companion function builds one tracer event from its arguments and sends it straight away. A
 * call creates a fresh tracer with DualTracerImpl.createAll and puts field pairs whose keys come
 * from StringDecryptor.decrypt. It then adds one more pair keyed by the result of b.g and ends
 * with send. No state is kept between calls, so the functions can be called in any order.
 */
package com.app.market.infoc

import com.app.live.StringDecryptor
import com.app.user.account.AccountManager2
import com.app.util.base.DualTracerImpl

class ActivityCenterReport {
    companion object {
        /**
         * 上报页面曝光
         */
        fun reportPageShow(page: Int, templateId: Int, templateType: Int, activityId: Int, clickAction: Int) {
            // A new tracer for each call keeps the fields of one report apart from any other.
            val tracer = DualTracerImpl.createAll(StringDecryptor.decrypt("", ""))
            // Integer arguments become decimal text through string templates, so a page of 3 is
            // stored as "3".
            tracer.put(StringDecryptor.decrypt("", ""), "$page")
            tracer.put(StringDecryptor.decrypt("", ""), "$templateId")
            tracer.put(StringDecryptor.decrypt("", ""), "$templateType")
            tracer.put(StringDecryptor.decrypt("", ""), "$activityId")
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), "$clickAction")
            // The account instance and the tracer, which already holds the fields put above, are
            // passed to b.g, and the key it returns gets one more decrypted value.
            tracer.put(
                com.vk.sdk.api.model.b.g(
                    AccountManager2.instance, tracer, StringDecryptor.decrypt("", ""), "", ""
                ),
                StringDecryptor.decrypt("", "")
            )
            // send comes after every put, so each field set above is part of the sent event.
            tracer.send()
            StringDecryptor.decrypt("", "")
        }

        /**
         * 上报点击
         */
        fun reportClick(clickAction: Int) {
            val tracer = DualTracerImpl.createAll(StringDecryptor.decrypt("", ""))
            // Apart from clickAction, every value put here is a fixed decrypted one, so two clicks
            // with the same action send the same fields.
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), "$clickAction")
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
         * 上报活动数量
         */
        fun reportActivityCount(activityCount: Int) {
            val tracer = DualTracerImpl.createAll(StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            tracer.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            // Only the count varies between calls, and a count of 0 is still sent, as "0".
            tracer.put(StringDecryptor.decrypt("", ""), "$activityCount")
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
    }
}

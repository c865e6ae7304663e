/*
 * Builds a signed LegionQueryMessage for targetUid and sends it through HttpClient; the reply goes
 * to a ResultDispatcher wrapping LegionRequestComment1, which receives this loader, a fresh result
 * list and the page source.
 */
package com.app.user.anchorpage.impl

import android.os.Handler

import com.app.common.http.HttpClient
import com.app.legion.LegionManager
import com.app.legion.ResultDispatcher
import com.app.legion.message.LegionQueryMessage
import com.app.legionmodel.LegionBasicInfo
import com.app.user.anchorpage.PersonalPageRequester
import com.app.user.anchorpage.PersonalPageSource

/**
 * 与评论相关的读取操作。
 */
class CommentLoader : PersonalPageRequester {

    /**
     * Must be set before load is called; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var targetUid: String

    override fun load(id: String, msgHandler: Handler, source: PersonalPageSource) {
        val res = ArrayList<Any?>()
        val legion: LegionBasicInfo? = LegionManager.currentLegion

        val callback = ResultDispatcher(
            LegionRequestComment1(this, res, source, true), 0
        )
        val msg = LegionQueryMessage(true)
        msg.requestParam = targetUid
        msg.addSignature()
        msg.setCallback(callback)
        HttpClient.getInstance()
        HttpClient.sendRequest(msg)
    }
}

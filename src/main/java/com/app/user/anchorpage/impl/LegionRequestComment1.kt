package com.app.user.anchorpage.impl

import com.app.common.common.ResultCallback
import com.app.legionmodel.LegionBasicInfo
import com.app.user.anchorpage.PersonalPageCardBuilder
import com.app.user.anchorpage.PersonalPageSource

/**
 * The personal page's legion request answer: the anchor's legion basic info joins [results], and the page source
 * counts the request as answered (result slot 0; the page finishes once every requester has answered).
 */
class LegionRequestComment1(
    private val loader: CommentLoader,
    private val results: ArrayList<Any?>,
    private val source: PersonalPageSource,
    private val shouldCache: Boolean
) : ResultCallback {
    override fun onResult(code: Int, result: Any?) {
        if (code == 1 && result is LegionBasicInfo) {
            results.add(result)
        }
        (source as? PersonalPageCardBuilder)?.onResponse(0, results, shouldCache)
    }
}

/*
 * Takes an asynchronous list result and, on the owner's handler, may replace the owner's itemList.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import com.cm.common.common.AsyncActionCallback

/** List result handler. */
private class ListResultCallback(private val owner: ChatFraBase) : AsyncActionCallback {
    override fun onResult(code: Int, data: Any?) {
        owner.handler.post(object : Runnable {
            override fun run() {
                // Only code 1 with non-null data reaches the cast. Null data, another code or an
                // empty list leaves the old itemList in place.
                if (code == 1 && data != null) {
                    // The cast is unchecked, so element types are not verified at this point.
                    @Suppress("UNCHECKED_CAST")
                    val list = data as List<String>
                    if (list.isNotEmpty()) { owner.itemList.clear(); owner.itemList = list }
                }
            }
        })
    }
}

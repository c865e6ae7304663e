/*
 * Runs on the main handler to apply a topic list result to the fragment, and returns at once if
 * the activity is no longer alive. On success, tags go into audioTags or friendList according to
 * the result's audio flag, but only when that list is still empty. On failure, an existing tag
 * dialog is refreshed with sharing off and the current friendList is applied.
 */
package com.app.live.activity.fragment

import com.torrovex.video.chat.request.param.`VideoTopicRequest$Result`

internal class TopicListRunnable(private val callback: TopicListResultCallback, private val result: Int, private val objParam: Any?) : Runnable {
    override fun run() {
        if (!callback.host.isActivityAlive()) {
            return
        }
        val content = callback.host
        // These are reset before every result, allowing at most 3 checked tags with sharing off,
        // and the values are passed to refreshTags below.
        content.maxCheckedNum = 3
        content.isSharing = false

        if (result == 1) {
            // This cast is unchecked, so on result 1 the payload must be a
            // VideoTopicRequest$Result.
            val topicResult = objParam as `VideoTopicRequest$Result`
            val tags = topicResult.listData
            if (topicResult.isAudioTopic) {
                // 如果已经加载，保留设置好的内容(不再触发新的加载)
                if (content.audioTags.size == 0) {
                    content.audioTags.addAll(tags)
                    content.updateTopicList(content.audioTags)
                }
            } else {
                // 如果已经加载，保留设置好的内容(不再触发新的加载)
                if (content.friendList!!.size == 0) {
                    content.friendList!!.addAll(tags)
                    // The dialog is refreshed only if it already exists; otherwise friendList just
                    // holds the tags for later.
                    if (content.tagDialog != null) {
                        content.syncTagDialogText()
                        content.tagDialog!!.refreshTags(content.friendList!!, content.savedTopicId, content.pendingTitle,
                            content.isSharing, content.maxCheckedNum)
                    }
                }
            }
        } else { // FAIL case
            if (content.tagDialog != null) {
                content.syncTagDialogText()
                content.tagDialog!!.refreshTags(content.friendList!!, content.savedTopicId, content.pendingTitle,
                    false, content.maxCheckedNum)
            }
            // applyTopics gets the existing friendList, so tags loaded earlier stay in use after a
            // failed request.
            content.applyTopics(content.friendList)
        }
    }
}

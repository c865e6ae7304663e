/*
 * Copies the topic chosen in the flow tag layout into the fragment's savedTopicId and
 * pendingTitle. The first selected position is looked up in friendList, and an empty selection
 * clears both fields.
 */
package com.app.live.activity.fragment

import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.app.view.FlowTagLayout
import com.app.view.OnItemSelectListener
import com.torrovex.video.chat.request.result.VideoTopicInfo

/**
 * Listener for video topic selection in the flow tag layout.
 */
class TopicSelectListener(private val fragment: UpLivePrepareFragment) : OnItemSelectListener {

    override fun onItemSelect(parent: FlowTagLayout?, position: MutableList<Int>?) {
        // A null or empty selection list resets both fields to empty strings instead of keeping
        // the previous topic.
        if (position == null || position.isEmpty()) {
            fragment.savedTopicId = ""
            fragment.pendingTitle = ""
        } else {
            // Only the first selected index is used; for example, [3, 5] reads friendList[3]. The
            // numeric topicId is turned into a string by concatenation.
            val selectedPos = position[0] as Int
            fragment.savedTopicId = "" + (fragment.friendList!![selectedPos] as VideoTopicInfo).topicId
            fragment.pendingTitle = (fragment.friendList!![selectedPos] as VideoTopicInfo).topicName
        }
        StringDecoder.decode(
                KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""))
        fragment.savedTopicId
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        fragment.pendingTitle
    }
}

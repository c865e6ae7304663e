/*
 * Loads topic tags for the live prepare screen. onResult posts the load result to the fragment's
 * main handler, and dispatchResult applies it. On success it fills the fragment's topic list once,
 * pulls out a pinned topic, and refreshes the tag dialog. It then picks up to three leading topics
 * for the category tag row and splits the topics saved in preferences into recommended and
 * first-tag groups before building the row. On failure the tag dialog and topic view are refreshed
 * from the list already held. The fragment's lists act as shared state, so later calls skip the
 * parts that are already filled.
 */
package com.app.live.activity.fragment

import android.text.TextUtils
import com.app.common.common.ResultCallback
import com.app.common.resource.ResourceManager
import com.app.common.sp.MmkvPreferences
import com.app.live.StringDecryptor
import com.app.live.activity.adapter.UpLiveTagAdapter
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.fra.BaseFra
import com.torrovex.video.chat.request.param.`VideoTagRequest$Result`
import com.torrovex.video.chat.request.result.VideoTopicInfo
import org.json.JSONArray
import org.json.JSONException

class TopicLoadCallback(private val fragment: UpLivePrepareFragment) : ResultCallback {

    override fun onResult(result: Int, data: Any?) {
        val fra: BaseFra = this.fragment
        val handler = fra.mainHandler
        // Without a main handler the result is dropped, and the fragment state stays as it was.
        if (handler != null) {
            handler.post(FragmentTaskRunnable(this, result, data, 0))
        }
    }

    companion object {
        @JvmStatic
        fun dispatchResult(callback: TopicLoadCallback, result: Int, data: Any?) {
            val fragment = callback.fragment
            // A result arriving after the activity has gone is ignored entirely, so no list or
            // view is touched.
            if (!fragment.isActivityAlive()) {
                return
            }
            // The sharing flag is cleared on every result, success or failure, before the dialog
            // is refreshed with it.
            fragment.isSharing = false
            if (result == 1) {
                // On success, data must be a non-null result object of this type, or the cast
                // throws.
                val r = data as `VideoTagRequest$Result`
                val listData = r.listData
                // The server's limit is stored first, so the dialog refresh and the toast text
                // below both use the new value.
                fragment.maxCheckedNum = r.limit_num
                // The list is filled only while empty. A second successful load keeps the first
                // list and ignores the new listData.
                if (fragment.friendList!!.size == 0) {
                    fragment.friendList!!.addAll(listData)
                    val iterator = fragment.friendList!!.iterator()
                    // Only the first pinned topic is moved to currentTopic and removed from the
                    // list. For example, with two pinned topics the second stays in the list.
                    while (iterator.hasNext()) {
                        val topic = iterator.next() as VideoTopicInfo
                        if (topic.isPinned) {
                            fragment.currentTopic = topic
                            iterator.remove()
                            break
                        }
                    }
                    // The dialog text is synced before the tags are refreshed, using the
                    // pinned-free list and the now false sharing flag.
                    if (fragment.tagDialog != null) {
                        fragment.syncTagDialogText()
                        fragment.tagDialog!!.refreshTags(fragment.friendList!!,
                            fragment.savedTopicId,
                            fragment.pendingTitle,
                            fragment.isSharing,
                            fragment.maxCheckedNum
                        )
                    }
                }
                // The three lists are created lazily, so the checks below can treat them as
                // non-null.
                if (fragment.allTopicsList == null) {
                    fragment.allTopicsList = java.util.ArrayList()
                }
                if (fragment.firstTagList == null) {
                    fragment.firstTagList = java.util.ArrayList()
                }
                if (fragment.recommendedTopics == null) {
                    fragment.recommendedTopics = java.util.ArrayList()
                }
                // The row is built only once, when no leading topics have been picked yet and at
                // least one topic is available.
                if (fragment.allTopicsList!!.size == 0 && fragment.friendList!!.size > 0) {
                    // Take the first min(size, 3) topics. For example, 5 topics gives 3 and 2
                    // topics gives 2.
                    val limit = if (fragment.friendList!!.size <= 3) fragment.friendList!!.size else 3
                    for (index in 0 until limit) {
                        fragment.allTopicsList!!.add(fragment.friendList!!.get(index) as VideoTopicInfo?)
                    }
                    // The saved tags are a JSON array string read from preferences. The default is
                    // empty, so a missing value skips parsing.
                    val savedTags =
                        MmkvPreferences.getDefault().mmkv.decodeString(StringDecoder.decode(
                            StringDecryptor.decrypt(
                                "",
                                ""
                            ),
                            StringDecryptor.decrypt("", "")
                        ), "")
                    if (!TextUtils.isEmpty(savedTags)) {
                        try {
                            // A malformed string or entry throws JSONException, which ends the
                            // loop. Topics already sorted before the bad entry are kept.
                            val tagArray = JSONArray(savedTags)
                            if (tagArray.length() > 0) {
                                for (index in 0 until tagArray.length()) {
                                    val tagJson = tagArray.getJSONObject(index)
                                    // Each saved entry becomes a new topic. Missing numeric keys
                                    // become 0 and a missing room id becomes empty.
                                    val topic = VideoTopicInfo()
                                    topic.roomType = tagJson.optInt(StringDecoder.decode(
                                        StringDecryptor.decrypt(
                                            "",
                                            ""
                                        ),
                                        StringDecryptor.decrypt("", "")
                                    ), 0)
                                    topic.topicStatus = tagJson.optInt(StringDecoder.decode(
                                        StringDecryptor.decrypt(
                                            "",
                                            ""
                                        ),
                                        StringDecryptor.decrypt("", "")
                                    ), 0)
                                    topic.roomId = tagJson.optString(StringDecoder.decode(
                                        StringDecryptor.decrypt(
                                            "",
                                            ""
                                        ),
                                        StringDecryptor.decrypt("", "")
                                    ), "")
                                    val extraJson = tagJson.optJSONObject(StringDecoder.decode(
                                        StringDecryptor.decrypt(
                                            "",
                                            ""
                                        ),
                                        StringDecryptor.decrypt("", "")
                                    ))
                                    // The nested object is optional. Without it, icon, url, tag
                                    // and background color keep their defaults.
                                    if (extraJson != null) {
                                        topic.topicIcon = extraJson.optString(StringDecoder.decode(
                                            StringDecryptor.decrypt(
                                                "",
                                                ""
                                            ),
                                            StringDecryptor.decrypt("", "")
                                        ))
                                        topic.topicUrl = extraJson.optString(StringDecoder.decode(
                                            StringDecryptor.decrypt(
                                                "",
                                                ""
                                            ),
                                            StringDecryptor.decrypt("", "")
                                        ))
                                        topic.topicTag = extraJson.optString(StringDecoder.decode(
                                            StringDecryptor.decrypt(
                                                "",
                                                ""
                                            ),
                                            StringDecryptor.decrypt("", "")
                                        ))
                                        topic.bgColor = extraJson.optString(StringDecoder.decode(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")
                                        ))
                                    }
                                    // A saved topic is kept only if the loaded list contains it,
                                    // as VideoTopicInfo's equality decides. Topics the server no
                                    // longer returns are dropped.
                                    if (fragment.friendList != null && fragment.friendList!!.contains(
                                            topic
                                        )
                                    ) {
                                        // Saved topics that are among the leading three go to
                                        // recommendedTopics. The rest go to firstTagList.
                                        if (fragment.allTopicsList != null && fragment.allTopicsList!!.contains(
                                                topic
                                            )
                                        ) {
                                            fragment.recommendedTopics!!.add(topic)
                                        } else {
                                            fragment.firstTagList!!.add(topic)
                                        }
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // The tag row is set up only when the layout exists. Otherwise the leading
                    // topics stay picked but no adapter is attached.
                    if (fragment.categoryTagLayout != null && fragment.allTopicsList != null) {
                        // The checked mode and max limit are applied before the limit toast, whose
                        // text is formatted from maxCheckedNum.
                        fragment.categoryTagLayout!!.setTagCheckedMode(2)
                        fragment.updateMaxCheckedLimit()
                        fragment.categoryTagLayout!!.setMaxCheckedLimitToast(
                            ResourceManager.getInstance().formatString(
                                R.string.label_sub_most_nums,
                                fragment.maxCheckedNum
                            )
                        )
                        fragment.categoryTagLayout!!.setSingleLine(true)
                        // The adapter gets its context, topics and layout before it is attached
                        // and stored on the fragment, so notifyDataSetChanged and applyTags act on
                        // this same adapter.
                        val adapter = UpLiveTagAdapter()
                        adapter.context = fragment.hostActivity
                        adapter.topics = fragment.allTopicsList as List<VideoTopicInfo>?
                        adapter.tagLayout = fragment.categoryTagLayout
                        fragment.topicAdapter = adapter
                        fragment.categoryTagLayout!!
                            .setAdapter(adapter)
                        // Selection in the row is handled by TopicTagSelectListener, created with
                        // the fragment and the value 1.
                        fragment.categoryTagLayout!!.setOnTagSelectListener(TopicTagSelectListener(
                            fragment,
                            1
                        ))
                        fragment.topicAdapter.notifyDataSetChanged()
                        // Recommended topics are turned into strings, and the first two entries
                        // are handed to the adapter as its applied tags.
                        val topicStrings = UpLivePrepareFragment.buildTopicStrings(
                            fragment.recommendedTopics as java.util.ArrayList<VideoTopicInfo>
                        )
                        fragment.topicAdapter.applyTags(topicStrings[0], topicStrings[1])
                        return
                    }
                }
            } else {
                // On failure the dialog is refreshed with sharing forced off, and the topic view
                // is rebuilt from whatever list is already held.
                if (fragment.tagDialog != null) {
                    fragment.syncTagDialogText()
                    fragment.tagDialog!!.refreshTags(fragment.friendList!!,
                        fragment.savedTopicId,
                        fragment.pendingTitle,
                        false,
                        fragment.maxCheckedNum
                    )
                }
                fragment.applyTopics(fragment.friendList)
            }
        }
    }
}

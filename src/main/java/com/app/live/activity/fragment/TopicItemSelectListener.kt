package com.app.live.activity.fragment

import android.graphics.Color
import android.view.View
import com.app.KeyedValueHelpers
import com.app.common.util.StringUtils2
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.app.view.FlowTagLayout
import com.app.view.OnItemSelectListener
import com.torrovex.video.chat.request.result.VideoTopicInfo
import java.util.Random

/**
 * Tracks which topic tag is chosen on the prepare screen. When the chosen topic changes, it writes
 * a random suggested title into the title field and tints the audio backdrop from the topic's
 * cover color string.
 */
class TopicItemSelectListener(private val fragment: UpLivePrepareFragment) : OnItemSelectListener {

    override fun onItemSelect(parent: FlowTagLayout?, positions: MutableList<Int>?) {
        // A null or empty selection clears the remembered topic and leaves the backdrop's
        // visibility unchanged.
        if (positions == null || positions.isEmpty()) {
            fragment.lastTopic = null
            return
        }
        // Only the first selected position is used. It indexes audioTags, so it must lie within
        // that list.
        val position = positions.get(0) as Int
        fragment.audioBackView!!.visibility = View.VISIBLE
        // The title and color are reset only when the topic id differs from the last one.
        // Reselecting the same topic keeps a title the user edited.
        if (fragment.lastTopic == null || (fragment.audioTags.get(position) as VideoTopicInfo)
                .topicId != fragment.lastTopic!!.topicId
        ) {
            fragment.lastTopic = fragment.audioTags.get(position) as VideoTopicInfo?
            val generator = Random()
            // An empty suggestion list makes nextInt(0) throw IllegalArgumentException.
            val extraList = fragment.lastTopic!!.extraList
            fragment.titleEdit!!.setText(
                extraList.get(
                    generator.nextInt(
                        extraList.size
                    )
                ) as CharSequence
            )
            // An empty cover leaves the backdrop color as it was.
            if (!StringUtils2.isEmpty(fragment.lastTopic!!.topicCover)) {
                val backView = fragment.audioBackView
                val stringBuilder = StringBuilder()
                // The builder first receives a prefix from KeyedValueHelpers. The cover is
                // appended after it, and the combined text goes to Color.parseColor, which throws
                // IllegalArgumentException if it is not a valid color.
                KeyedValueHelpers.appendSecondaryValue(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    stringBuilder
                )
                backView!!.setBackgroundColor(
                    Color.parseColor(
                        stringBuilder.append(
                            fragment.lastTopic!!.topicCover
                        ).toString()
                    )
                )
            }
        }
        StringDecoder.decode(
            KeyedValueHelpers.resolvePairAfterJson(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                "",
                ""
            ),
            StringDecryptor.decrypt("", "")
        )
        fragment.savedTopicId
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        fragment.pendingTitle
    }
}

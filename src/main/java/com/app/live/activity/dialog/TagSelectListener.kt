/*
 * Reacts to selection changes in the tag flow layout by rebuilding the dialog's selectedTags from
 * the selected positions and switching the confirm button between its selected and unselected
 * styles. A null or empty selection clears selectedTags and applies the negative background. For
 * each selected tag that has both a topic icon and topic text, an int is read from MMKV under a
 * key derived from the tag's labelId. If the lowest bit of that int is clear, a topic prompt
 * dialog is shown whose confirm handler sets the bit, so the prompt appears once per key.
 */
package com.app.live.activity.dialog

import android.text.TextUtils
import android.widget.TextView
import com.app.common.sp.MmkvPreferences
import com.app.livesdk.R
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.app.user.dialog.DialogFactory
import com.app.view.FlowTagLayout
import com.app.view.OnItemSelectListener

class TagSelectListener(private val dialog:UpliveTagDialog,private val layoutRef:TextView?) : OnItemSelectListener {
    override fun onItemSelect(parent: FlowTagLayout?, selectedList: MutableList<Int>?) {
        dialog.apply {
            if (selectedList == null || selectedList.isEmpty()) {
                selectedTags.clear()
                layoutRef?.isSelected = false
                layoutRef?.setBackgroundResource(R.drawable.bg_rating_negative_btn)
                return
            }

            selectedTags.clear()
            for (index in selectedList) {
                // Positions index into the dialog's tagList, which refreshTags keeps in the same
                // order as the adapter's data.
                val tag = tagList[index as Int]
                val key = StringDecoder.decode(
                    if (tag.labelType == 0) StringDecryptor.decrypt("", "") else StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
                val tagkey = androidx.core.content.e_2.h(tag.labelId,key,"")
                if (!TextUtils.isEmpty(tag.topicIcon) && !TextUtils.isEmpty(tag.topicTag)) {
                    val prefUtils = MmkvPreferences.getDefault()
                    var strKey = android.support.v4.media.a_2.l("",tagkey)

                    val flags = prefUtils.mmkv.decodeInt(strKey,0)
                    // Bit 1 is stored once the prompt dialog has been confirmed
                    if(flags and 0x1 != 0x1){
                        val iconUrl = tag.topicIcon
                        val imgUrl = tag.topicUrl
                        val text = tag.topicTag
                        if (!TextUtils.isEmpty(iconUrl) && !TextUtils.isEmpty(text)) {
                            run {
                                // A null dialog from the factory ends only this run block, and the
                                // tag is still added to selectedTags below.
                                val dailog = DialogFactory.createTopicDialog(context,iconUrl,imgUrl,text, TagPromptClickListener(prefUtils,strKey,flags))?:return@run
                                if (!dailog.isShowing) {
                                    dailog.show()
                                }
                            }
                        }
                    }
                }
                selectedTags.add(tag)
            }
            layoutRef?.isSelected = true
            layoutRef?.setBackgroundResource(R.drawable.bg_rating_positive_btn)
        }
    }
}

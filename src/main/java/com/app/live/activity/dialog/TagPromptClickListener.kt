/*
 * When the topic prompt is confirmed, stores the read flags with the lowest bit set under the
 * tag's key, so later selections skip that prompt.
 */
package com.app.live.activity.dialog

import com.app.common.sp.MmkvPreferences
import com.app.user.dialog.`DialogSdkUtil$DialogClickListner`

class TagPromptClickListener (
    private val sp: MmkvPreferences,
    private val tagKey: String,
    private val flags: Int,
) : `DialogSdkUtil$DialogClickListner` {
    override fun onClickListner(any: Any?) {
        sp.mmkv.encode(tagKey, (flags or 1))
    }
}

/*
 * Click handler for a system jump element, which reads the jump target from the clicked view's
 * tag. Only a LetterChatInfo.SysSkipInfo tag is passed to the adapter's handleSysSkip, together
 * with the message, index and id given at construction. Any other tag, or none, skips the jump,
 * but the click is still reported to analytics.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class SysSkipClickListener implements View.OnClickListener {
    final LetterChatAdapter outer;
    final LetterChatInfo letterChatInfo;
    final int index;
    final long id;

    public SysSkipClickListener(LetterChatAdapter letterChatAdapter, LetterChatInfo letterChatInfo, int index, long id) {
        this.outer = letterChatAdapter;
        this.letterChatInfo = letterChatInfo;
        this.index = index;
        this.id = id;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Object object = v.getTag();
        if (object != null && (object instanceof LetterChatInfo.SysSkipInfo)) {
            outer.handleSysSkip(this.letterChatInfo, (LetterChatInfo.SysSkipInfo) object, this.index, this.id);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

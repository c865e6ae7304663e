/*
 * Click listener that starts a live session only when the tapped view's tag is a LetterChatInfo
 * that MsgSupportUtil reports as unsupported. A null view, a null tag, a tag of another type or a
 * supported message does nothing apart from the click tracking.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.letter.util.MsgSupportUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$54
    implements View.OnClickListener
{

    public LetterChatAdapter$54(LetterChatAdapter letterchatadapter)
    {
        adapter = letterchatadapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        if(view != null && view.getTag() != null && (view.getTag() instanceof LetterChatInfo) && !MsgSupportUtil.isSupportedMessage((LetterChatInfo)view.getTag()))
            adapter.startLiveSession();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    final LetterChatAdapter adapter;
}

package com.app.letter.view.chat;

import android.app.Activity;
import android.view.View;

import app.AppGlobals;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The top of the new kingdom's letter (its host and the success text): opens the kingdom's group page. */
class LetterChatAdapter$8
    implements View.OnClickListener
{

    public LetterChatAdapter$8(LetterChatAdapter letterchatadapter)
    {
        adapter = letterchatadapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        if(adapter.context instanceof Activity && adapter.userInfo != null)
            AppGlobals.commonInfo.startGroupInfoActivity((Activity) adapter.context, adapter.userInfo.userId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    final LetterChatAdapter adapter;
}

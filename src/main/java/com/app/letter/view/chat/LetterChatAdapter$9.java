package com.app.letter.view.chat;

import android.app.Activity;
import android.view.View;

import app.AppGlobals;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The bottom of the new kingdom's letter (invite members): opens the page that invites members to the kingdom's group. */
class LetterChatAdapter$9
    implements View.OnClickListener
{

    public LetterChatAdapter$9(LetterChatAdapter letterchatadapter)
    {
        adapter = letterchatadapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        if(adapter.context instanceof Activity && adapter.userInfo != null)
            AppGlobals.commonInfo.startGroupInviteActivity(adapter.context, adapter.userInfo.userId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    final LetterChatAdapter adapter;
}

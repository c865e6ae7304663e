/*
 * Click listener for a group entry. It first sends a complaint report with code 3 and the group
 * id, then opens a group screen only when the adapter's context is a LetterChatAct. A groupType of
 * 1 opens the group info screen; null or any other value opens the group update screen with the
 * adapter user's nickname, the price and the adapter's media path.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.view.View;

import app.AppGlobals;
import com.app.report.ReportSender;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$6
    implements View.OnClickListener
{

    public LetterChatAdapter$6(LetterChatAdapter letterchatadapter, String s, Integer integer, String s1)
    {
        adapter = letterchatadapter;
        gid = s;
        groupType = integer;
        price = s1;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        ReportSender.sendComplaint(3, gid, "");
        if(adapter.context instanceof LetterChatAct)
            if(groupType == null || groupType.intValue() != 1)
                AppGlobals.commonInfo.startGroupUpdateActivity((Activity)adapter.context, gid, adapter.userInfo.nickname, price, adapter.mediaPath);
            else
                AppGlobals.commonInfo.startGroupInfoActivity((Activity)adapter.context, gid);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    final LetterChatAdapter adapter;
    final String gid;
    final String price;
    final Integer groupType;
}

/*
 * Click listener for a message's retry control. It opens a ReSendMsgDialog whose click listener is
 * LetterChatAdapter$63$1, built from this listener so it can reach the adapter, message and holder
 * captured here. Nothing is resent until that listener fires.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.view.View;

import com.app.letter.view.ui.ReSendMsgDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$63
    implements View.OnClickListener
{

    public LetterChatAdapter$63(LetterChatAdapter letterchatadapter, LetterChatInfo letterchatinfo, LetterChatViewHolder letterchatviewholder)
    {
        adapter = letterchatadapter;
        letterChatInfo = letterchatinfo;
        holder = letterchatviewholder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        Context context = adapter.context;
        LetterChatAdapter$63$1 confirmListener = new LetterChatAdapter$63$1(this);
        ReSendMsgDialog resendmsgdialog = new ReSendMsgDialog(context);
        resendmsgdialog.clickListener = confirmListener;
        resendmsgdialog.showDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    final LetterChatAdapter adapter;
    final LetterChatInfo letterChatInfo;
    final LetterChatViewHolder holder;
}

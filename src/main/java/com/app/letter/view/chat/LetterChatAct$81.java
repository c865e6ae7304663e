package com.app.letter.view.chat;

import android.webkit.ValueCallback;

import com.app.common.http.HttpClient;

import app.chat.request.ConfigurableHttpMsg;
import com.app.ConstantStrings;
import com.app.letter.view.ui.InviteOpenVideoCallDialog;

class LetterChatAct$81 implements ValueCallback<Integer> {

    final LetterChatAct this$0;

    @Override
    public void onReceiveValue(Integer integer) {
        if (integer.intValue() == 40804) {
            LetterChatAct act = this$0;
            // the chat call's price changed: ask for it again (request 11 answers StrangerBubblesChatCallMessage$Result)
            ConfigurableHttpMsg request = new ConfigurableHttpMsg(act.userInfo.userId, new LetterChatResultListener(this$0, 2), 11);
            HttpClient.getInstance().send(request);
        } else if (integer.intValue() == 40874) {
            // the peer has turned video calls off: the invite dialog offers to ask them by an invite letter ($39, 84)
            InviteOpenVideoCallDialog dialog = new InviteOpenVideoCallDialog();
            dialog.callback = new LetterChatAct$39(this$0);
            dialog.showDialog(this$0.getSupportFragmentManager(), ConstantStrings.STRING_301);
        }
    }

    public LetterChatAct$81(LetterChatAct letterchatact) {
        this$0 = letterchatact;
    }
}

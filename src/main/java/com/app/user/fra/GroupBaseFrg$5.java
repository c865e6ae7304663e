package com.app.user.fra;

import android.os.Message;

import com.app.letter.data.MessageCallback;
import com.app.letter.data.UserInfo;

import java.util.ArrayList;

/** The recent group list of the letter service: its groups' active times go to the page's handler as message 104. */
class GroupBaseFrg$5 extends MessageCallback {
    final GroupBaseFrg this$0;

    public GroupBaseFrg$5(GroupBaseFrg frg) {
        this$0 = frg;
    }

    @Override
    public void onGetActiveGroupTime(ArrayList<UserInfo> list) {
        super.onGetActiveGroupTime(list);
        Message message = this$0.uiHandler.obtainMessage();
        message.what = 104;
        message.obj = list;
        this$0.uiHandler.sendMessage(message);
    }
}

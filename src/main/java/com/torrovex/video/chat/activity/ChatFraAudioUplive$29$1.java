/*
 * Listener for the video call settings dialog. A radio change is reported when the host activity
 * is an UpLiveActivity, and a SetChatCallSettingRequest is then sent, whose reply
 * ChatFraAudioUplive$29$1$1 handles. Closing the dialog does nothing.
 */
package com.torrovex.video.chat.activity;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.view.VideoCallUpliveSetDialog;
import app.AppGlobals;
import com.app.live.utils.SetChatCallSettingRequest;

class ChatFraAudioUplive$29$1 implements VideoCallUpliveSetDialog.OnDialogActionListener {
    final /* synthetic */ ChatFraAudioUplive$29 outer;

    public ChatFraAudioUplive$29$1(ChatFraAudioUplive$29 task) {
        super();
        this.outer = task;
    }

    public void onCloseClicked() {
    }

    public void onRadioOptionChanged(boolean isOpen) {
        BaseFra fra = this.outer.this$0;
        int code = ChatFraAudioUplive.defaultCode;
        // Reporting needs the activity's live info JSON, so it happens only for an UpLiveActivity;
        // the request below is sent either way.
        if(fra.activity instanceof UpLiveActivity) {
            AppGlobals.commonInfo.reportChatCall(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(isOpen ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ((UpLiveActivity)this.outer.this$0.activity).buildLiveInfoJson().toString());
        }

        // The setting value is 1 for open and 2 for closed, the same codes the reply handler
        // writes to the account on success.
        HttpClient.getInstance().send(new SetChatCallSettingRequest((isOpen ? 1 : 2), new ChatFraAudioUplive$29$1$1(this, isOpen)));
    }
}

/*
 * Answers a click on the private paid-live message in the chat. When the room has video data, it
 * opens the subscribe dialog for that video and reports action code 12041; without data the click
 * does nothing.
 */
package com.torrovex.video.chat.activity;

import com.app.immsg.msg.PrivatePayLiveUpLiveMsgContent;
import com.app.util.ActionReporter;

class ChatFraUplive$91 implements PrivatePayLiveUpLiveMsgContent.ClickCall {
    final ChatFraUplive this$0;

    public ChatFraUplive$91(ChatFraUplive this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void click() {
        if (this$0.videoDataInfo != null) {
            this$0.toggleSubscribeDialog(true, true, this$0.videoDataInfo);
            ActionReporter.reportCode(12041);
        }
    }
}

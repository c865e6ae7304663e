/*
 * Auto-dismiss task that showCurrentMessage posts on the bar's root view, five seconds out, when
 * only one message is pending. When it fires it dismisses the manager, which clears the queue and
 * hides the bar. It then builds a tracer and writes three values into it, the last one through
 * putStringAndCommit.
 */
package com.torrovex.video.chat.manager;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

final class ChatMsg2MeManager$1 implements Runnable {
    final ChatMsg2MeManager manager;

    public ChatMsg2MeManager$1(ChatMsg2MeManager owner) {
        manager = owner;
    }

    public void run() {
        ChatMsg2MeManager current = manager;
        int width = ChatMsg2MeManager.MSG_VIEW_WIDTH;
        // dismiss uses rootView with no null check; that holds here because the task only runs
        // after being posted on rootView.
        current.dismiss();
        DualTracerImpl statTrackerSec = com.vk.sdk.api.model.b.c(""
                , "", StringDecryptor.decrypt("", ""));
        RendaBexUtils.putStringValue(""
                , "", StringDecryptor.decrypt("", ""), statTrackerSec
                , StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        RendaBexUtils.putStringValue(""
                , "", StringDecryptor.decrypt("", ""), statTrackerSec
                , StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        RendaBexUtils.putStringAndCommit(""
                , "", StringDecryptor.decrypt("", ""), statTrackerSec
                , StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}

/*
 * Main-thread Runnable that openTarotResultShare posts. It shows an AIToolShareDialog built from
 * true and the page's JSON, through the activity's support fragment manager under a decoded tag.
 */
package com.app.notification;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.aitools.dialog.AIToolShareDialog;

class ActivityAct$7$9 implements Runnable {
    final /* synthetic */ ActivityAct$7 parent;
    final /* synthetic */ String val$json;

    public ActivityAct$7$9(ActivityAct$7 red, String str) {
        this.parent = red;
        this.val$json = str;
    }

    @Override
    public void run() {
        // Showing a dialog fragment touches the UI, which is why this runs from a main-thread
        // post.
        new AIToolShareDialog(true, this.val$json).show(this.parent.this$0.getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}

/*
 * Runnable that the handler runs 3000 ms after the flipper view is added. It builds the UI control
 * if none exists yet. Then, if the control is in its Start state, it hides the head-to-head image
 * and shows the title text in its place.
 */
package com.app.game.pk.rendabex_nonscreen;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

class PKNonScreenManager$14 implements Runnable {
    final PKNonScreenManager this$0;

    public PKNonScreenManager$14(PKNonScreenManager manager) {
        this$0 = manager;
    }

    @Override
    public void run() {
        PKNonScreenManager manager = this$0;
        if (manager.uiControl == null) {
            Context context = manager.context;
            manager.uiControl = new PKNonScreenUIControl(context,
                    (ViewGroup) ((Activity) context).getLayoutInflater().inflate(R.layout.non_srceen_pk_uplive_layout, null),
                    manager.isHost, manager.userId, manager.handler,
                    (ViewGroup) ((Activity) manager.context).getLayoutInflater()
                    .inflate(R.layout.non_srceen_pk_uplive_ani_layout, null));
            manager.uiControl.statusProvider = new PKNonScreenManager$14$1(this);
        }
        PKNonScreenUIControl uiControl = manager.uiControl;
        // Only the Start state swaps these views; in any other state, such as CriStart, the layout
        // is left unchanged.
        if (uiControl.status == PKNonScreenUIControl$Status.Start) {
            // 4 is View.INVISIBLE, which keeps the image's space in the layout; 0 is VISIBLE.
            uiControl.h2hImage.setVisibility(4);
            uiControl.titleText.setVisibility(0);
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}

/*
 * Runnable that the handler runs once the entry animation ends. It marks the PK as started and
 * calls removeView2. It then gives the UI control's root view to the flipper listener, sized 113
 * by 40 dp, and schedules the title swap.
 */
package com.app.game.pk.rendabex_nonscreen;

import android.view.View;
import android.widget.FrameLayout;

import com.app.common.util.DisplayUtils;

class PKNonScreenManager$8$1 implements Runnable {
    final PKNonScreenManager$8 this$1;

    public PKNonScreenManager$8$1(PKNonScreenManager$8 listener) {
        this$1 = listener;
    }

    @Override
    public void run() {
        PKNonScreenManager manager = this$1.this$0;
        manager.started = true;
        manager.removeView2();
        if (manager.flipperViewListener != null) {
            View view = manager.uiControl.rootView;
            if (view != null) {
                // The root view gets explicit 113 dp by 40 dp frame parameters before the flipper
                // listener receives it.
                view.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dipToPxRounded(113.0f), DisplayUtils.dipToPxRounded(40.0f)));
            }
            manager.flipperViewListener.addNonView(view);
        }
        if (manager.started) {
            manager.endNotified = true;
            PKNonScreenManager$14 task = new PKNonScreenManager$14(manager);
            // PKNonScreenManager$14 runs 3000 ms later on the same handler.
            manager.handler.postDelayed(task, 3000L);
        }
    }
}

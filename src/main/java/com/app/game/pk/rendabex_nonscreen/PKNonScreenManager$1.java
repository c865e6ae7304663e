/*
 * Runnable that shows the PK head image at a fixed point near the right screen edge. It returns
 * early when the manager has no container. Otherwise it builds the shared UI control from two
 * inflated layouts if none exists yet. It then turns the container's on-screen position into a
 * target point and passes that point to a UI-control task posted on the head image.
 */
package com.app.game.pk.rendabex_nonscreen;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

class PKNonScreenManager$1 implements Runnable {
    final PKNonScreenManager this$0;

    public PKNonScreenManager$1(PKNonScreenManager manager) {
        this$0 = manager;
    }

    @Override
    public void run() {
        PKNonScreenManager manager = this$0;
        // Without a container there is no position to measure, so nothing is shown.
        if (manager.container == null) {
            return;
        }
        // The UI control is created lazily; the tasks in this package repeat this check, so
        // whichever runs first builds it and later ones reuse it.
        if (manager.uiControl == null) {
            Context context = manager.context;
            manager.uiControl = new PKNonScreenUIControl(context,
                    (ViewGroup) ((Activity) context).getLayoutInflater().inflate(R.layout.non_srceen_pk_uplive_layout, null),
                    manager.isHost, manager.userId, manager.handler,
                    (ViewGroup) ((Activity) manager.context).getLayoutInflater()
                    .inflate(R.layout.non_srceen_pk_uplive_ani_layout, null));
            // The provider reads the manager's status when asked, rather than holding a copy.
            manager.uiControl.statusProvider = new PKNonScreenManager$1$1(this);
        }
        int[] location = new int[2];
        // getLocationOnScreen fills index 0 with x and index 1 with y; only y is kept, because x
        // is replaced below.
        manager.container.getLocationOnScreen(location);
        // Anchor the head image near the right edge, just below the container, accounting for the status bar.
        location[0] = DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(26.0f);
        // Example: a container top of 100 px, with 2 dp rounding to 5 px and a 60 px status bar,
        // gives y = 165.
        location[1] = location[1] + DisplayUtils.dipToPxRounded(2.0f) + DisplayUtils.getStatusBarHeight((Activity) manager.context);
        StringDecoder.decode(KeyedValueHelpers.concatParts("", "",
                KeyedValueHelpers.concatParts("", "",
                KeyedValueHelpers.concatParts("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        DisplayUtils.computeScreenWidth();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        DisplayUtils.computeScreenHeight();
        PKNonScreenUIControl uiControl = manager.uiControl;
        // 0 is View.VISIBLE.
        uiControl.pkHeadImg.setVisibility(0);
        // Posting queues the placement on the head image's thread, so it runs after the visibility
        // change above.
        uiControl.pkHeadImg.post(new PKNonScreenUIControl$3(uiControl, location));
    }
}

/*
 * Controls the mask game overlay and its popup, driven by messages on its own Handler. MyHandler
 * resets the view on message 2 and dismisses the popup on message 5. dismissPopup also removes
 * queued message-5 messages, so a popup closed early is not closed again later.
 */
package com.cmcm.game.mask;

import android.animation.AnimatorSet;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class MaskGameView
{
    private FrameLayout frameLayout;
    private int frameCount;

    public IMaskGameViewDelegate delegate;

    public AnimatorSet animatorSet;

    public MyHandler handler;
    private boolean shown;
    private int state;

    private PopupWindow popupWindow;

    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        if (handler != null) {
            // remove hide popup message
            handler.removeMessages(5);
        }
    }

    public interface IMaskGameViewDelegate
    {
    }

    /**
     * Its view field is read for every message other than 1 and must be set before such a message
     * is handled.
     */
    public final class MyHandler extends Handler
    {
        MaskGameView view;

        @Override
        public final void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    break;
                case 2:
                    view.dismissPopup();
                    if (view.frameLayout != null) {
                        view.frameLayout.setVisibility(View.GONE);
                        view.frameCount = 0;
                    }
                    // shown and state are reset even when frameLayout is null.
                    view.shown = false;
                    view.state = 0;
                    break;
                case 5:
                    view.dismissPopup();
                    break;
            }
        }
    }

}

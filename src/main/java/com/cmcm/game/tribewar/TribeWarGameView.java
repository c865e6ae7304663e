/*
 * Shows the tribe-war game view in a popup window. A handler message with code `DISMISS` (5)
 * closes it. `dismiss` closes the popup and also removes pending `DISMISS` messages, so a queued
 * one does not fire again after a direct dismissal.
 */
package com.cmcm.game.tribewar;

import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * 部落战游戏界面。
 */
public class TribeWarGameView{
    public interface ITribeWarViewDelegate {

    }

    private PopupWindow popupWindow;
    public FrameLayout container;
    public ITribeWarViewDelegate delegate;
    public MyHandler handler;

    public final void dismiss(){
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (handler != null)
        {
            handler.removeMessages(MyHandler.DISMISS);
        }
    }

    public final class MyHandler extends Handler {
        static final int DISMISS = 5;

        /**
         * Nothing in this class assigns `gameView`; it must be set before a `DISMISS` message is
         * handled, or `handleMessage` has no view to dismiss.
         */
        TribeWarGameView gameView;

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case DISMISS:
                    gameView.dismiss();
                    break;
            }
        }
    }
}

/*
 * Handles taps on a card game overlay and dismisses its popup on request. A tap on the min/max
 * icon flips a minimized flag that hides or shows the container and gift icon and swaps the icon
 * image. A tap on either card container posts a refresh to the delegate through handler. MyHandler
 * dismisses the popup when it receives message 5. No constructor sets handler, delegate or
 * MyHandler.owner, so callers must assign them before clicks or messages arrive.
 */
package com.cmcm.game.card;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cmcm.live.R;
import com.app.view.LowMemImageView;

public class CardGameView implements View.OnClickListener {
    public interface ICardGameViewDelegate {
        Activity getActivity();
        void refresh();
    }

    private ViewGroup container;
    private LowMemImageView minMaxIcon;
    private PopupWindow popupWindow;
    /**
     * Starts false, so the first tap on the min/max icon hides the container and gift icon and
     * shows the card_max image.
     */
    private boolean minimized;
    public ICardGameViewDelegate delegate;
    private LowMemImageView giftIcon;
    public MyHandler handler;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.min_max_icon:
                minimized = !minimized;
                if (minimized) {
                    container.setVisibility(View.GONE);
                    giftIcon.setVisibility(View.GONE);
                    minMaxIcon.displayResource(R.drawable.card_max);
                } else {
                    container.setVisibility(View.VISIBLE);
                    giftIcon.setVisibility(View.VISIBLE);
                    minMaxIcon.displayResource(R.drawable.card_min);
                }
                break;

            case R.id.card_view_container:
            case R.id.card_giftlist_container:
                // The activity is checked at tap time. The posted task checks only delegate again,
                // because it runs later and the public field may have been cleared by then.
                // handler must be non-null before any container tap.
                if (delegate != null && delegate.getActivity() != null) {
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (delegate != null) {
                                delegate.refresh();
                            }
                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    public final class MyHandler extends Handler {
        /**
         * Must be set before message 5 is handled, since handleMessage reaches the popup and
         * handler through it without checking it.
         */
        CardGameView owner;
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 5:
                    if (owner.popupWindow != null) {
                        owner.popupWindow.dismiss();
                    }
                    if (owner.handler != null) {
                        // Clears any other queued dismiss messages, so a duplicate 5 already in
                        // the queue does not run dismiss again.
                        owner.handler.removeMessages(5);
                    }
                    break;

                default:
                    break;
            }
        }
    }
}

/*
 * Shows host tips one at a time by sliding a tip bar in from the right and out to the left. Tips
 * arrive through the AsyncMessageQueue, whose trigger listener turns each LiveTipsMsgContent into
 * handler message 101 and anything else into 102. Message 101 fills in and slides in the tip and
 * schedules message 100; 100 slides it out, and the hide listener reports the hidden tip and sends
 * 102; 102 calls topFansMgr.onAnimEnd(). Each step runs through tipsHandler, and release stops the
 * animators and clears pending work.
 */
package com.torrovex.cmvideo.chat;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.view.NewMarqueeText;
import com.app.immsg.msg.LiveTipsMsgContent;
import com.torrovex.video.chat.util.AsyncMessageQueue;
import com.torrovex.video.chat.util.TopFansMgr$OnTriggerAnimListener;

public class LiveHostTipsManager {
    /**
     * Optional; the hide listener checks it for null before calling it.
     */
    ILiveTipsCallBack callBack;
    private ObjectAnimator hideAnimator;
    private ObjectAnimator showAnimator;
    /**
     * Built in the constructor around tipsHandler and given triggerListener, so queued tips come
     * back as handler messages.
     */
    public final AsyncMessageQueue topFansMgr;
    private TopFansMgr$OnTriggerAnimListener triggerListener = new TopFansMgr$OnTriggerAnimListener() {
        @Override
        public final void triggerAnim(Object obj) {
            // A non-tip object starts no animation and goes straight to 102, the same path a
            // finished tip takes.
            if (obj instanceof LiveTipsMsgContent) {
                LiveTipsMsgContent content = (LiveTipsMsgContent) obj;
                Message message = Message.obtain();
                message.what = 101;
                message.obj = content;
                LiveHostTipsManager.this.tipsHandler.sendMessage(message);
                return;
            }
            LiveHostTipsManager.this.tipsHandler.sendEmptyMessage(102);
        }
    };
    View tipsLayout;
    private ImageView tipsIcon;
    NewMarqueeText tipsText;
    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that creates
     * the manager, which must have one. Field initialisers run before the constructor body, so the
     * handler exists when the queue is built.
     */
    public Handler tipsHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            int time;
            switch (msg.what) {
                // Slide-out: the tip moves left by its own width, starting from the current
                // translationX.
                case 100:
                    LiveTipsMsgContent content = (LiveTipsMsgContent) msg.obj;
                    int width = LiveHostTipsManager.this.tipsLayout.getWidth();
                    // Cancelling a hide animator that is still running fires its listener, which
                    // finishes the earlier tip's hide steps before the new animator is built.
                    if (LiveHostTipsManager.this.hideAnimator != null) {
                        LiveHostTipsManager.this.hideAnimator.cancel();
                        LiveHostTipsManager.this.hideAnimator = null;
                    }
                    LiveHostTipsManager.this.hideAnimator = ObjectAnimator.ofFloat(LiveHostTipsManager.this.tipsLayout, View.TRANSLATION_X, new float[]{-width});
                    LiveHostTipsManager.this.hideAnimator.setDuration(200);
                    LiveHostTipsManager.this.hideAnimator.addListener(new LiveHostTipsManager$3(LiveHostTipsManager.this, content));
                    LiveHostTipsManager.this.hideAnimator.start();
                    break;
                case 101:
                    final LiveTipsMsgContent tipsContent = (LiveTipsMsgContent) msg.obj;
                    if (tipsContent != null) {
                        String text = tipsContent.getText();
                        LiveHostTipsManager.this.tipsText.setText(text);
                        FrameLayout.LayoutParams params = null;
                        ViewGroup.LayoutParams rp = LiveHostTipsManager.this.tipsText.getLayoutParams();
                        if (rp != null && rp instanceof FrameLayout.LayoutParams) {
                            params = (FrameLayout.LayoutParams) rp;
                        }
                        // Type 6 uses the welcome icon with vertically centred text.
                        // Every other type uses the guide icon with bottom gravity.
                        if (tipsContent.getType() == 6) {
                            if (params != null) {
                                params.gravity = Gravity.CENTER_VERTICAL;
                            }
                            LiveHostTipsManager.this.tipsIcon.setImageResource(R.drawable.ic_uplive_host_welcome);
                        } else {
                            if (params != null) {
                                params.gravity = Gravity.BOTTOM;
                            }
                            LiveHostTipsManager.this.tipsIcon.setImageResource(R.drawable.icon_guide_tips);
                        }
                        // Built once and reused; its listener is replaced so it holds the content
                        // of the current tip.
                        if (LiveHostTipsManager.this.showAnimator == null) {
                            // Starts one screen width less 56 dp to the right and ends at 0; the
                            // start value is computed once, when the animator is first built.
                            LiveHostTipsManager.this.showAnimator = ObjectAnimator.ofFloat(LiveHostTipsManager.this.tipsLayout, View.TRANSLATION_X, new float[]{DimenUtils.getScreenWidth() - DimenUtils.dp2px(56.0f), 0.0f});
                            LiveHostTipsManager.this.showAnimator.setDuration(200);
                        }
                        LiveHostTipsManager.this.showAnimator.removeAllListeners();
                        LiveHostTipsManager.this.showAnimator.addListener(new LiveHostTipsManager$4(LiveHostTipsManager.this, tipsContent));
                        LiveHostTipsManager.this.showAnimator.start();
                        // Display time is the scroll time plus 5 s, at least 9.5 s: a 6000 ms
                        // scroll gives 11000 ms, while a 3000 ms scroll gives 8000, raised to
                        // 9500.
                        if (LiveHostTipsManager.this.tipsText != null) {
                            time = Math.max((int) (LiveHostTipsManager.this.tipsText.getScrollTime() + 5000.0f), 9500);
                        } else {
                            time = 9500;
                        }
                        Message message = Message.obtain();
                        message.what = 100;
                        message.obj = tipsContent;
                        LiveHostTipsManager.this.tipsHandler.sendMessageDelayed(message, time);
                        break;
                    }
                    break;
                // Reached after a tip is hidden or for a non-tip trigger; hands control back to
                // topFansMgr.
                case 102:
                    if (LiveHostTipsManager.this.topFansMgr != null) {
                        LiveHostTipsManager.this.topFansMgr.onAnimEnd();
                        return;
                    }
                    return;
            }
        }
    };
    private View rootView;

    public interface ILiveTipsCallBack {
        void onTipsHidden(LiveTipsMsgContent liveTipsMsgContent);
    }

    /**
     * rootView must already contain the tips layout, text and icon views, which are looked up once
     * here.
     */
    public LiveHostTipsManager(View rootView, ILiveTipsCallBack callback) {
        this.rootView = rootView;
        this.callBack = callback;
        this.topFansMgr = new AsyncMessageQueue(this.tipsHandler);
        this.topFansMgr.listener = this.triggerListener;
        this.tipsLayout = this.rootView.findViewById(R.id.layout_uplive_tips);
        this.tipsText = (NewMarqueeText) this.rootView.findViewById(R.id.tv_uplive_tips);
        this.tipsIcon = (ImageView) this.rootView.findViewById(R.id.live_tips_icon);
    }

    /**
     * Clears queued tips, stops both animators and drops every pending handler message and posted
     * runnable.
     */
    public final void release() {
        if (this.topFansMgr != null) {
            this.topFansMgr.clear();
        }
        if (this.showAnimator != null) {
            // Listeners are removed first so the cancel does not trigger the tip listeners, which
            // would notify callBack, post message 102 or start a scroll.
            this.showAnimator.removeAllListeners();
            this.showAnimator.cancel();
        }
        if (this.hideAnimator != null) {
            this.hideAnimator.removeAllListeners();
            this.hideAnimator.cancel();
        }
        // A null token removes everything queued on tipsHandler, including pending 100, 101 and
        // 102 messages and the delayed scroll runnable.
        this.tipsHandler.removeCallbacksAndMessages(null);
    }
}

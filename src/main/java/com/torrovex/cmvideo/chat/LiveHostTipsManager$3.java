/*
 * Listener for the slide-out of one tip. Whichever of end or cancel arrives first hides the tips
 * layout, stops the marquee, tells the callback this tip is hidden and, 500 ms later, sends
 * message 102, which the manager's handler turns into topFansMgr.onAnimEnd().
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.view.View;

import com.app.immsg.msg.LiveTipsMsgContent;

final class LiveHostTipsManager$3 implements Animator.AnimatorListener {
    final LiveTipsMsgContent val$content;
    final LiveHostTipsManager this$0;
    private boolean finished;

    LiveHostTipsManager$3(LiveHostTipsManager this$0, LiveTipsMsgContent liveTipsMsgContent) {
        this.this$0 = this$0;
        this.val$content = liveTipsMsgContent;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Animator.cancel() calls onAnimationCancel and then onAnimationEnd, so this flag limits
        // the hide steps to one run per listener.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.this$0.tipsLayout.setVisibility(View.GONE);
        this.this$0.tipsText.stopScroll();
        // The callback is optional and may be null.
        if (this.this$0.callBack != null) {
            this.this$0.callBack.onTipsHidden(this.val$content);
        }
        this.this$0.tipsHandler.sendEmptyMessageDelayed(102, 500);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.this$0.tipsLayout.setVisibility(View.GONE);
        this.this$0.tipsText.stopScroll();
        if (this.this$0.callBack != null) {
            this.this$0.callBack.onTipsHidden(this.val$content);
        }
        this.this$0.tipsHandler.sendEmptyMessageDelayed(102, 500);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}

/*
 * Listener for the slide-in of one tip: the layout is shown as the animation starts, and 200 ms
 * after it ends the tip text starts scrolling if needScroll says it must.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.view.View;

import com.cmcm.live.utils.DimenUtils;
import com.app.util.LanguageUtil;
import com.app.immsg.msg.LiveTipsMsgContent;

final class LiveHostTipsManager$4 implements Animator.AnimatorListener {
    final LiveTipsMsgContent val$content;
    final LiveHostTipsManager this$0;

    LiveHostTipsManager$4(LiveHostTipsManager this$0, LiveTipsMsgContent liveTipsMsgContent) {
        this.this$0 = this$0;
        this.val$content = liveTipsMsgContent;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // The layout appears only when the slide-in starts.
        this.this$0.tipsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.this$0.tipsHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The width left for the text is the screen width less 56 dp; on a 1080 px screen
                // at density 3 that is 1080 - 168 = 912 px.
                int namePadding = DimenUtils.getScreenWidth() - DimenUtils.dp2px(56.0f);
                if (LiveHostTipsManager$4.this.this$0.tipsText.needScroll(namePadding)) {
                    // The second argument is true only for a type 6 tip under a right-to-left
                    // locale.
                    LiveHostTipsManager$4.this.this$0.tipsText.startScroll(namePadding, LanguageUtil.isRtlLocale() && LiveHostTipsManager$4.this.val$content.getType() == 6);
                }
            }
        }, 200);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}

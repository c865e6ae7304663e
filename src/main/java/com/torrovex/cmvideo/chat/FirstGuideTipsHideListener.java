/*
 * Runs when the tip bar has slid out. It hides the bar (8 is View.GONE) and stops any marquee,
 * then, unless a follow-up tip is queued, schedules the next guide step from manager.state.
 * WELCOME sets READY and then either sends GAME with guideName at once or, with no name, sends the
 * 103 timeout after 10 s. GAME leads to GUIDE and FUNCTION to POINT after 5 s. BEAM leads to
 * VIDEO_1 and FUNCTION2 to VIDEO_2 after 1.5 s. FACE reports the whole guide done, and other
 * states rely on their own timers.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.os.Message;
import android.text.TextUtils;

class FirstGuideTipsHideListener implements Animator.AnimatorListener {
    final boolean hasNextTip;
    final FirstGuideManager manager;

    public void onAnimationStart(Animator animation) {
    }

    FirstGuideTipsHideListener(FirstGuideManager manager, boolean z) {
        this.manager = manager;
        this.hasNextTip = z;
    }

    public void onAnimationEnd(Animator animation) {
        this.manager.tipsLayout.setVisibility(8);
        this.manager.tipsText.stopScroll();
        if (!this.hasNextTip) {
            switch (this.manager.state) {
                case 0:
                    this.manager.state = 1;
                    if (TextUtils.isEmpty(this.manager.guideName)) {
                        this.manager.handler.sendEmptyMessageDelayed(103, 10000);
                        return;
                    }
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = this.manager.guideName;
                    this.manager.handler.sendMessage(msg);
                    return;
                case 2:
                    this.manager.handler.sendEmptyMessageDelayed(3, 5000);
                    return;
                case 4:
                    this.manager.handler.sendEmptyMessageDelayed(5, 5000);
                    return;
                case 7:
                    this.manager.handler.sendEmptyMessageDelayed(8, 1500);
                    return;
                case 13:
                    this.manager.handler.sendEmptyMessageDelayed(14, 1500);
                    return;
                case 16:
                    this.manager.callBack.onGuideProgress(true);
                    return;
                default:
                    return;
            }
        }
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }
}

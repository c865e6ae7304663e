/*
 * Runnable run when a gift animation ends: it tells the animator's callback, then by the gift's
 * animationType either queues the next split piece, stops (6600), or plays the hit animation
 * (6700, 67000).
 */
package com.torrovex.video.chat.giftanim;

import android.os.Message;

import base.live.feature.chat.giftanim.SplitGiftPlayTask;

import com.torrovex.video.chat.gift.GiftShowItemBean;

public class GiftAnimator$GiftEndTask implements Runnable {
	public final GiftAnimator animator;
	public final GiftShowItemBean gift;

	public GiftAnimator$GiftEndTask(GiftAnimator animator, GiftShowItemBean gift) {
		this.animator = animator;
		this.gift = gift;
	}

	@Override
	public void run() {
		if(this.gift != null) {
			GiftAnimator.GiftCallback callback = this.animator.giftCallback;
			if(callback != null) {
                callback.onGiftEnd(this.gift);
            }

            int type = this.gift.animationType;
            if(type == 1000 || type == 1001) {
				GiftAnimator animator = this.animator;
                String[] args = animator.splitArgs(this.gift.giftId);
                // giftId must split into exactly two parts; parseInt throws NumberFormatException
                // if either is not an integer.
                if(args != null && args.length == 2) {
					int first = Integer.parseInt(args[0]);
					int second = Integer.parseInt(args[1]);
					if(second == 1000 || second == 1001) {
						// Message 1002 carries the first part in arg1 and fires 1800 ms later,
						// while SplitGiftPlayTask for the same value is posted at once.
						Message message = animator.uiHandler.obtainMessage(1002);
						message.arg1 = first;
						animator.uiHandler.sendMessageDelayed(message, 1800L);
						animator.uiHandler.post(new SplitGiftPlayTask(animator, first));
					}
				}
            } else {
                if(type == 6600) {
                    return;
                }

                if(type == 6700 || type == 67000) {
                    this.animator.playHitAnimation(this.animator.expensiveType);
                }
            }
        }

    }
}

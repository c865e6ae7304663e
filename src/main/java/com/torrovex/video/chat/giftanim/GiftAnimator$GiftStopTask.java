/*
 * Runnable handling the end of a big gift animation from a BigAnimStopResult. A missing gift or
 * result posts UI event 11; code 0 counts as success, and any other code reports the failure,
 * resends the gift and posts event 13.
 */
package com.torrovex.video.chat.giftanim;

import base.live.feature.chat.giftanim.BigAnimStopResult;
import base.live.feature.chat.giftanim.GiftAnimatorEventTask;

import com.app.live.utils.CommonsSDK;
import com.torrovex.video.chat.gift.GiftShowItemBean;

public class GiftAnimator$GiftStopTask implements Runnable {
	public final GiftAnimator animator;
	public final GiftShowItemBean gift;
	public final BigAnimStopResult result;

	public GiftAnimator$GiftStopTask(GiftAnimator animator, GiftShowItemBean gift, BigAnimStopResult result) {
		this.animator = animator;
		this.gift = gift;
        this.result = result;
    }

    @Override
    public void run() {
        if(this.gift != null && this.result != null) {
            boolean success;
            if(this.result.code == 0) {
                success = true;
            } else {
                success = false;
            }

            if(success) {
                int type = this.gift.animationType;
				// Split types hand the giftId to enqueueSplitGift and return before the image
				// state is cleared or event 12 is posted.
				if(type == 1000 || type == 1001) {
					GiftAnimator.enqueueSplitGift(this.animator, this.gift.giftId);
					return;
				}

                // Both bitmaps and ready flags are reset before event 12 is posted, and
                // stickerCount is bumped atomically.
                this.animator.bitmap1 = null;
                this.animator.bitmap2 = null;
                this.animator.image1Ready = false;
                this.animator.image2Ready = false;
                this.animator.stickerCount.incrementAndGet();
                GiftShowItemBean shownGift = this.gift;
                String giftText;
                if(shownGift == null) {
                    giftText = "null";
                } else {
                    giftText = shownGift.toString();
                }

                this.animator.logGift("onBigAnimStop success", giftText);
                CommonsSDK.postToHandler(this.animator.uiHandler, new GiftAnimatorEventTask(this.animator, 12));
            } else {
                // Failure reporting runs before the resend with result.resendData, and event 13 is
                // posted last.
                GiftAnimator.reportBigGiftFailure(this.animator, this.gift, this.result.code, this.result.message, this.result);
                this.animator.resendGift(this.gift, this.result.resendData);
                CommonsSDK.postToHandler(this.animator.uiHandler, new GiftAnimatorEventTask(this.animator, 13));
            }
        } else {
            GiftAnimator.postUiTask(this.animator, 11);
        }

    }
}

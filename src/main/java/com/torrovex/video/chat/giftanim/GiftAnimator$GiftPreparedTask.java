/*
 * Runnable carrying a gift and its prepared flag to the animator's callback, read when the task
 * runs; with no callback set it does nothing.
 */
package com.torrovex.video.chat.giftanim;

import com.torrovex.video.chat.gift.GiftShowItemBean;

public class GiftAnimator$GiftPreparedTask implements Runnable {
	public final GiftAnimator animator;
	public final GiftShowItemBean gift;
	public final boolean prepared;

	public GiftAnimator$GiftPreparedTask(GiftAnimator animator, GiftShowItemBean gift, boolean prepared) {
		this.animator = animator;
		this.gift = gift;
		this.prepared = prepared;
	}

	@Override
	public void run() {
		GiftAnimator.GiftCallback callback = this.animator.giftCallback;
		if(callback != null) {
			callback.onGiftPrepared(this.gift, this.prepared);
		}

	}
}

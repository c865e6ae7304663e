/*
 * Fans hand gift start and stop events out to registered observers and owns the main-thread
 * handler that drives the gift view. The enqueue task sends START before it parses anything, then
 * either posts drawing work to this handler or sends STOP at once.
 */
package com.tellevio.animation.handgift;

import android.database.Observable;
import android.os.Handler;
import android.os.Looper;

import com.app.animation.common.AnimationResult;
import com.app.gift.hand.LMHandGiftView;
import com.app.live.StringDecryptor;

import app.secure.CipherHelper;

public final class HandGiftDispatcher extends Observable<HandGiftObserver> {

	public final LMHandGiftView view;

	//send msg to view animation
	public final Handler handler;

	public static final String TAG = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public HandGiftDispatcher(LMHandGiftView view) {
		this.handler = new HandGiftAnimationHandle$1(this, Looper.getMainLooper());
		this.view = view;
		if (view != null) {
			// The mode is set only when a view exists; a null view later makes the enqueue task
			// skip drawing and report STOP.
			view.setMode(1);
		}
	}

	public final void notifyHandGift(HandGiftAnimationHandle$Type type, HandGiftAnimationInfo info, AnimationResult result) {
		for (int i = 0, count = mObservers.size(); i < count; i++) {
			HandGiftObserver observer = mObservers.get(i);
			if (type == HandGiftAnimationHandle$Type.START) {
				observer.onHandGiftStart(info);
			} else if (type == HandGiftAnimationHandle$Type.STOP) {
				observer.onHandGiftEnd(info, result);
			}
		}
	}
}

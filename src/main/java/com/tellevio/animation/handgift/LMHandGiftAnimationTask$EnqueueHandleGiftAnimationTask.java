/*
 * Plays one hand gift animation from the client's queue. run marks the task running, arms a
 * 30-second timeout and installs an end listener on the shared adapter. It then sends START,
 * parses a stroke out of the resource JSON, and either posts drawing work to the dispatcher's
 * handler or sends STOP with code 7000. The end listener and the timeout race on one
 * AtomicBoolean, so endAnimation and the outer callback's onAnimationEnd happen once per run.
 */
package com.tellevio.animation.handgift;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.animation.AnimationClient;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationInfoCopier;
import com.app.animation.common.AnimationResult;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.gift.hand.HandGiftWarmup;
import com.app.gift.hand.HandStroke;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.tellevio.animation.slot.GiftSlotInfo;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.secure.CipherHelper;

class LMHandGiftAnimationTask$EnqueueHandleGiftAnimationTask extends LMAnimationTask$EnqueueAnimationTask {
	@Override
	public void run() {
        controller.player.onStart();
		controller.manager.dispatcher.markRunning(this);

		// The listener below and the timeout share this flag; the first compareAndSet from false
		// to true owns the ending. Example: the timeout fires at 30000 ms and ends the task with
		// -3, and a later onAnimationEnd only logs and returns.
		final AtomicBoolean hasExecuteEndRunnable = new AtomicBoolean();
		final HandGiftEndRunnable endRunnable = new HandGiftEndRunnable(this);
        controller.endRunnable = new HandGiftTimeoutRunnable(this,
				hasExecuteEndRunnable, endRunnable);
		// If the adapter never calls the listener's onAnimationEnd, this timeout is what finishes
		// the task.
		controller.manager.handler.postDelayed(controller.endRunnable, 30000L);

        HandGiftAnimationInfo ResourceInfo = (HandGiftAnimationInfo) controller.resource;
		LMHandGiftAnimationPlayAdapter playAdapter = (LMHandGiftAnimationPlayAdapter) controller.playAdapter;
		// The factory gives the same adapter to every controller it creates, so each run replaces
		// the listener left by the previous task.
		playAdapter.pendingListener = new AnimationEndListener() {
				
			@Override
			public void onAnimationStart(@NonNull AnimationInfo2 resource, @NonNull AnimationResult result){
				mCallback.onAnimationStart(resource, result);
			}

			@Override
			public void onAnimationEnd(@NonNull AnimationInfo2 resource, @NonNull AnimationResult result) {
				if (!hasExecuteEndRunnable.compareAndSet(false, true)) {
					AnimationInfoCopier.log(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					return;
				}

				// Cancel the timeout so it does not fire after a normal end; nulling the field
				// drops the stale reference.
				controller.manager.handler.removeCallbacks(controller.endRunnable);
                controller.endRunnable = null;
                controller.spec = result;
				// Finishes the task in the client dispatcher before the outer callback hears of
				// the end.
				endRunnable.run();
				if (!result.isSuccess()) {
                    GiftSlotInfo slot = ((HandGiftAnimationInfo) controller.resource).slotInfo;
					AnimationClient manager = controller.manager;
					manager.handler.post(new androidx.browser.trusted.c_2(23, manager, slot));
				}

				mCallback.onAnimationEnd(resource, result);
			}
		};

		HandGiftDispatcher handle = playAdapter.handle;
		CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		String tag = HandGiftDispatcher.TAG;
		HandGiftWarmup.warmUp();
		Handler handler = handle.handler;
		// drop hand gift messages still queued from an earlier animation
		handler.removeMessages(101);
		// Observers hear START before the JSON is checked, so a bad resource still gets START
		// followed by STOP.
		handle.notifyHandGift(HandGiftAnimationHandle$Type.START, ResourceInfo, null);

		HandStroke stroke = null;
		String json = ResourceInfo.json;
		// A null or empty json leaves stroke null, which sends the run to the STOP branch below.
		if (TextUtils.isEmpty(json)) {
			HandGiftWarmup.logTrace(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + json);
		} else {
			HandStroke beautyParams = new HandStroke();
			boolean validBeautyParams = false;
			try {
				JSONObject jsonObject = new JSONObject(json);
				String beautyParamsStr = jsonObject.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				if (beautyParamsStr != null && !TextUtils.isEmpty(beautyParamsStr)) {
					JSONObject beautyJson = null;
					// An unparseable inner object is only printed; beautyParams stays invalid and
					// stroke stays null.
					try {
						beautyJson = new JSONObject(beautyParamsStr);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (beautyJson != null) {
						validBeautyParams = beautyParams.fromJson(beautyJson);
					}
				}
			} catch (JSONException e) {
				HandGiftWarmup.logTrace(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + json);
			}

			if (validBeautyParams) {
				stroke = beautyParams;
			}
		}

		// Drawing needs a view, a valid stroke and non-empty text; otherwise STOP with code 7000
		// is sent right away.
		if (handle.view != null && stroke != null && !TextUtils.isEmpty(stroke.text)) {
            handler.post(new HandGiftAnimationHandle$2(handle, stroke, ResourceInfo));
		} else {
            handle.notifyHandGift(HandGiftAnimationHandle$Type.STOP, ResourceInfo, new AnimationResult(7000));
			StringBuilder builder = new StringBuilder();
			FaceCameraHelper.appendTextEncoded("", "",
                    StringDecryptor.decrypt("", ""), builder);
			HandGiftWarmup.logTrace(tag, builder.append(ResourceInfo.json).toString());
		}
	}

	final HandGiftAnimationController controller;

	public LMHandGiftAnimationTask$EnqueueHandleGiftAnimationTask(
            HandGiftAnimationController controller,
            AnimationEndListener listener) {
		super(controller, listener);
        this.controller = controller;
	}

	void endAnimation() {
		controller.manager.dispatcher.finish(this);
        controller.player.onEnd();
	}

	/**
	 * Timeout path: the winner records -3 as the result, finishes the task through call, then
	 * reports the end with the controller's resource.
	 */
	void completeOnce(AtomicBoolean hasExecuteEndRunnable, Runnable call) {
		if (hasExecuteEndRunnable.compareAndSet(false, true)) {
			AnimationResult spec = new AnimationResult(-3);
            controller.spec = spec;
			call.run();

			mCallback.onAnimationEnd(controller.resource, spec);
		} else {
			AnimationInfoCopier.log(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		}
	}
}

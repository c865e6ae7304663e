/*
 * View model for the side that accepts a chat call, built on the id rotation in BaseChatCallVM.
 * startHeartbeat posts a delayed task on the main handler that sets answeredState, marks the view
 * model as started and runs the first rotation step at once. sendHeartbeat sends a user API
 * request for a target id, and its callback resends on failure. onCleared drops everything still
 * queued on the main handler and cancels any pending runnable held by the timer handler.
 */
package com.misatec.fragment;

import androidx.lifecycle.MutableLiveData;

import com.app.common.http.HttpClient;
import com.app.livesdk.LiveCallData;
import com.app.live.StringDecryptor;
import com.app.user.h5.UserApiMessage;
import com.app.util.AppConfig;
import com.app.livesdk.StringDecoder;

public class AcceptChatCallVM extends BaseChatCallVM {
	public long lastHeartbeatTime = 0;
	public int retryCount = 0;

	public final MutableLiveData<Boolean> acceptedState = new MutableLiveData<>(false);
	public String callToken = "";
	public Runnable pendingRunnable = null;
	public final long startTime = System.currentTimeMillis();
	public String chatId = "";
	public LiveCallData callInfo = null;

	public final void startHeartbeat() {
		lastHeartbeatTime = System.currentTimeMillis();

		AcceptChatCallVM$1 timeoutTask = new AcceptChatCallVM$1(this);
		String keyHeaderName = AppConfig.keyHeaderName;
		String decoded = StringDecoder.decode(StringDecryptor.decrypt("",
						""),
						StringDecryptor.decrypt("",
										""));
		// The delay, in seconds, is held to at least 0. It is multiplied by 1000 below because
		// postDelayed takes milliseconds.
		int timeoutDelay = Math.max(androidx.work.impl.workers.a_2.a(4,
						"",
						"",
						StringDecryptor.decrypt("",
										""),
						decoded
		), 0);
		mainHandler.postDelayed(timeoutTask, timeoutDelay * 1000L);

		// started must be set before scheduleNext, which posts nothing while started is false or
		// idList is empty.
		started = true;
		scheduleNext(true);
	}

	@Override
	public final void onCleared() {
		super.onCleared();
		mainHandler.removeCallbacksAndMessages(null);
		if (pendingRunnable != null) {
			com.obleno.recordlib.service.recoder.TimerHandler.getInstance().cancel(pendingRunnable);
		}
	}

	public final void sendHeartbeat(String targetId) {
		// Stops once three failures have been counted. retryCount is raised only by the callback
		// and is never reset here.
		if (retryCount >= 3) return;

		AcceptChatCallVM$3 callback = new AcceptChatCallVM$3(this, targetId);

		UserApiMessage msg = new UserApiMessage(true, 22);
		msg.value = targetId;
		msg.setCallback(callback);
		HttpClient.getInstance().send(msg);
	}
}

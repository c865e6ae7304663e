/*
 * Issues the two paid-live requests through the shared HttpClient and routes each reply to a
 * PaidCallback on the handler given at construction. Each request wraps the caller's callback in a
 * ResultCallback that posts a runnable to that handler, which checks the code and result type
 * before calling back.
 */
package com.app.live.pay;

import android.os.Handler;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import app.live.request.LiveRequestMessage;

public final class PaidLiveRequestManager {
	public static final int DEFAULT_TYPE = 0;
	/**
	 * Every reply is posted to this handler, so callers get results on its thread.
	 */
	public final Handler handler;

	/**
	 * Creates an instance of PaidLiveRequestManager
	 */
	public PaidLiveRequestManager(Handler handler) {
		this.handler = handler;
	}

	public final void fetchPaidLiveInfo(String targetId, PaidLiveRequestManager$PaidCallback callback) {
		StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		// The target and callback wrapper go in through the constructor, so the message is sent as
		// built.
		LiveRequestMessage msg = new LiveRequestMessage(targetId, 3, false, new PaidLiveRequestManager$1(this, callback));
		HttpClient.getInstance()
				.execute(msg);
	}

	public final void fetchPrivateKey(String str, PaidLiveRequestManager$PaidCallback paidCallback) {
		StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		PaidLiveRequestManager$2 anonymousClass1 = new PaidLiveRequestManager$2(this, paidCallback);
		// The target and callback are filled in before addSignature and build run, and the message
		// is sent only after both.
		LiveRequestMessage msg = new LiveRequestMessage(true, 2);
		msg.targetId = str;
		msg.setCallback(anonymousClass1);
		msg.addSignature();
		msg.build();
		HttpClient.getInstance()
				.execute(msg);
	}

}

/*
 * Sends two requests and routes each response to batchProcessor, which merges them. batchProcessor
 * must be set before responses arrive, because the listeners read the field only when they are
 * called.
 */
package com.app.user.follow.message;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.linkv.GenderSettings;
import com.app.live.StringDecryptor;
import app.live.request.ConfigurableSessionMessage;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;

public final class FollowBatch2Message {

	static {
		StringDecoder.decode(
				KeyedValueHelpers.resolvePairAfterJson(
						"",
						"",
						StringDecryptor.decrypt("", ""),
						"",
						""
				),
				StringDecryptor.decrypt("", "")
		);
	}
	
	public FollowBatch2Message$BatchProcessor batchProcessor;

    public final void sendBatch() {
        
        // Each listener forwards its response to batchProcessor.receive under a decoded key. If
        // that key is not one the processor waits for, the processor never calls back.
        ResultCallback hotTagsListener = new ResultCallback() {
			@Override
			public void onResult(int resultCode, Object resultData) {
				batchProcessor.receive(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),	resultCode, resultData);
			}
		};
		SessionManager$BaseSessionHttpMsg2 hotTagsRequest = new AnchorLevelHttpMsg2(false, 1);
		hotTagsRequest.addSignature();
		hotTagsRequest.setCallback(hotTagsListener);
		// The first request is signed, given its listener and built before it is sent below.
		hotTagsRequest.build();

		ResultCallback followListener = new ResultCallback() {
			@Override
			public void onResult(int resultCode, Object resultData) {
				batchProcessor.receive(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), resultCode, resultData);
			}
		};

		int normalFollowType = GenderSettings.getGenderType();
		ConfigurableSessionMessage followRequest = new ConfigurableSessionMessage(followListener, normalFollowType, 1);
		// The requests are sent one after the other, and responses may arrive in either order
		// because the processor only counts the keys still pending.
		HttpClient.getInstance().send(hotTagsRequest);
		HttpClient.getInstance().send(followRequest);
    }
}

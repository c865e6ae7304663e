/*
 * Runnable that sends a live request with type 5 for the view model's chatId and the AI flag,
 * passing its reply to AcceptChatCallVM$2$1.
 */
package com.misatec.fragment;

import app.live.request.LiveRequestMessage;
import com.app.common.http.HttpClient;

class AcceptChatCallVM$2 implements Runnable {
	final AcceptChatCallVM viewModel;
	final Boolean isAi;

	public AcceptChatCallVM$2(AcceptChatCallVM viewModel, Boolean isAi) {
		this.viewModel = viewModel;
		this.isAi = isAi;
	}

	@Override
	public void run() {
		// isAi must not be null, because unboxing a null Boolean below throws
		// NullPointerException.
		LiveRequestMessage message = new LiveRequestMessage(
						viewModel.chatId,
						5,
						isAi.booleanValue(),
						new AcceptChatCallVM$2$1(this)
		);
		HttpClient.getInstance().send(message);
	}
}

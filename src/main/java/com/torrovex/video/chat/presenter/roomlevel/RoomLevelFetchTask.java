package com.torrovex.video.chat.presenter.roomlevel;

import com.app.common.http.HttpClient;

import app.chat.request.ConfigurableHttpMsg;

/**
 * Background task that sends a room level request and reports the result to the presenter.
 */
public final class RoomLevelFetchTask implements Runnable {

	public final String url;

	public final RoomLevelPresenter presenter;

	public RoomLevelFetchTask(RoomLevelPresenter presenter, String url) {
		this.presenter = presenter;
		this.url = url;
	}

	@Override
	public void run() {
		RoomLevelPresenter$2 proxy = new RoomLevelPresenter$2(presenter);

		ConfigurableHttpMsg msg = new ConfigurableHttpMsg(true, 3);
		msg.word = url;
		msg.setCallback(proxy);
		msg.build();

		HttpClient.getInstance().send(msg);
	}
}

/*
 * Base view model that cycles through a list of ids fetched from the server and publishes them one
 * at a time through currentItem. It also holds answeredState and endedState for subclasses to
 * post. loadIdList fills idList asynchronously. scheduleNext then posts rotation steps on a
 * main-thread handler, and each step reschedules itself while started is true and the list is not
 * empty.
 */
package com.misatec.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.chat.request.ConfigurableHttpMsg;
import app.crypto9.StringCrypto;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class BaseChatCallVM extends ViewModel {
	public boolean started = false;
	public final ArrayList<String> idList = new ArrayList<>();
	public int listIndex = 0;
	public final MutableLiveData<String> currentItem = new MutableLiveData<>("");
	public final MutableLiveData<Boolean> answeredState = new MutableLiveData<>(false);
	public final MutableLiveData<Boolean> endedState = new MutableLiveData<>(false);
	public Runnable pollTask;
	public final Handler mainHandler;
	public final AtomicBoolean loadingFlag;

	public BaseChatCallVM() {
		this.mainHandler = new Handler(Looper.getMainLooper());
		this.loadingFlag = new AtomicBoolean(false);
	}

	public final void loadIdList() {
		// Clearing first keeps ids from an earlier load out of the new list; the callback appends
		// into this same list.
		idList.clear();
		String key = StringCrypto.decryptString(
						StringDecryptor.decrypt("",""),
						StringDecryptor.decrypt("","")
		);
		BaseChatCallVM$1 callback = new BaseChatCallVM$1(this);

		ConfigurableHttpMsg msg = new ConfigurableHttpMsg(true, 23);
		msg.word = key;
		msg.setCallback(callback);
		HttpClient.getInstance().send(msg);
	}

	public final void scheduleNext(boolean immediate) {
		if (idList.isEmpty() || !started) return;

		// An immediate step posts with no delay. Otherwise the delay is 2 to 4 seconds because
		// nextInt(3) yields 0 to 2; for example, 1 gives 3000 ms.
		mainHandler.postDelayed(new BaseChatCallVM$2(this), immediate ? 0 : (2 + new Random().nextInt(3)) * 1000L);
	}

	@Override
	public void onCleared() {
		super.onCleared();
		// Removing every callback and message ends the rotation loop, because each step is posted
		// on this handler.
		mainHandler.removeCallbacksAndMessages(null);
	}
}

package com.app.network;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data that an HTTP message fills with its answer (HttpMsg.setNetworkLiveData): the message posts
 * the parsed result from its worker thread and the screens that observe it are called back on the main thread.
 */
public class NetworkLiveData<T> extends MutableLiveData<T> {

    public NetworkLiveData() {
        super();
    }

    public NetworkLiveData(T value) {
        super(value);
    }
}

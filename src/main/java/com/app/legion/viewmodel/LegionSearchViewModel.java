/*
 * Backs a search screen: search sends one paged request whose result lands in searchResult, while
 * the flags and the history, suggestion and clear holders carry the rest of the screen state.
 * keyword, historyList and pageIndex persist between calls, and onCleared tears them down.
 */
package com.app.legion.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.dynamic.request.ApiRequestMessage;
import app.dispatch.DispatchRunnable;

import com.app.common.http.HttpClient;
import com.app.network.NetworkLiveData;

import java.util.ArrayList;

public class LegionSearchViewModel extends LegionBaseViewModel {

    public final ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public final ObservableBoolean emptyVisible = new ObservableBoolean(false);
    public final ObservableBoolean clearVisible = new ObservableBoolean(true);
    public final ObservableBoolean moreVisible = new ObservableBoolean(false);
    public final MutableLiveData historyResult = new MutableLiveData<>();
    public final MutableLiveData suggestResult = new MutableLiveData<>();
    public final MutableLiveData clearEvent = new MutableLiveData<>();
    public final NetworkLiveData searchResult = new NetworkLiveData<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String keyword = "";
    public final ArrayList historyList = new ArrayList<>();
    public int pageIndex = 1;

    /**
     * Sends the key as given, with no empty check, and pageIndex as a string, so pageIndex must be
     * set before the call to fetch a later page.
     */
    public final void search(String key) {
        ApiRequestMessage message = new ApiRequestMessage(key, pageIndex + "", 14);
        message.setNetworkLiveData(searchResult);
        HttpClient.getInstance().send(message);
    }

    public final DispatchRunnable searchListener = new DispatchRunnable(this, 19);

    @Override
    public final void onCleared() {
        // Removes posted callbacks first so none runs against cleared state; postValue(null) hands
        // observers an empty history, and keyword ends as null rather than "".
        mainHandler.removeCallbacksAndMessages(null);
        historyList.clear();
        historyResult.postValue(null);
        keyword = null;
        super.onCleared();
    }

}

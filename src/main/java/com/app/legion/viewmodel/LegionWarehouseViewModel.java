/*
 * Holds the warehouse screen's observable state and sends one kind of request. requestWarehouse
 * builds a LegionRequestMessage2 and routes its response to sendResult; listResult, the loading,
 * refreshing and empty flags, and warehouseEvent are left for other code to drive.
 */
package com.app.legion.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.app.common.http.HttpClient;
import com.app.legion.message.LegionRequestMessage2;
import com.app.network.NetworkLiveData;

public class LegionWarehouseViewModel extends LegionBaseViewModel {

    public final NetworkLiveData listResult = new NetworkLiveData<>();
    public final NetworkLiveData sendResult = new NetworkLiveData<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean refreshing = new ObservableBoolean();
    /** Set when the warehouse holds nothing to show. */
    public final ObservableBoolean showEmpty = new ObservableBoolean();
    public final MutableLiveData warehouseEvent = new MutableLiveData<>();

    public final void requestWarehouse(int type, String nextId, String nextTime) {
        // nextId and nextTime must both be non-empty; null or "" in either, as in
        // requestWarehouse(1, "", "t"), sends nothing and leaves sendResult unchanged.
        if (!TextUtils.isEmpty(nextId) && !TextUtils.isEmpty(nextTime)) {
            LegionRequestMessage2 message = new LegionRequestMessage2(nextId, nextTime, type, 0);
            message.setNetworkLiveData(sendResult);
            HttpClient.getInstance().send(message);
        }
    }

}

/*
 * Requests one page of boost messages at a time and holds the state that BoostListUpdater fills
 * in. loadPage sets the loading flag and sends the request. BoostResultCallback posts the result
 * to mainHandler, where the updater merges the page and clears the flag.
 */
package com.app.live.boost.uplive;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feed.JsonRecord;
import app.net.http.UserSessionRequest;

import com.app.common.http.HttpClient;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BoostMessageLoader {

    public final BeamBoostTag view;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Page of the last successful result, written by BoostListUpdater.
     */
    public int page = 1;

    public final ArrayList<JsonRecord> messages = new ArrayList<>();

    public JsonRecord lastMessage = null;

    public final AtomicBoolean loading = new AtomicBoolean(false);

    public BoostMessageLoader(BeamBoostTag view) {
        this.view = view;
    }

    public final void loadPage(int paging, boolean isRefresh) {
        // While a request is in flight a new call is dropped; a refresh also stops the swipe
        // spinner so it does not stay on.
        if (loading.get()) {
            if (isRefresh) {
                BeamBoostTag tag = view;
                UpLiveBeamBoostDialog dlg = (UpLiveBeamBoostDialog) tag;
                SwipeRefreshLayout swipeRefreshLayout = dlg.refreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
            return;
        }
        loading.set(true);
        UserSessionRequest request = new UserSessionRequest(paging, new BoostResultCallback(this, isRefresh, paging));
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.send(request);
    }
}

/*
 * Sends the search page's active user and tag requests over HttpClient and tracks completion with
 * one flag per request. Each response comes back through a callback that posts a SearchModel$3 to
 * handler. That runnable sets the flag, informs view and calls checkIsAllFinished.
 */
package com.app.search.model;

import android.location.Location;
import android.os.Handler;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.search.view.SearchView$IModel;
import com.app.search.view.SearchView$IView;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.message.SearchHotUserHttpMsg;

public final class SearchModel implements SearchView$IModel {

    /**
     * Receives each response and the all-finished notice; it is null-checked only in
     * checkIsAllFinished.
     */
    public SearchView$IView view;
    /**
     * When null, the callbacks drop responses instead of posting them.
     */
    public Handler handler;

    /**
     * Index 0 is set by the active user answer and index 1 by the tag answer.
     */
    public boolean[] finished;

    @Override
    public final void checkIsAllFinished() {
        // The view is called only once every flag is set, so the value it receives is true.
        if (isAllFinished()) {
            System.currentTimeMillis();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (this.view != null) {
                this.view.onCheckIsAllFinished(isAllFinished());
            }
        }
    }

    @Override
    public final void activeUserRequest(Location location) {
        System.currentTimeMillis();
        SearchModel$1 callback = new SearchModel$1(this);
        SearchHotUserHttpMsg searchHotUserHttpMsg = new SearchHotUserHttpMsg(false);
        searchHotUserHttpMsg.latitude = 404.0d;
        searchHotUserHttpMsg.longitude = 404.0d;
        if (location != null) {
            searchHotUserHttpMsg.latitude = location.getLongitude();
            searchHotUserHttpMsg.longitude = location.getLatitude();
        }
        searchHotUserHttpMsg.setCallback(callback);
        searchHotUserHttpMsg.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(searchHotUserHttpMsg);
    }

    @Override
    public final void searchMoreTagDataRequest(int i, int i2) {
        System.currentTimeMillis();
    }

    @Override
    public final void searchTagDataRequest(int i) {
        System.currentTimeMillis();
    }

    @Override
    public final void searchTagRequest() {
        System.currentTimeMillis();
        SearchModel$2 callback = new SearchModel$2(this);
        // The tag request is sent as this AnchorLevelHttpMsg2 message, and its answer returns as
        // status 1.
        SessionManager$BaseSessionHttpMsg2 anchorLevelHttpMsg2 = new AnchorLevelHttpMsg2(false, 10);
        anchorLevelHttpMsg2.setCallback(callback);
        anchorLevelHttpMsg2.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(anchorLevelHttpMsg2);
    }

    /**
     * Returns false at the first unset flag and true once all are set; an empty array gives true,
     * and a null one throws NullPointerException.
     */
    public final boolean isAllFinished() {
        int i = 0;
        while (true) {
            boolean[] flags = this.finished;
            if (i >= flags.length) {
                return true;
            }
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
            if (!flags[i]) {
                return false;
            }
            i++;
        }
    }
}

/*
 * Sends the privacy-list requests over the shared HttpClient and turns each reply into a call on
 * the presenter listener. A result code of 1 counts as success, and any other code goes to the
 * failure callbacks. The first page is told apart from later pages so the presenter can either
 * replace or append its list.
 */
package com.app.live.activity.privacy.model;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.activity.privacy.presenter.PrivacyBasePresenter$onPrivacyListUpdateListener;

import app.live.net.LiveApiRequest;
import app.live.items.ItemList;
import app.live.items.PrivacyUserItemInfo;

public final class PrivacyListModel implements PrivacyBaseModel$PrivacyListListener
{
    /**
     * Sends the item's hideStatus as the request index and its uid as the value. On success the
     * same item object is passed back as it was sent.
     */
    public final void sendUserBlockUpdate(final String type, final PrivacyUserItemInfo userItemInfo, final PrivacyBasePresenter$onPrivacyListUpdateListener listener) {
        int hideStatus = userItemInfo.hideStatus;

        final String uid = userItemInfo.uid;
        final ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object o) {
                if (result == 1) {
                    listener.onUpdateSuccess(type, userItemInfo);
                }
                else {
                    listener.onUpdateFail();
                }
            }
        };
        final LiveApiRequest request = new LiveApiRequest(false, 28);
        request.index = hideStatus;
        request.value = uid;
        request.setCallback(callback);
        HttpClient.getInstance().send(request);
    }

    @Override
    public void getUserPrivacyList(final int index, final String type, final PrivacyBasePresenter$onPrivacyListUpdateListener presenter) {
        final ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object o) {
                // Page 1 replaces the list via onSuccess, and any other page, e.g. 2, appends via
                // onLoadMoreDataSuccess. A success code without an ItemList payload is treated as
                // a failure.
                if (result == 1 && o instanceof ItemList) {
                    if (index == 1) {
                        presenter.onSuccess(type, (ItemList)o);
                    }
                    else {
                        presenter.onLoadMoreDataSuccess(type, (ItemList)o);
                    }
                }
                else {
                    presenter.onFail();
                }
            }
        };
        final LiveApiRequest request = new LiveApiRequest(false, 26);
        request.value = type;
        request.index = index;
        request.setCallback(callback);
        HttpClient.getInstance().send(request);
    }

    @Override
    public void updateUserBlockItem(final String type, final Object item, final PrivacyBasePresenter$onPrivacyListUpdateListener listener) {
        // The item must be a PrivacyUserItemInfo or the cast throws.
        this.sendUserBlockUpdate(type, (PrivacyUserItemInfo)item, listener);
    }
}

/*
 * Presenter-side callbacks for privacy lists: calls that start a page load or item update, and the
 * success, failure and empty-view results the model reports back.
 */
package com.app.live.activity.privacy.presenter;

public interface PrivacyBasePresenter$onPrivacyListUpdateListener<T, K> {
    void getFriendOrFansList(int page, String type);

    void loadMoreData(int page, String type);

    void onFail();

    void onLoadMoreDataSuccess(String type, T data);

    void onSuccess(String type, T data);

    void onUpdateFail();

    void onUpdateSuccess(String type, K item);

    void showEmptyView(boolean show);

    void updateSingleItem(String type, K item);
}

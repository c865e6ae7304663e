/*
 * Callback contract for audience presenters: getList and loadMoreData start requests, onSuccess or
 * onFail report their result, and showEmptyView forwards to the view.
 */
package com.app.live.activity.audience.presenter;

public interface AudienceCommonPresenter$onAudienceListListener<T> {
    /**
     * 获得列表
     */
    void getList(String anchorId, String liveId, int from, int mode);

    /**
     * 上拉加载
     */
    void loadMoreData(String anchorId, String liveId, int from, int mode);

    /**
     * 服务器请求数据返回成功
     */
    void onSuccess(int from, T result);

    /**
     * 服务器请求数据出错
     */
    void onFail();

    void showEmptyView(boolean isVip);
}

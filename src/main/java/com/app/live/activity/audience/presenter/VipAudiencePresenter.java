/*
 * Links VipAudienceView to VipModelImpl. getList shows the loading view and then fetches, while
 * loadMoreData only fetches. The model calls back onSuccess or onFail, and both post their view
 * updates through the Handler, so the view is touched on that handler's thread.
 */
package com.app.live.activity.audience.presenter;

import android.os.Handler;

import com.app.live.activity.audience.model.impl.VipModelImpl;
import com.app.live.activity.audience.view.VipAudienceView;

import app.live.userlist.UserList;

public final class VipAudiencePresenter implements AudienceCommonPresenter$onAudienceListListener<UserList> {

    public final VipAudienceView view;
    public final VipModelImpl model;
    /**
     * May be null. Results are then dropped, and a loading view shown by getList stays on screen.
     */
    public Handler handler;

    public VipAudiencePresenter(VipAudienceView view, Handler handler) {
        this.view = view;
        this.model = new VipModelImpl();
        this.handler = handler;
    }

    @Override
    public final void getList(String anchorId, String liveId, int from, int mode) {
        view.showLoadingView();
        model.fetchAudienceList(anchorId, liveId, from, mode, this);
    }

    @Override
    public final void loadMoreData(String anchorId, String liveId, int from, int mode) {
        // Skips showLoadingView, although onSuccess and onFail still call hideLoadingView.
        model.fetchAudienceList(anchorId, liveId, from, mode, this);
    }

    @Override
    public final void onFail() {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                view.hideLoadingView();
                view.showErrorView();
            }
        });
    }

    @Override
    public final void onSuccess(final int from, final UserList userList) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                view.hideLoadingView();
                view.showAudienceList(from, userList);
            }
        });
    }

    @Override
    public final void showEmptyView(boolean isVip) {
        view.showEmptyView(isVip);
    }
}

/*
 * Handles a tap on a ranking row's follow control. A viewer who is not logged in is sent to login.
 * A tap on the viewer's own row is only tracked. Any other tap sends a follow request through
 * FollowUtil, and its callback writes the outcome into the shared row data as account type 50001
 * when followed and 50009 otherwise. On success it asks the adapter, through its handler, to
 * rebind the row.
 */
package com.torrovex.video.chat.presenter.obsrank.adapter;

import android.text.TextUtils;
import android.view.View;

import app.AppContext;

import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FollowClickListener implements View.OnClickListener {

    public final ObsRankListAdapter adapter;

    public final ObsRankInfoData data;

    public final int position;

    /**
     * Keeps the same ObsRankInfoData instance the row was bound with, so the callbacks' writes to
     * accountType are seen by the adapter on its next bind; position is the row index at bind
     * time.
     */
    public FollowClickListener(ObsRankListAdapter adapter, ObsRankInfoData item, int position) {
        this.adapter = adapter;
        this.data = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AccountManager2 accountManager = AccountManager2.instance;
        if (!accountManager.isLoggedIn()) {
            AppContext.loginHandler.startLogin(AppContext.context, 2, 4);
        } else {
            String mySelfId = accountManager.getUserId();
            if (TextUtils.equals(mySelfId, this.data.userId)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 1. 获取当前状态
            boolean currentFollowed = !AccountInfo.isSpecialCode50001(this.data.accountType);
            // 2. 调用follow方法，传递取反后的值
            FollowUtil.follow(
                    this.data.userId,
                    currentFollowed,
                    6,
                    new FollowCallback() {
                        @Override
                        public void onErrorCallback(Object object, boolean followed) {
                            if (followed) {
                                data.accountType = 50001;
                            } else {
                                data.accountType = 50009;
                            }
                        }

                        @Override
                        public void onFollowCallBack(Object object, boolean followed) {
                            if (followed) {
                                data.accountType = 50001;
                            } else {
                                data.accountType = 50009;
                            }
                            // The rebind goes through the adapter's handler rather than running
                            // directly inside the callback, and uses the position captured when
                            // the row was bound.
                            adapter.handler.post(() -> adapter.notifyItemChanged(position));
                        }
                    }
            );
        }
        // Reached by the login path and the follow path; the own-row path tracks and returns
        // early, so each tap is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}

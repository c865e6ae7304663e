/*
 * Activity that shows the notice list page by page. onCreate reports the opening, sets up the
 * title bar, the list and pull-from-end refresh, then calls loadNotices. loadNotices asks the
 * NoticePresenter singleton for the current page and passes the result to NoticeListLoadCallback.
 * access$7200 switches between the list and the empty layout.
 */
package com.cmcm.dynamic.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.dynamic.presenter.NoticePresenter;
import com.cmcm.dynamic.view.adapter.NoticeListAdapter;
import com.cmcm.live.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NoticeListActivity extends BaseActivity {
    PullToRefreshListView listView;
    FrameLayout noResultLayout;
    NoticeListAdapter adapter;
    private NoticePresenter presenter;

    NoticePresenter.NoticeResult noticeResult;

    /**
     * Page number sent with each load request, starting at 1.
     */
    int page = 1;

    Handler handler = new NoticeListHandler(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_noticelist);

        // Reads the singleton directly because the presenter field is not assigned until later in
        // onCreate.
        new BaseTracerImpl("kewl_moments_notice_list")
                .putLong("kid", NoticePresenter.getInstance().noticeInfo.kid)
                .report();

        listView = (PullToRefreshListView) findViewById(R.id.notice_list);

        noResultLayout = (FrameLayout) findViewById(R.id.notice_no_layout);

        findViewById(R.id.left_area).setOnClickListener(new NoticeListBackListener(this));
        ((TextView) findViewById(R.id.title_text)).setVisibility(View.GONE);
        TextView titleLeft = (TextView) findViewById(R.id.title_left);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setText(R.string.reply_from_moment);
        ((TextView) findViewById(R.id.title_right)).setVisibility(View.GONE);

        adapter = new NoticeListAdapter(this);
        listView.setAdapter(adapter);

        // Shows the refresh indicator while the first load runs. PULL_FROM_END means only a pull
        // at the bottom of the list fires the refresh listener.
        listView.setRefreshing(true);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new NoticeListRefreshListener(this));

        // Must be assigned before loadNotices below, which calls through this field.
        presenter = NoticePresenter.getInstance();

        onViewsReady();

        loadNotices();
    }

    final void loadNotices() {
        // Avoids starting a request for an activity that is no longer alive.
        if (!isActivityAlive()) {
            return;
        }

        presenter.loadNoticeList(page, new NoticeListLoadCallback(this));
    }

    // Shows the list when there are notices, otherwise the empty layout
    static void access$7200(NoticeListActivity activity, boolean hasNotices) {
        if (hasNotices) {
            activity.listView.setVisibility(View.VISIBLE);
            activity.noResultLayout.setVisibility(View.GONE);
        } else {
            activity.listView.setVisibility(View.GONE);
            activity.noResultLayout.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows a paged list of accounts, either visitors or shares, chosen by the "page_type" argument.
 * loadPage sends one request at a time; its callback posts message 201 to a main-looper handler
 * with the requested page in arg2. The handler merges the accounts into the adapter and switches
 * the empty state. A pull down reloads page 1, and a pull up asks for the page after the last
 * successful one.
 */
package com.app.letter.view.fragment;

import resources.ResourceHelper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.common.http.HttpManager;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.view.CommonEmptyLayout;
import com.cmcm.live.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;


import request.VisitListRequest;

import java.util.List;

import com.app.letter.view.adapter.MsgVisitAdapter;

import util.HttpCallback;

public class MsgVisitListFra extends BaseFra implements
        PullToRefreshBase.OnRefreshListener2, View.OnClickListener {
    /**
     * Cleared in the callback before the answer is posted, so a new request can be sent once the
     * answer has arrived.
     */
    public boolean loading = false;

    /**
     * VISIT sends 1 as the request's first argument; any other value, including null, sends 2.
     */
    public enum PageType {
        VISIT, SHARE // VISIT:0  SHARE:1
    }

    public View rootView;
    public TextView actionButton;
    public PullToRefreshListView pullListView;
    public ListView listView;
    public View progressWait;
    public PageType pageType;
    /**
     * Last page answered successfully, taken from the message's arg2; pull up asks for page + 1.
     */
    public int page;
    public MsgVisitAdapter visitAdapter;
    public CommonEmptyLayout emptyLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Expects the arguments to hold a PageType under "page_type".
        pageType = (PageType) args.getSerializable("page_type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built and the first page loaded only once; later calls return the same
        // rootView without reloading.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_msg_visit, container, false);
            pullListView = (PullToRefreshListView) rootView.findViewById(R.id.plv_visit_list);
            pullListView.setMode(PullToRefreshBase.Mode.BOTH);
            pullListView.setOnRefreshListener(this);
            progressWait = rootView.findViewById(R.id.progress_wait);
            emptyLayout = (CommonEmptyLayout) rootView.findViewById(R.id.empty_card_error);
            actionButton = (TextView) rootView.findViewById(R.id.tv_positive);
            actionButton.setOnClickListener(this);
            listView = pullListView.getRefreshableView();

            visitAdapter = new MsgVisitAdapter(getActivity());
            listView.setAdapter(visitAdapter);
            progressWait.setVisibility(View.VISIBLE);
            page = 1;
            AccountManager2.instance.getAccount();
            loadPage(page);
        }
        return rootView;
    }

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 201:
                    progressWait.setVisibility(View.GONE);
                    pullListView.onRefreshComplete();
                    int code = msg.arg1;
                    // A failed answer only stops the spinner and the pull.
                    if (code == 1) {
                        List<AccountInfo> infos = (List<AccountInfo>) msg.obj;
                        if (infos != null) {
                            // Example: a pull up from page 2 that fails leaves page at 2, so the
                            // next pull asks for page 3 again.
                            page = msg.arg2;
                            if (page == 1) {
                                visitAdapter.accounts.clear();
                            }
                            // add only entries not already in the list
                            for (AccountInfo info : infos) {
                                // Whether an account counts as already present depends on
                                // AccountInfo's equals.
                                if (!visitAdapter.accounts.contains(info)) {
                                    visitAdapter.accounts.add(info);
                                }
                            }
                            List<AccountInfo> items = visitAdapter.accounts;
                            // A null or empty list counts as zero rows, which shows the empty text
                            // and action button.
                            if ((items != null && items.size() > 0 ? items.size() : 0) <= 0) {
                                // empty
                                if (emptyLayout != null) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    emptyLayout.setText(ResourceHelper.getInstance().getString(R.string.empty_msg_visitor_history_tips));
                                    actionButton.setVisibility(View.VISIBLE);
                                }
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                actionButton.setVisibility(View.GONE);
                            }
                            visitAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    };

    public final void loadPage(int newPage) {
        if (loading) {
            return;
        }
        loading = true;
        int isSelfLook = pageType == PageType.VISIT ? 1 : 2;
        VisitListRequest req = new VisitListRequest(isSelfLook, newPage, new HttpCallback() {
            @Override
            public void onResult(int errcode, Object result) {
                loading = false;
                Message msg = handler.obtainMessage(201);
                msg.arg1 = errcode;
                // The requested page rides back in arg2, so page changes only when an answer
                // arrives.
                msg.arg2 = newPage;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        });
        HttpManager.getInstance().send(req);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshview) {
        loadPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshview) {
        loadPage(page + 1);
    }

    @Override
    public void onClick(View v) {
        // The empty-state button opens the video list and finishes the current activity.
        if (v == actionButton) {
            Activity ctx = getActivity();
            if (ctx != null) {
                VideoListActivity.startWithTarget(ctx, 7, "5", 101);
                ctx.finish();
            }
        }
    }
}

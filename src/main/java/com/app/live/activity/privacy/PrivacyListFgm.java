/*
 * Fragment that shows a paged, refreshable list of users for the user id passed in its arguments;
 * each row can request a block update. onCreate builds the presenter with a main-looper handler, a
 * model and this fragment as its view. onCreateView builds the layout once and wires the row
 * decoration, pull-to-refresh, the adapter's row listener and the paging scroll listener.
 * onViewCreated reads the user id and requests page 1. The public fields pageIndex, loadingMore,
 * hasMore and userId are shared state, read and written by those helper listeners.
 */
package com.app.live.activity.privacy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.StringAssembler;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.live.activity.privacy.model.PrivacyListModel;
import com.app.live.activity.privacy.presenter.PrivacyListPresenter;
import com.app.user.fra.BaseFra;
import privacyview.PrivacyListView;

import java.util.ArrayList;

public class PrivacyListFgm extends BaseFra implements PrivacyListView {
    /**
     * Bundle key under which callers store the user id; onViewCreated reads the same key.
     */
    public static final String ARG_USER_ID = StringDecoder.decode(StringAssembler.assemble("", "", StringAssembler.assemble("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    public PrivacyListAdapter adapter;
    public LinearLayout blankLayout;
    /**
     * hasMore and loadingMore together gate the scroll listener: a new page is requested only when
     * hasMore is true and loadingMore is false.
     */
    public boolean hasMore;
    public boolean loadingMore;
    public PrivacyListPresenter presenter;
    /**
     * Last page requested. It starts at 1 and is incremented by the scroll listener before each
     * load-more call.
     */
    public int pageIndex;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public View rootView;
    public String userId;

    /**
     * The defaults assume page 1 is loaded first and that more pages may follow it.
     */
    public PrivacyListFgm() {
        this.pageIndex = 1;
        this.loadingMore = false;
        this.hasMore = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PrivacyListPresenter privacyListPresenter = new PrivacyListPresenter();
        // The handler is bound to the main looper, so anything the presenter posts through it runs
        // on the UI thread.
        privacyListPresenter.handler = new Handler(Looper.getMainLooper());
        // The row listener later casts presenter.view back to PrivacyListFgm, so view must point
        // at this fragment.
        privacyListPresenter.view = this;
        privacyListPresenter.model = new PrivacyListModel();
        this.presenter = privacyListPresenter;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view tree is built only on the first call, and the same rootView is returned after
        // that. This way the adapter and listeners are attached only once, even if the view is
        // requested again.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R$layout.frm_privacy_list, viewGroup, false);
            this.recyclerView = (RecyclerView) this.rootView.findViewById(R$id.privacy_list);
            this.blankLayout = (LinearLayout) this.rootView.findViewById(R$id.blank_layout);
            ProgressBar progressBar = (ProgressBar) this.rootView.findViewById(R$id.progress_bar);
            this.refreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R$id.list_refresh);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getFragmentActivity()));
            this.recyclerView.addItemDecoration(new PrivacyListFgm$1(this));
            this.refreshLayout.setEnabled(true);
            this.refreshLayout.setOnRefreshListener(new PrivacyListFgm$2(this));
            FragmentActivity activity = getFragmentActivity();
            PrivacyListAdapter privacyListAdapter = new PrivacyListAdapter();
            // The adapter starts with an empty list and hasMore set to false; rows arrive later
            // through the presenter.
            privacyListAdapter.hasMore = false;
            privacyListAdapter.items = new ArrayList<>();
            privacyListAdapter.context = activity;
            this.adapter = privacyListAdapter;
            this.recyclerView.setAdapter(privacyListAdapter);
            this.adapter.updateListener = new PrivacyListFgm$3(this);
            this.recyclerView.addOnScrollListener(new PrivacyListFgm$4(this));
        }
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PrivacyListPresenter privacyListPresenter = this.presenter;
        if (privacyListPresenter != null) {
            Handler handler = privacyListPresenter.handler;
            if (handler != null) {
                // Removing every pending callback and message keeps queued presenter work from
                // reaching this fragment after it is destroyed. The handler is then set to null.
                handler.removeCallbacksAndMessages(null);
                privacyListPresenter.handler = null;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.userId = arguments.getString(ARG_USER_ID);
        }
        // loadingMore is set before the first request so the scroll listener cannot ask for page 2
        // while page 1 is still loading. With no user id, nothing is requested and the list stays
        // empty.
        if (!TextUtils.isEmpty(this.userId)) {
            this.loadingMore = true;
            this.presenter.getFriendOrFansList(1, this.userId);
        }
    }
}

/*
 * Shows a paged list of room users for the id passed in the fragment arguments, backed by a
 * VipAudiencePresenter created in onCreate. onViewCreated sends the first request with mode 0. The
 * scroll listener sends further requests with mode 1 once the list reaches its bottom. The
 * loading, hasMore and page fields shared between them keep scroll loads from overlapping and stop
 * paging after an empty page. Results arrive through showAudienceList, which fills the
 * AudienceAdapter, while showEmptyView, showLoadingView and hideLoadingView toggle the blank
 * layout and progress bar, and avatar taps are passed on to headImageClickListener.
 */
package com.app.live.activity.audience.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.audience.AudienceAdapter;
import com.app.live.activity.audience.presenter.VipAudiencePresenter;
import com.app.live.activity.audience.view.VipAudienceView;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;

import app.live.userlist.RoomUserInfo;
import app.live.userlist.UserList;

public class NormalAudienceFragment extends BaseFra implements VipAudienceView {

    public AudienceAdapter adapter;
    public static final String ARG_KEY = StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final String LIST_TYPE = StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public LinearLayout blankLayout;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * True from the moment a request is sent until showAudienceList or showErrorView clears it;
     * the scroll listener sends nothing while it is set.
     */
    public boolean loading = false;
    /**
     * Set false when a list comes back empty and never set back, which ends scroll loads for this
     * fragment instance.
     */
    public boolean hasMore = true;
    /**
     * Page counter: the first request sends 1, and each scroll load increments it before sending,
     * so the first load-more asks for page 2.
     */
    public int page = 1;
    /**
     * Read from the arguments in onViewCreated; while it is null or empty, neither the first
     * request nor any scroll load is sent.
     */
    public String targetId = null;
    /**
     * Supplied by the host; when it is null, avatar taps are ignored and nothing is reported.
     */
    public onHeadImageClickListener headImageClickListener;
    public View rootView;
    public VipAudiencePresenter presenter;

    // page 0 replaces the list, page 1 appends the next page to it
    @Override
    public final void showAudienceList(int page, Object obj) {
        // The page parameter is the request mode (0 or 1) and shadows the page counter field; any
        // other value only clears loading below.
        UserList userList = (UserList) obj;
        this.loading = false;
        if (page != 0) {
            if (page == 1 && this.adapter != null) {
                // Items are appended before the emptiness check, so an empty page adds nothing but
                // still ends paging.
                this.adapter.addData(userList.items);
                if (userList.items.isEmpty()) {
                    this.adapter.isLoading = true;
                    this.hasMore = false;
                } else {
                    presenter.showEmptyView(false);
                }
                this.adapter.notifyDataSetChanged();
            }
        } else if (userList == null || userList.items.isEmpty()) {
            presenter.showEmptyView(true);
            this.adapter.isLoading = true;
            this.hasMore = false;
        } else if (this.adapter != null) {
            // Old rows are cleared before adding, so a repeated mode-0 response replaces the list
            // rather than doubling it.
            if (this.adapter.items != null) {
                this.adapter.items.clear();
            }
            presenter.showEmptyView(false);
            this.adapter.addData(userList.items);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showErrorView() {
        // Clearing loading lets the next scroll to the bottom try again; the empty view is asked
        // for only when the adapter holds no rows, so a failed load-more keeps the rows already
        // shown.
        this.loading = false;
        if (this.adapter != null) {
            presenter.showEmptyView(this.adapter.getItemCount() <= 0);
        }
    }

    @Override
    public final void hideLoadingView() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onViewCreated sends the first request; it gets this
        // fragment as its view and the handler from BaseFra.
        presenter = new VipAudiencePresenter(this, mainHandler);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view and adapter are kept across view re-creation, so coming back to this
        // fragment reuses the rows already loaded instead of rebuilding them.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fra_normal_audience, container, false);
            this.recyclerView = this.rootView.findViewById(R.id.normal_list);
            blankLayout = this.rootView.findViewById(R.id.blank_layout);
            LMCommonImageView blankIcon = this.rootView.findViewById(R.id.blank_icon);
            this.progressBar = this.rootView.findViewById(R.id.progress_bar);
            // The adapter is built with 0 here and with 1 in the VIP list.
            this.adapter = new AudienceAdapter(0, getHostActivity());
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Load the next page once the list can no longer scroll down
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (!NormalAudienceFragment.this.recyclerView.canScrollVertically(1) && !loading && hasMore && !TextUtils.isEmpty(targetId)) {
                        NormalAudienceFragment normalAudienceFragment = NormalAudienceFragment.this;
                        // page goes up before the request, for example from 1 to 2 on the first
                        // load-more; the 1 passed before it is the mode, the same value
                        // showAudienceList treats as append.
                        normalAudienceFragment.page++;
                        NormalAudienceFragment.this.loading = true;
                        presenter.loadMoreData(normalAudienceFragment.targetId,
                                StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
                                1, normalAudienceFragment.page);
                    }
                }

                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                        // The first row gets 10dp above and nothing below; every other row gets
                        // 6dp above and below, so later rows sit 12dp apart while rows one and two
                        // sit 6dp apart.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = DisplayUtils.dipToPxRounded(10.0f);
                            return;
                        }
                        outRect.top = DisplayUtils.dipToPxRounded(6.0f);
                        outRect.bottom = DisplayUtils.dipToPxRounded(6.0f);
                    }
                }
            });
            this.adapter.userIconClickListener = new AudienceAdapter.onUserIconClickListener() {
                public void onClick(RoomUserInfo userInfo) {
                    if (NormalAudienceFragment.this.headImageClickListener != null) {
                        NormalAudienceFragment.this.headImageClickListener.onClick(userInfo);
                        // The report is sent only when a listener took the tap.
                        ActionReporter.reportCode(5027);
                    }
                }
            };
        }
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the rows, then drops every pending callback and message on the presenter's
        // handler and nulls it, so nothing already queued there runs after the fragment is
        // destroyed.
        if (this.adapter != null && this.adapter.items != null) {
            this.adapter.items.clear();
        }
        presenter.handler.removeCallbacksAndMessages(null);
        presenter.handler = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.targetId = bundle.getString(NormalAudienceFragment.ARG_KEY);
            if (!TextUtils.isEmpty(this.targetId)) {
                // loading is set before the mode-0 request so that a scroll event cannot start a
                // second load alongside it.
                this.loading = true;
                presenter.getList(this.targetId, LIST_TYPE, 0, this.page);
            }
        }
    }

    @Override
    public final void showEmptyView(boolean show) {
        // Does nothing until onCreateView has found the blank layout.
        if (this.blankLayout != null) {
            this.blankLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void showLoadingView() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by the host to learn which user's avatar was tapped.
     */
    public interface onHeadImageClickListener {
        void onClick(RoomUserInfo userInfo);
    }

}

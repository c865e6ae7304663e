/*
 * Shows the paged room user list for the id in the fragment arguments, like the normal list but
 * with an optional header row and a VIP promotion area. A VipAudiencePresenter created in onCreate
 * loads the data. onViewCreated asks for mode 0, the scroll listener asks for mode 1 at the list
 * bottom, and showAudienceList fills the AudienceAdapter, sharing the loading, hasMore and page
 * fields with the listener. isLowVip decides from the current account's VIP info and headerEnabled
 * whether the header row and, on an empty list, the promotion views appear. Taps on the promotion
 * views open the account's VIP page through onClick, while avatar taps and an empty first result
 * go to headImageClickListener.
 */
package com.app.live.activity.audience.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.audience.AudienceAdapter;
import com.app.live.activity.audience.presenter.VipAudiencePresenter;
import com.app.live.activity.audience.view.VipAudienceView;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.UrlSuffixHelper;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.live.userlist.RoomUserInfo;
import app.live.userlist.UserList;

public class VipAudienceFragment extends BaseFra implements View.OnClickListener, VipAudienceView {
    public View rootView;
    public AudienceAdapter adapter;
    public static final String ARG_KEY = StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final String LIST_TYPE = StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public LMCommonImageView blankImage;
    public TextView blankText;
    public View headerView;
    /**
     * Defaults to false; isLowVip returns it for accounts without VIP, so the header and promotion
     * views appear only when this is set.
     */
    public boolean headerEnabled;
    public LMCommonImageView vipBackground;
    public LMTextView vipDesc;
    public LMTextView vipArrow;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * True from the moment a request is sent until showAudienceList or showErrorView clears it;
     * the scroll listener sends nothing while it is set.
     */
    public boolean loading = false;
    /**
     * Set false by the first empty page and never set back, ending scroll loads.
     */
    public boolean hasMore = true;
    /**
     * Page counter: the first request sends 1, and each scroll load increments it before sending,
     * so the first load-more asks for page 2.
     */
    public int page = 1;
    /**
     * Read from the arguments in onViewCreated; while it is null or empty, no request is sent.
     */
    public String targetId = null;
    /**
     * Supplied by the host; when it is null, avatar taps go unreported and an empty first result
     * is not announced.
     */
    public onHeadImageClickListener headImageClickListener;
    public VipAudiencePresenter presenter;

    @Override
    public final void onClick(View v) {
        v.getId();
        // The background, description and arrow views all share this handler, and code 5025 is
        // reported for every click before any check.
        ActionReporter.reportCode(5025);
        AccountInfo info = AccountManager2.instance.getCurrentAccount();
        // For an account that is not visible, a tip toast is shown and nothing opens; the click is
        // tracked before returning, so both exits record it.
        if (!info.isVisible()) {
            ToastUtils.showToastResId(getHostActivity(), R.string.vip_reseller_tip, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The VIP page opens full screen only when the account has level info with a URL, after
        // UrlSuffixHelper adds a suffix chosen by 2004.
        if (info.vipLevelInfo != null && info.vipLevelInfo.getVipPageUrl() != null) {
            ActivityAct.startWithFullScreen(getHostActivity(), UrlSuffixHelper.appendSuffix(2004, info.vipLevelInfo.getVipPageUrl()), true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface onHeadImageClickListener {
        void onClick(RoomUserInfo roomUserInfo);

        /**
         * Called only when the first (mode 0) response is null or empty, never for an empty
         * load-more page.
         */
        void onNoData();
    }

    // VIP users never get the header; everyone else gets it when it is enabled
    @Override
    public final boolean isLowVip() {
        // Example: vipType 2 or vipLevel 3 gives false, while no level info at all, or another
        // type with level 0, gives whatever headerEnabled holds.
        BaseContent.VipLevelInfo vipLevelInfo = AccountManager2.instance.getCurrentAccount().vipLevelInfo;
        if (vipLevelInfo != null && (vipLevelInfo.getVipType() == 2 || vipLevelInfo.getVipLevel() > 0)) {
            return false;
        }
        return this.headerEnabled;
    }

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
        } else if (userList == null || userList.items.size() == 0) {
            if (this.adapter != null) {
                // The header is detached before the empty state is shown, so an empty list shows
                // no header row.
                this.adapter.headView = null;
                this.adapter.notifyItemMoved(0, 1);
                this.adapter.notifyDataSetChanged();
            }
            // For an account without VIP and with headerEnabled set, the promotion views hidden in
            // onCreateView become visible over the empty list.
            if (isLowVip()) {
                this.vipBackground.setVisibility(View.VISIBLE);
                this.vipDesc.setVisibility(View.VISIBLE);
                this.vipArrow.setVisibility(View.VISIBLE);
            }
            presenter.showEmptyView(true);
            if (this.adapter != null) {
                this.adapter.isLoading = true;
            }
            this.hasMore = false;
            if (this.headImageClickListener != null) {
                this.headImageClickListener.onNoData();
            }
        } else if (this.adapter != null && this.headerView != null) {
            if (this.adapter.items != null) {
                this.adapter.items.clear();
            }
            presenter.showEmptyView(false);
            // The header is attached again for eligible accounts, undoing the removal made by an
            // earlier empty response.
            if (isLowVip()) {
                this.adapter.headView = this.headerView;
                this.adapter.notifyItemInserted(0);
            }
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
        // The inflated view, adapter and header are kept across view re-creation, so coming back
        // to this fragment reuses the rows already loaded.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fra_vip_audience, container, false);
            this.vipBackground = (LMCommonImageView) this.rootView.findViewById(R.id.bg_vip);
            this.vipDesc = (LMTextView) this.rootView.findViewById(R.id.audience_vip_desc);
            this.vipArrow = (LMTextView) this.rootView.findViewById(R.id.audience_vip_arrow);
            this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.vip_list);
            this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.progress_bar);
            this.blankImage = (LMCommonImageView) this.rootView.findViewById(R.id.audience_blank_img);
            this.blankText = (TextView) this.rootView.findViewById(R.id.audience_blank_txt);
            this.vipBackground.setOnClickListener(this);
            this.vipArrow.setOnClickListener(this);
            this.vipDesc.setOnClickListener(this);
            // The promotion views start hidden, and only an empty mode-0 response for an eligible
            // account shows them.
            this.vipBackground.setVisibility(View.GONE);
            this.vipDesc.setVisibility(View.GONE);
            this.vipArrow.setVisibility(View.GONE);
            // The adapter is built with 1 here and with 0 in the normal list.
            this.adapter = new AudienceAdapter(1, getHostActivity());
            // The header is inflated once with no parent and held in headerView, so
            // showAudienceList can attach and detach the same view.
            this.headerView = View.inflate(getHostActivity(), R.layout.item_audience_head, null);
            // Attached now so the first rows appear below it when the account qualifies.
            if (isLowVip()) {
                this.adapter.headView = this.headerView;
                this.adapter.notifyItemInserted(0);
            }
            this.recyclerView.setAdapter(this.adapter);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Load the next page once the list can no longer scroll down
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (!VipAudienceFragment.this.recyclerView.canScrollVertically(1) && !VipAudienceFragment.this.loading && VipAudienceFragment.this.hasMore && !TextUtils.isEmpty(VipAudienceFragment.this.targetId)) {
                        VipAudienceFragment vipAudienceFragment = VipAudienceFragment.this;
                        // page goes up before the request, for example from 1 to 2 on the first
                        // load-more; the 1 passed before it is the mode, the same value
                        // showAudienceList treats as append.
                        vipAudienceFragment.page++;
                        VipAudienceFragment.this.loading = true;
                        presenter.loadMoreData(VipAudienceFragment.this.targetId,
                                StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
                                1, VipAudienceFragment.this.page);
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
                        // The first row gets 10dp above and 2dp below; every other row gets 2dp on
                        // both sides, so consecutive rows sit 4dp apart.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = DisplayUtils.dipToPxRounded(10.0f);
                            outRect.bottom = DisplayUtils.dipToPxRounded(2.0f);
                            return;
                        }
                        outRect.top = DisplayUtils.dipToPxRounded(2.0f);
                        outRect.bottom = DisplayUtils.dipToPxRounded(2.0f);
                    }
                }
            });
            this.adapter.userIconClickListener = new AudienceAdapter.onUserIconClickListener() {
                public void onClick(RoomUserInfo userInfo) {
                    if (VipAudienceFragment.this.headImageClickListener != null) {
                        VipAudienceFragment.this.headImageClickListener.onClick(userInfo);
                        // Reported as 5026 rather than the 5027 of the normal list, and only when
                        // a listener took the tap.
                        ActionReporter.reportCode(5026);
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
            this.targetId = bundle.getString(ARG_KEY);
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
        // The image and the text are always toggled together, and only once onCreateView has found
        // both.
        if (!(this.blankText == null || this.blankImage == null)) {
            int anInt;
            LMCommonImageView lMCommonImageView = this.blankImage;
            if (show) {
                anInt = View.VISIBLE;
            } else {
                anInt = View.GONE;
            }
            lMCommonImageView.setVisibility(anInt);
            TextView textView = this.blankText;
            if (show) {
                anInt = View.VISIBLE;
            } else {
                anInt = View.GONE;
            }
            textView.setVisibility(anInt);
        }
    }

    @Override
    public final void showLoadingView() {
        // Does nothing until onCreateView has found the progress bar.
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }
}

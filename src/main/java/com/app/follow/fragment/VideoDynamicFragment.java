/*
 * Fragment that shows the dynamics of the user named in its arguments as a staggered video grid,
 * with pull-to-refresh, paging, paid content and view-time stats. onCreateView builds the
 * RecyclerView and adapter around the shared items list and issues the first request.
 * MyDynamicListRequest results come back through VideoDynamicFragment$5 and are applied on the
 * main thread. lastId and hasMore carry the paging cursor, while the loading and refreshing flags
 * stop overlapping requests. Changes made on other pages arrive as LiveData events from
 * DynamicViewModel and as EventBus events, and both kinds are applied to items in place.
 */
package com.app.follow.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.follow.comment.MyDynamicListRequest;
import app.payload.PayDynamicInfo;

import com.app.anchor.subscription.bean.SubscribeEvent;
import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.dynamic.view.utils.BinderRegistry;
import com.app.dynamic.view.utils.DynamicRecyclerAdapter;
import com.app.dynamic.view.utils.LoadMoreBinder;
import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.dynamic.view.utils.OnItemClickListener;
import com.app.follow.DynamicListCache;
import com.app.follow.DynamicType;
import com.app.follow.activity.MomentDetailActivity;
import com.app.follow.activity.Viewpager2VideoActivity;
import com.app.follow.adapter.StaggeredSpacesItemDecoration;
import com.app.follow.adapter.VideoDynamicGridLayoutManager;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.SubscribeAnchorBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.card.StaggeredVideoProvider;
import com.app.follow.impl.DynamicStatReporter;
import com.app.follow.impl.livedata.DynamicViewModel;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.live.StringDecryptor;
import com.app.live.activity.ActivityConstants;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.view.CommonEmptyLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class VideoDynamicFragment extends BaseFra implements OnItemClickListener {

    public static final String ARG_USER_ID = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String FROM_TAG = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public DynamicRecyclerAdapter adapter;
    public DynamicViewModel viewModel;

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CommonEmptyLayout emptyLayout;
    public boolean loading;
    public boolean refreshing;
    /**
     * The same instance is handed to the adapter, so code changes items directly and then notifies
     * the adapter; once data has loaded, it holds DynamicBean rows followed by a LoadMore footer.
     */
    public final LinkedList items = new LinkedList();
    /**
     * Paging cursor from the last response; while it is empty, VideoDynamicFragment$6 refuses to
     * request another page.
     */
    public String lastId = "";
    /**
     * Set from each successful response and reset to 0 at the start of a refresh; load-more runs
     * only while it is 1.
     */
    public int hasMore;
    public String userId;
    public LoadMoreBinder loadMoreProvider;

    /**
     * Index of the last clicked bean, set by onItemClick and used by VideoDynamicFragment$1 to
     * apply delete and counter events; it stays -1 until the first click.
     */
    public int selectedPosition = -1;
    public Object buyGoldTask;

    /**
     * Any ActivityConstants event wipes the list and cache, shows the spinner and requests from an
     * empty cursor.
     */
    public void onEventMainThread(ActivityConstants event) {
        if (!isActivityAlive()) return;
        clearData();
        refreshLayout.setRefreshing(true);
        lastId = "";
        requestData(lastId);
    }

    /**
     * 用户订阅后回来刷新
     */
    public void onEventMainThread(SubscribeEvent event) {
        if (!isActivityAlive()) return;
        // Incomplete events are dropped, because every field of the new subscription state is read
        // from the event and its gearInfo.
        if (event == null || event.gearInfo == null || event.anchorUid == null) return;

        // A fresh bean marked as subscribed replaces matching rows' subscription info; for
        // example, an event with leftFreeTimes 3 yields is_subscribe 1 and left_free_times 3, plus
        // the gear's interval and amount.
        SubscribeAnchorBean subscribeAnchorBean = new SubscribeAnchorBean();
        subscribeAnchorBean.setIs_subscribe(1);
        subscribeAnchorBean.setIntervalType(event.gearInfo.intervalType);
        subscribeAnchorBean.setInterval_count(event.gearInfo.intervalCount);
        subscribeAnchorBean.setAmount(event.gearInfo.paymentInfo.primaryValue);
        subscribeAnchorBean.setLeft_free_times(event.leftFreeTimes);
        updateSubscribeState(event.anchorUid, subscribeAnchorBean);

    }

    public void onEventMainThread(PayDynamicInfo payEvent) {
        if (!isActivityAlive()) return;
        if (payEvent == null) return;
        String userId = AccountManager2.instance.getUserId();

        // Only purchase events tagged with the signed-in user's id are applied.
        if (!payEvent.tag.equals(userId)) {
            return;
        }
        if (adapter == null) return;
        if (items == null || items.size() <= 0) return;

        // The first bean whose feed id equals the purchased one is updated, only that row is
        // redrawn, and the scan stops.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof DynamicBean) {
                if (((DynamicBean) item).getFeed_id().equals(payEvent.text)) { // 购买的动态和当前容器中的动态id一致
                    // Type 1 marks a direct purchase, and type 2 consumes one subscription free
                    // time.
                    if (payEvent.type == 1) { // 单独购买

                        ((DynamicBean) item).setIs_Paid(1);
                    } else if (payEvent.type == 2) { // 使用订阅免费次数

                        ((DynamicBean) item).setIsConsumingSubscribeFreeTimes(1);
                        SubscribeAnchorBean subscribe_anchor = ((DynamicBean) item).getSubscribe_anchor();
                        // The count from the pay response wins; without it, the local count is
                        // decremented but not below zero, so 2 becomes 1 and 0 stays 0.
                        if (payEvent.payDynamic != null) {
                            subscribe_anchor.setLeft_free_times(payEvent.payDynamic.payCount);
                        } else if (subscribe_anchor.getLeft_free_times() > 0) {
                            subscribe_anchor.setLeft_free_times(subscribe_anchor.getLeft_free_times() - 1); // 减少剩余免费次数
                        }
                        // Other rows by the same author receive the same subscription bean, so
                        // their free-times display matches this row.
                        updateSubscribeState(((DynamicBean) item).getUser_id(), subscribe_anchor);
                    }
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Empties the list together with the cached list and its feed-id index, then redraws; it runs
     * before an event-driven reload and on destroy.
     */
    public final void clearData() {
        if (items != null) {
            items.clear();
        }
        DynamicListCache instance = DynamicListCache.getInstance();
        ArrayList dynamics = instance.dynamics;
        if (dynamics != null) {
            dynamics.clear();
        }
        HashMap indexByFeedId = instance.indexByFeedId;
        if (indexByFeedId != null) {
            indexByFeedId.clear();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the ViewModel to this fragment.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DynamicViewModel.class);
        }
        // Registered here and unregistered in onDestroy, so the onEventMainThread handlers are
        // subscribed between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R$layout.dynamic_video_fragment, container, false);

        Bundle arguments = getArguments();
        // Arguments must be set; the user id they carry selects whose dynamics
        // MyDynamicListRequest fetches.
        userId = arguments.getString(ARG_USER_ID);
        // load layouts
        recyclerView = (RecyclerView) rootView.findViewById(R$id.dynamic_recyclerview);

        VideoDynamicGridLayoutManager manager = new VideoDynamicGridLayoutManager(2, 1);
        recyclerView.setLayoutManager(manager);
        // 5 dp converted to pixels becomes the spacing between grid cells.
        int dp5 = DisplayUtils.dipToPxRounded(5.0F);
        StaggeredSpacesItemDecoration decoration = new StaggeredSpacesItemDecoration();
        decoration.spacing = dp5;
        recyclerView.addItemDecoration(decoration);

        // init adapter
        adapter = new DynamicRecyclerAdapter();
        BinderRegistry registry = new BinderRegistry();
        StaggeredVideoProvider videoProvider = new StaggeredVideoProvider(activity);

        videoProvider.listener = new VideoDynamicFragment$2(this);

        loadMoreProvider = new LoadMoreBinder();
        // Each row class maps to its binder: LoadMore footers go to loadMoreProvider, and beans go
        // to the video card.
        registry.addBinder(LoadMoreProvider.LoadMore.class, loadMoreProvider);
        registry.addBinder(DynamicBean.class, videoProvider);
        adapter.registerBinders(registry);
        // The adapter receives the items reference itself, so any change to items must be followed
        // by a notify call.
        adapter.items = items;
        recyclerView.setAdapter(adapter);
        adapter.clickListener = this;
        emptyLayout = (CommonEmptyLayout) rootView.findViewById(R$id.dynamic_erro_layout);
        emptyLayout.setText(ResourceManager.getInstance().getString(R$string.dynamic_no_yet));

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R$id.dynamic_refresh);
        // The first load is treated as a refresh, so its response fills the list, adds the footer
        // and triggers the exposure report.
        refreshing = true;
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new VideoDynamicFragment$3(this));

        // load data
        requestData(lastId);

        // The two scroll listeners split the work: $6 drives paging and $7 drives the delayed
        // exposure and click reports.
        recyclerView.addOnScrollListener(new VideoDynamicFragment$6(this));

        recyclerView.addOnScrollListener(new VideoDynamicFragment$7(this));

        if (viewModel != null) {
            // With the fragment as lifecycle owner, LiveData delivers change events only while the
            // fragment is at least started.
            viewModel.getLiveData().observe(this, new VideoDynamicFragment$1(this));
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing on destroy also empties the shared DynamicListCache.
        clearData();
    }

    public final void requestData(String lastId) {
        // loading stays true until VideoDynamicFragment$5$1 runs, which blocks pull-to-refresh and
        // load-more in the meantime.
        loading = true;
        MyDynamicListRequest request = new MyDynamicListRequest(userId, lastId, new VideoDynamicFragment$5(this));
        HttpClient.getInstance().send(request);
    }

    public long visibleStartTime;
    public boolean reportEnabled;

    @Override
    public void onResume() {
        super.onResume();
        // Starts a visible period that reportWatchTime later closes.
        visibleStartTime = System.currentTimeMillis();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping while shown closes the visible period; when the fragment is hidden,
        // onHiddenChanged has already reported that period.
        if (!isHidden() && reportEnabled) {
            reportWatchTime();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Becoming visible restarts timing and reports exposure again, and hiding reports the
            // elapsed time.
            visibleStartTime = System.currentTimeMillis();
            postReportDelayed();
        } else if (hidden) {
            reportWatchTime();
        }
    }

    /**
     * Assigns the given SubscribeAnchorBean instance to beans whose author uid equals useId,
     * scanning in list order, then redraws the whole list; an empty id, null state, missing
     * adapter or empty list does nothing.
     */
    public final void updateSubscribeState(String useId, SubscribeAnchorBean subscribeAnchorBean) {
        if (adapter == null) return;
        if (TextUtils.isEmpty(useId)) return;
        if (subscribeAnchorBean == null) return;
        if (items.size() <= 0) return;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DynamicBean) { // 当前容器的每一项
                DynamicBean postItem = (DynamicBean) items.get(i);
                UserInfo user = postItem.getUser();
                if (user == null) break;
                if (useId.equals(user.getUid())) {
                    postItem.setSubscribe_anchor(subscribeAnchorBean);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public final void reportWatchTime() {
        // 0 marks that no period is open; for example, a start at 1000 and a call at 6000 ms
        // report the span from 1000 to 6000, after which a repeated call reports nothing.
        if (visibleStartTime != 0) {
            DynamicStatReporter.reportDuration(visibleStartTime, System.currentTimeMillis(), 1, 2);
        }
        visibleStartTime = 0;
    }

    public final void postReportDelayed() {
        // Nothing is posted for an empty list; otherwise the exposure report runs 50 ms later on
        // the main handler.
        if (!items.isEmpty()) {
            mainHandler.postDelayed(new VideoDynamicFragment$10(this), 50L);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Out-of-range positions are ignored, and footer rows fail the type check below.
        if (items == null || position >= items.size())
            return;
        Object item = items.get(position);
        if (item instanceof DynamicBean) {
            // Remembered so that a later delete or counter event from the opened page is applied
            // to this row by VideoDynamicFragment$1.
            selectedPosition = position;
            DynamicBean base = (DynamicBean) items.get(position);

            ActionReporter.reportEightFields(base.getFeed_id(), 15, base.getUser_id(), base.getC(), base.getD(), FROM_TAG, true, false);

            // Registering $9 returns a tag, which the intent extra carries to the opened page.
            int blockTag = DynamicBlockBozhuManager.getInstance().register(this, new VideoDynamicFragment$9(this));

            // 视频动态进入播放页，其他进入详情页
            if (base.getType() == DynamicType.VIDEO.getVal()) {
                Context ctx = activity;
                // Video beans open the pager at this position, handing over the cursor and
                // hasMore; other types open the detail page by feed id with source 2.
                Intent intent = new Intent(ctx, Viewpager2VideoActivity.class);
                intent.putExtra(Viewpager2VideoActivity.EXTRA_POSITION, position);
                intent.putExtra(Viewpager2VideoActivity.EXTRA_LAST_ID, lastId);
                intent.putExtra(Viewpager2VideoActivity.EXTRA_HAS_MORE, hasMore);
                intent.putExtra(Viewpager2VideoActivity.EXTRA_FROM_LIST, true);
                intent.putExtra(Viewpager2VideoActivity.EXTRA_INDEX, 2);
                intent.putExtra(DynamicBlockBozhuManager.tag, blockTag);
                ctx.startActivity(intent);

            } else {
                Context ctx = activity;
                Intent intent = new Intent(ctx, MomentDetailActivity.class);
                intent.putExtra(MomentDetailActivity.FEED_ID_KEY, base.getFeed_id());
                intent.putExtra(MomentDetailActivity.SOURCE_KEY, 2);
                intent.putExtra(DynamicBlockBozhuManager.tag, blockTag);
                ctx.startActivity(intent);
            }

        }
    }
}

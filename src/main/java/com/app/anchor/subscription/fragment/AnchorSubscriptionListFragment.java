/*
 * Shows one tab's paged list of subscription users in a pull-to-refresh RecyclerView. onCreateView
 * builds the view once, reads the tab and user id from the arguments, sets up the adapter and
 * divider decoration, and starts the first load. Pull-to-refresh, scrolling to the end and both
 * EventBus events all go through loadSubscriptions. That method shares the page, loading and
 * hasMore fields with these listeners: it sends one HTTP request at a time, then on the main
 * thread replaces or extends the adapter's rows and advances the page.
 */
package com.app.anchor.subscription.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.anchor.subscription.AnchorSubscriptionHost;
import com.app.anchor.subscription.AnchorSubscriptionUtils;
import com.app.anchor.subscription.bean.AnchorSubHostInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubListPair;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.anchor.subscription.bean.SubscribeEvent;
import com.app.anchor.subscription.fragment.tab.TabItem;
import com.app.anchor.subscription.message.AnchorSubscriptionHttpMessage;
import com.app.anchor.subscription.view.AnchorSubscriptionCommonItemLayout;
import com.app.anchor.subscription.view.AnchorSubscriptionItemData$Callback;
import com.app.anchor.subscription.view.SubscriptionInfo;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.BaseAnchorAct;
import com.app.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AnchorSubscriptionListFragment extends AnchorSubscriptionBaseFragment
{

    public AnchorSubscriptionListFragment(AnchorSubscriptionHost anchorsubscriptionhost)
    {
        super(anchorsubscriptionhost);
    }

    /**
     * Returns null, so the base class attaches no back handling to this page.
     */
    @Override
    public final View createContentView(View view)
    {
        return null;
    }

    /**
     * When isRefresh is true, the list is replaced with the answer for the current page; when it
     * is false, the answer is appended. Callers that refresh set page to 1 first, because this
     * method never resets it.
     */
    public final void loadSubscriptions(final boolean isRefresh)
    {
        // Without a tab nothing can be requested. While a request is out, further calls are
        // dropped rather than queued, so two answers cannot both advance page.
        if (tabItem == null || loading)
        {
            return;
        }
        // A refresh always proceeds, but appending stops once a load has returned an empty list.
        // hasMore starts false, so no append runs before the first successful load.
        if (!isRefresh && !hasMore)
        {
            return;
        } else
        {
            loading = true;
            // The request carries the user id, the tab's subtitle and the current page number.
            AnchorSubscriptionHttpMessage anchorsubscriptionhttpmessage = new AnchorSubscriptionHttpMessage(userId, tabItem.subtitle, page, new ResultCallback() {

                @Override
                public void onResult(final int result, final Object objParam)
                {
                    // Handling is posted to mainHandler so that views and fields are touched only
                    // on the thread that runs that handler.
                    mainHandler.post(new Runnable() {

                        @Override
                        public void run()
                        {
                            // If the activity is gone, the answer is dropped before any view is
                            // touched.
                            if (!isActivityAlive())
                            {
                                return;
                            }
                            if (isRefresh)
                            {
                                refreshLayout.setRefreshing(false);
                            }
                            loading = false;
                            // Success means result code 1 with an AnchorSubListPair; anything else
                            // counts as a failure.
                            if (result == 1 && objParam instanceof AnchorSubListPair)
                            {
                                // page advances on every success, even an empty one. For example,
                                // a refresh with page 1 that returns 15 rows sets page to 2, and
                                // the next append asks for page 2.
                                page++;
                                List list = ((AnchorSubListPair)objParam).gearInfos;
                                // A null or empty list only clears hasMore; the adapter is not
                                // touched, whether refreshing or appending.
                                if (list != null && list.size() > 0)
                                {
                                    hasMore = true;
                                    if (isRefresh)
                                    {
                                        adapter.setData(list);
                                    } else
                                    {
                                        adapter.addData(list);
                                    }
                                } else
                                {
                                    hasMore = false;
                                }
                                // Shown when the list still has no rows after a successful load.
                                if (adapter.getItemCount() == 0)
                                {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                                return;
                            }
                            // On failure, existing rows stay and a network-error toast is shown;
                            // with no rows, the empty view is shown instead.
                            if (adapter.getItemCount() > 0)
                            {
                                ToastUtils.showToastResId(getContext(), R$string.net_err, 0);
                            } else
                            {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            });
            HttpClient.getInstance().getClass();
            // The answer comes back through the ResultCallback above.
            HttpClient.sendRequest(anchorsubscriptionhttpmessage);
            return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Registers for the onEventMainThread handlers below; unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // The view is built once and kept in contentView, so a later onCreateView returns the same
        // view without reading arguments or loading again.
        if (contentView == null)
        {
            contentView = layoutinflater.inflate(R$layout.fra_anchor_subscription_list, null);
            // getArguments() is dereferenced directly, so the fragment must be created with
            // arguments; the tab is a Parcelable among them.
            tabItem = (TabItem)getArguments().getParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            userId = AnchorSubJsonUtils.getBundleString("", "", getArguments(), StringDecryptor.decrypt("", ""));
            View root = contentView;
            refreshLayout = (SwipeRefreshLayout)root.findViewById(R$id.list_refresh_srl);
            recyclerView = (RecyclerView)root.findViewById(R$id.list_rv);
            emptyView = root.findViewById(R$id.empty_cl);
            // Without a tab, no adapter or decoration is created and only the empty view shows;
            // loadSubscriptions also returns at once for a missing tab.
            if (tabItem == null)
            {
                emptyView.setVisibility(View.VISIBLE);
            } else
            {
                Context context = getContext();
                boolean flag = tabItem.selected;
                FragmentManager fragmentmanager = getChildFragmentManager();
                AnchorSubscriptionHost anchorsubscriptionhost = subscriptionInterface;
                int j = tabItem.index;
                // The tab's selected flag becomes isShowExpiredTime for every row, and its index
                // becomes the button scene.
                adapter = new MyAdapter(context, anchorsubscriptionhost, flag, j, fragmentmanager);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // Divider inset and thickness in pixels, rounded: 16dp from each side and 0.8dp
                // tall.
                final int lineMargin = DisplayUtils.dipToPxRounded(16F);
                final int lineHeight = DisplayUtils.dipToPxRounded(0.8F);
                final Paint linePaint = new Paint();
                linePaint.setColor(0xfff8f8f8);
                linePaint.setAntiAlias(true);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerview, @NonNull RecyclerView.State state)
                    {
                        super.getItemOffsets(rect, view, recyclerview, state);
                        // Only the first row gets an 8dp gap above it.
                        if (recyclerview.getChildAdapterPosition(view) == 0)
                        {
                            rect.top = DisplayUtils.dipToPxRounded(8F);
                        }
                    }

                    @Override
                    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerview, @NonNull RecyclerView.State state)
                    {
                        super.onDrawOver(canvas, recyclerview, state);
                        int childCount = recyclerview.getChildCount();
                        // Divider under every item except the last
                        for (int i = 0; i < childCount - 1; i++)
                        {
                            View child = recyclerview.getChildAt(i);
                            // The divider is drawn over the bottom lineHeight pixels of the child
                            // itself, so no extra offset is reserved for it.
                            int top = child.getBottom() - lineHeight;
                            int bottom = child.getBottom();
                            canvas.drawRect(child.getLeft() + lineMargin, top, child.getRight() - lineMargin, bottom, linePaint);
                        }

                    }
                });
            }
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh()
                {
                    // a load is still on its way: the pull stops and leaves the page count to its answer
                    if (loading)
                    {
                        refreshLayout.setRefreshing(false);
                        return;
                    }
                    // A pull restarts paging at page 1 and replaces the list.
                    page = 1;
                    loadSubscriptions(true);
                }
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerview, int i)
                {
                    super.onScrollStateChanged(recyclerview, i);
                    if (i == RecyclerView.SCROLL_STATE_IDLE)
                    {
                        int k = ((LinearLayoutManager)recyclerview.getLayoutManager()).findLastVisibleItemPosition();
                        int itemCount = recyclerview.getLayoutManager().getItemCount();
                        // For example, with 15 rows loaded and position 14 the last visible, the
                        // next page is requested; with fewer than 15 rows, an append is never
                        // triggered.
                        if (itemCount > 0 && k == itemCount - 1 && adapter.getItemCount() >= 15)
                        {
                            loadSubscriptions(false);
                        }
                    }
                }
            });
            // The first load is a refresh of page 1. The spinner is turned on by hand, since no
            // pull started it.
            loadSubscriptions(true);
            refreshLayout.setRefreshing(true);
        }
        return contentView;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Host-info and subscribe events both reload the list from page 1; the reload is dropped if a
     * load is already running.
     */
    public void onEventMainThread(AnchorSubHostInfo anchorsubhostinfo)
    {
        page = 1;
        loadSubscriptions(true);
    }

    public void onEventMainThread(SubscribeEvent subscribeevent)
    {
        page = 1;
        loadSubscriptions(true);
    }

    public static final int INITIAL_PAGE = 0;
    public MyAdapter adapter;
    public View emptyView;
    /**
     * True once a load has returned rows, and until a later load returns none; appends require it.
     */
    public boolean hasMore;
    /**
     * Set while a request is out; guards loadSubscriptions and the pull-to-refresh listener.
     */
    public boolean loading;
    /**
     * Next page to request; starts at 1 and is set back to 1 before each refresh.
     */
    public int page = 1;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TabItem tabItem;
    public String userId;

    /**
     * Holds the loaded users in mList and binds each one to an AnchorSubscriptionCommonItemLayout.
     * setData replaces the rows and addData appends them, each followed by a full
     * notifyDataSetChanged.
     */
    public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.Holder>
    {
        public static class Holder extends RecyclerView.ViewHolder
        {
            AnchorSubscriptionCommonItemLayout itemLayout;

            public Holder(@NonNull View view)
            {
                super(view);
                itemLayout = (AnchorSubscriptionCommonItemLayout)view.findViewById(R$id.item_ascil);
            }
        }


        public void addData(List<AnchorSubUserInfo> list)
        {
            if (list != null)
            {
                mList.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount()
        {
            return mList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int i)
        {
            final AnchorSubUserInfo anchorSubUserInfo = mList.get(i);
            // Item data is rebuilt on every bind; its update callback redraws the whole list, not
            // just this row.
            SubscriptionInfo info = AnchorSubscriptionUtils.createItemData(mContext, anchorSubUserInfo, mSubInterface, mButtonScenes, new AnchorSubscriptionItemData$Callback() {

                @Override
                public void update()
                {
                    MyAdapter.this.notifyDataSetChanged();
                }
            });
            // A click on the row opens the anchor page for that user's id through
            // BaseAnchorAct.launch.
            holder.itemLayout.bindData(info, isShowExpiredTime, new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View view)
                {
                    // The SDK listener is cast to ActivityNavigator, so it must be one, or the
                    // click throws.
                    LiveSdkListener listener = LiveSdkManager.getInstance().listener;
                    String userName = anchorSubUserInfo.userId;
                    ((ActivityNavigator)listener).getClass();
                    BaseAnchorAct.launch(mContext, userName, null, 0, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        @Override
        @NonNull
        public Holder onCreateViewHolder(@NonNull ViewGroup viewgroup, int i)
        {
            View view = mInflater.inflate(R$layout.fra_anchor_subscription_list_item, viewgroup, false);
            return new Holder(view);
        }

        /**
         * A null list still clears the adapter, whereas addData with null keeps the existing rows.
         */
        public void setData(List<AnchorSubUserInfo> list)
        {
            mList.clear();
            if (list != null)
            {
                mList.addAll(list);
            }
            notifyDataSetChanged();
        }

        Context mContext;
        FragmentManager mFragmentManager;
        int mButtonScenes;
        LayoutInflater mInflater;
        List<AnchorSubUserInfo> mList = new ArrayList<>();
        AnchorSubscriptionHost mSubInterface;
        boolean isShowExpiredTime;

        /**
         * mButtonScenes is the tab index and is passed to AnchorSubscriptionUtils.createItemData
         * for every row.
         */
        public MyAdapter(Context mContext, AnchorSubscriptionHost mSubInterface, boolean isShowExpiredTime, int mButtonScenes, FragmentManager mFragmentManager)
        {
            mInflater = LayoutInflater.from(mContext);
            this.mContext = mContext;
            this.mSubInterface = mSubInterface;
            this.isShowExpiredTime = isShowExpiredTime;
            this.mButtonScenes = mButtonScenes;
            this.mFragmentManager = mFragmentManager;
        }
    }

}

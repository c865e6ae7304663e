/*
 * Shows a paged list of the current user's friends, fetched 20 per page with query type 2, and
 * lets the user tick rows into selection sets held as static fields on ExclusiveListFragment.
 * onViewCreated loads page 1, pull-to-refresh reloads page 1, and scrolling to the end asks for
 * the next page. Each request's result comes back through a callback that posts message 20002 to
 * the fragment's handler, and the handler fills the adapter. The loading flag allows only one
 * request at a time. Tapping a row adds or removes its id, posts ExclusiveListChangedEvent and
 * rebinds every row.
 */
package com.app.live.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.view.OnLoadMoreListListener;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.AnchorFriend;
import com.app.user.fra.BaseFra;
import com.app.util.HandlerProvider;
import com.app.util.LevelUtils;
import com.app.view.AnchorLevelView;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.state.ExclusiveListChangedEvent;

public class ExclusiveListFollow extends BaseFra {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public View rootView16;
    public RecyclerView recyclerView = null;//列表RecyclerView
    public ViewGroup noMessageLayout = null;//列表没有数据时的布局
    /**
     * Set true by loadPage and cleared only when the handler receives message 20002, so a request
     * that never answers keeps later loads blocked.
     */
    public boolean loading = false;//网络请求加载中
    public LinearLayoutManager layoutManager;//给recyclerView布局管理
    public FollowAdapter adapter;//列表适配器
    /**
     * One-based page number: reset to 1 on refresh and incremented on load-more; the handler reads
     * it when a response arrives to decide whether to clear the list first.
     */
    public int page = 1;//当前的页数
    /**
     * Chooses the label shown on rows that are already fetched, and whether ticking a row also
     * updates userCache.
     */
    public boolean inviteMode = false;
    public SwipeRefreshLayout swipeRefresh;

    public ExclusiveListFollow() {
    }

    /**
     * While a request is in flight this only stops the refresh spinner, so a pull during a load
     * does not leave it spinning. Otherwise it asks for pageIndex for the current user id and
     * forwards the status (arg1) and payload (obj) as message 20002, so the list is updated from
     * the handler rather than from the callback.
     */
    public final void loadPage(final int pageIndex) {
        if (loading) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        loading = true;
        AccountRequests.queryFriend(2, AccountManager2.instance.getUserId(), pageIndex, 20, new ResultCallback() {
            @Override
            public void onResult(int arg1, Object obj) {
                Message msg = handler.obtainMessage(20002);
                msg.arg1 = arg1;
                msg.obj = obj;
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Created once per fragment instance and attached again in onCreateView, so loaded rows
        // stay in the adapter when the view is rebuilt.
        adapter = new FollowAdapter(this.getHostActivity());
        layoutManager = new LinearLayoutManager(this.getHostActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle saveInstanceState) {
        this.rootView16 = inflater.inflate(R.layout.fragment_exclusive_follow, null);
        this.recyclerView = (RecyclerView) this.rootView16.findViewById(R.id.exclusive_follow_list_msg);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.noMessageLayout = ((ViewGroup) this.rootView16.findViewById(R.id.layout_no_message));
        this.recyclerView.setItemAnimator(null);
        this.recyclerView.setAdapter(this.adapter);
        swipeRefresh = rootView16.findViewById(R.id.swipe_refresh);
        swipeRefresh.setEnabled(true);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Checks before resetting page, so a refresh during a load-more does not change
                // the page that the pending response will be read against.
                if (loading) {
                    swipeRefresh.setRefreshing(false);
                    return;
                }
                page = 1;
                loadPage(page);
            }
        });
        this.recyclerView.addOnScrollListener(new OnLoadMoreListListener() {
            @Override
            public void onLoadMore() {
                // Checks before incrementing, so page only advances when a request is actually
                // sent.
                if (loading) {
                    swipeRefresh.setRefreshing(false);
                    return;
                }
                page++;
                loadPage(page);
            }

        });
        return this.rootView16;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load uses page's starting value of 1.
        loadPage(page);
    }

    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int messageWhat = msg.what;
            if (messageWhat == 20002) {
                // Cleared before the status check, so a failed request also unblocks refresh and
                // load-more.
                loading = false;
                swipeRefresh.setRefreshing(false);
                // Only arg1 == 1 is treated as success; any other status shows the network error
                // toast and leaves the list as it was.
                if (msg.arg1 == 1) {
                    List<AnchorFriend> list = (List<AnchorFriend>) msg.obj;
                    if (list != null) {
                        // Page 1 means an initial load or a refresh, so old rows are dropped. For
                        // example, after pages 1 to 3 (60 rows) a refresh replaces all 60 with the
                        // new first page; an empty first page also shows the no-message layout.
                        if (page == 1) {
                            if (list.size() == 0) {
                                noMessageLayout.setVisibility(View.VISIBLE);
                            }
                            adapter.clear();
                        }
                        // Later pages are appended in the order they arrive; an empty page adds
                        // nothing because addData skips empty lists.
                        adapter.addData(list);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt(
                            "", ""), StringDecryptor.decrypt("", "")));
                }
            }
        }
    };

    /**
     * Holds the rows gathered over all loaded pages. Each row's look is worked out at bind time
     * from ExclusiveListFragment.fetchedIds and removedIds, so a change to those sets shows after
     * the next rebind.
     */
    public class FollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

        private Activity mContext;

        private List<AnchorFriend> detailList = new ArrayList<>();

        public void clear() {
            if (detailList != null) {
                detailList.clear();
            }
        }

        public void addData(List<AnchorFriend> addList) {
            // Skips a null or empty list, so a page with no items leaves detailList unchanged.
            if (addList != null && addList.size() > 0) {
                this.detailList.addAll(addList);
            }
        }

        @Override
        public int getItemCount() {
            return detailList.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_exclusive_list_layout, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Only records the click with SensorsData tracking, in both branches; it changes no state.
         */
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            if (AppHelper.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (!(holder instanceof ViewHolder)) {
                return;
            }
            ViewHolder reportHolder = (ViewHolder) holder;

            // Kept final so the row's click listener below acts on this row's friend.
            final AnchorFriend result = detailList.get(position);
            ((LowMemImageView) (reportHolder.headImg)).loadImage(R.drawable.default_icon, result.accountInfo.avatarUrl);
            reportHolder.name.setAppText(result.accountInfo.nickname);
            LevelUtils.applyLevelImage(reportHolder.level, (int) result.accountInfo.userLevel);
            reportHolder.blevel.setLevel(result.accountInfo.anchorLevel);

            String id = result.accountInfo.userId;
            // Ids already in fetchedIds are shown as taken: the row is disabled so it takes no
            // clicks, and the label and selected icon are shown. Every branch sets enabled, label
            // visibility and icon, so a recycled holder keeps nothing from the row it showed
            // before.
            if (ExclusiveListFragment.fetchedIds.contains(id)) {
                reportHolder.root.setEnabled(false);
                reportHolder.chat.setText(inviteMode ? R.string.invite_success : R.string.exclusive_list_invite_added);
                reportHolder.chat.setVisibility(View.VISIBLE);
                reportHolder.del.setBackgroundResource(R.drawable.icon_excuvise_selected);
            } else {
                reportHolder.chat.setVisibility(View.GONE);
                String string = result.accountInfo.userId;
                // Membership in removedIds is what this row treats as ticked; the icon shows it.
                boolean selected = ExclusiveListFragment.removedIds.contains(string);
                if (!selected) {
                    reportHolder.del.setBackgroundResource(R.drawable.item_exclusive_unselect);
                } else {
                    reportHolder.del.setBackgroundResource(R.drawable.icon_excuvise_select);
                }
                reportHolder.root.setEnabled(true);
            }

            // Tapping toggles the id: if friend A is not in removedIds, A is added and, in invite
            // mode, a GuideInviteBean with A's id, name and avatar is stored in userCache under
            // A's id; a second tap removes A from both. The event lets other listeners refresh,
            // and notifyDataSetChanged rebinds every row so the icons update. A new listener is
            // set on each bind.
            reportHolder.root.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    String clickedId = result.accountInfo.userId;
                    if (ExclusiveListFragment.removedIds.contains(clickedId)) {
                        String removedId = result.accountInfo.userId;
                        ExclusiveListFragment.removedIds.remove(removedId);
                        if (inviteMode) {
                            String cachedId = result.accountInfo.userId;
                            ExclusiveListFragment.userCache.remove(cachedId);
                        }
                    } else {
                        String addedId = result.accountInfo.userId;
                        ExclusiveListFragment.removedIds.add(addedId);
                        if (inviteMode) {
                            GuideInviteBean bean = new GuideInviteBean();
                            AccountInfo info = result.accountInfo;
                            bean.userId = info.userId;
                            bean.name = info.nickname;
                            bean.avatarUrl = info.avatarUrl;
                            ExclusiveListFragment.userCache.put(bean.userId, bean);
                        }
                    }
                    EventBus.getDefault().post(new ExclusiveListChangedEvent());
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            });
        }

        /**
         * Looks up the item layout's child views once per inflated row, so binding does not search
         * the view tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public View root;
            public BaseImageView del;
            public LMCommonImageView headImg;
            public LMTextView name;
            public BaseImageView level;
            public BaseImageView friendImg;
            public AnchorLevelView blevel;
            public TextView chat;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                this.root = itemView;
                del = itemView.findViewById(R.id.riv_del);
                headImg = itemView.findViewById(R.id.exclusive_img);
                name = itemView.findViewById(R.id.tv_name);
                level = itemView.findViewById(R.id.follow_user_level);
                friendImg = itemView.findViewById(R.id.img_friend);
                blevel = itemView.findViewById(R.id.class_level);
                chat = itemView.findViewById(R.id.tv_chat);
            }
        }

        /**
         * Keeps the activity for inflating rows, and sets the outer fragment's mainHandler to the
         * handler HandlerProvider returns for that activity.
         */
        public FollowAdapter(Activity context) {
            this.mContext = context;
            Handler activityHandler = HandlerProvider.getHandler(mContext);
            int defaultValue = ExclusiveListFollow.DEFAULT_VALUE;
            ExclusiveListFollow.this.mainHandler = activityHandler;
        }

    }
}

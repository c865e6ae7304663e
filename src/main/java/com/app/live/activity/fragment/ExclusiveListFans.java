/*
 * Lists friend entries for the current user's id as AnchorFriend rows, page by page, and lets the
 * user tick or untick them. The ticked state lives in static collections on ExclusiveListFragment,
 * which are shared with other screens. loadFans sends a request whose callback posts message 20001
 * to handler; handler clears the loading flag, replaces the rows on page 1 or appends them
 * otherwise, and refreshes the adapter. Pull-to-refresh resets page to 1 and scrolling to the end
 * advances it, and both are refused while a request is running. A tap on a row toggles the user's
 * id in removedIds, keeps userCache in step when fromInvite is set, and posts
 * ExclusiveListChangedEvent on the EventBus.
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
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.AnchorFriend;
import com.app.user.fra.BaseFra;
import com.app.util.HandlerProvider;
import com.app.util.LevelUtils;
import com.app.view.AnchorLevelView;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;
import app.state.ExclusiveListChangedEvent;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveListFans extends BaseFra {

    public RecyclerView recyclerView = null;
    /**
     * Created in onCreate and attached in onCreateView; handler writes each result page into it.
     */
    public FollowAdapter adapter;
    public View rootView15;
    public LinearLayoutManager layoutManager;
    public ViewGroup emptyView = null;
    public SwipeRefreshLayout refreshLayout;
    /**
     * True from loadFans until handler receives the result, which prevents overlapping requests.
     */
    public boolean loading = false;
    /**
     * Page number of the latest request, starting at 1. handler reads this field, not the argument
     * of loadFans, to decide whether to clear the rows.
     */
    public int page = 1;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * When true, a selection also stores a GuideInviteBean in userCache, and already fetched users
     * show the invite_success label.
     */
    public boolean fromInvite=false;

    public ExclusiveListFans() {
    }

    /**
     * Keeps its own row list, which changes only through addData and clear as called from handler.
     */
    public class FollowAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> implements View.OnClickListener {
        private Activity mContext;
        private List<AnchorFriend> detailList = new ArrayList<>();
        public FollowAdapter(Activity ctx) {
            mContext = ctx;
            mainHandler = HandlerProvider.getHandler(ctx);
        }

        public void addData(List<AnchorFriend> data) {
            // Null or empty pages are ignored, so an empty later page leaves the list unchanged.
            if (data != null && data.size() > 0) {
                detailList.addAll(data);
            }
        }

        public void clear() {
            if (detailList != null) {
                detailList.clear();
            }
        }

        @Override
        public int getItemCount() {
            return detailList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                ViewHolder itemHolder = (ViewHolder) holder;
                final AnchorFriend result = detailList.get(position);

                itemHolder.headImg.loadImage(R.drawable.default_icon, result.accountInfo.avatarUrl);
                itemHolder.name.setAppText(result.accountInfo.nickname);
                LevelUtils.applyLevelImage(itemHolder.level, result.accountInfo.level);
                // The anchor level badge is filled only for a positive level; otherwise it is
                // hidden.
                if (result.accountInfo.anchorLevel > 0) {
                    itemHolder.blevel.setLevel(result.accountInfo.anchorLevel);
                } else {
                    itemHolder.blevel.setVisibility(View.GONE);
                }

                // Ids already in fetchedIds get a fixed state: the row is disabled so it cannot be
                // toggled, and it shows a label and the selected drawable.
                if (ExclusiveListFragment.fetchedIds.contains(result.accountInfo.userId)) {
                    itemHolder.root.setEnabled(false);
                    itemHolder.chat.setText(fromInvite?R.string.invite_success:R.string.exclusive_list_invite_added);
                    itemHolder.chat.setVisibility(View.VISIBLE);
                    itemHolder.del.setBackgroundResource(R.drawable.icon_excuvise_selected);
                } else {
                    itemHolder.chat.setVisibility(View.GONE);
                    // For all other ids, the drawable shows whether the id is currently in
                    // removedIds.
                    if (!ExclusiveListFragment.removedIds.contains(result.accountInfo.userId)) {
                        itemHolder.del.setBackgroundResource(R.drawable.item_exclusive_unselect);
                    } else {
                        itemHolder.del.setBackgroundResource(R.drawable.icon_excuvise_select);
                    }
                    itemHolder.root.setEnabled(true);
                }

                // A new listener is set on every bind and captures this row's AnchorFriend.
                itemHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Toggle: for example, id 42 not in removedIds is added, and with
                        // fromInvite it is also cached as an invite. A second tap removes it from
                        // both.
                        if (ExclusiveListFragment.removedIds.contains(result.accountInfo.userId)) {
                            ExclusiveListFragment.removedIds.remove(result.accountInfo.userId);
                            if(fromInvite) ExclusiveListFragment.userCache.remove(result.accountInfo.userId);
                        } else {
                            ExclusiveListFragment.removedIds.add(result.accountInfo.userId);
                            if(fromInvite){
                                GuideInviteBean invite=new GuideInviteBean();
                                invite.userId=result.accountInfo.userId;
                                invite.name=result.accountInfo.nickname;
                                invite.avatarUrl=result.accountInfo.cityName3;
                                ExclusiveListFragment.userCache.put(invite.userId,invite);
                            }
                        }
                        // The event tells other subscribers that the shared selection changed, and
                        // the full refresh redraws this row's drawable.
                        EventBus.getDefault().post(new ExclusiveListChangedEvent());
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v){
            // Both branches only report the click to tracking; the rapid-click check just returns
            // early.
            if(AppHelper.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_exclusive_list_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public View root;
            public BaseImageView del;
            public LMCommonImageView headImg;
            public LMTextView name;
            public BaseImageView level;
            public AnchorLevelView blevel;
            public TextView chat;
            public BaseImageView friendImg;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                root = itemView;
                del = (BaseImageView) root.findViewById(R.id.riv_del);
                headImg = (LMCommonImageView) root.findViewById(R.id.exclusive_img);
                name = (LMTextView) root.findViewById(R.id.tv_name);
                level = (BaseImageView) root.findViewById(R.id.follow_user_level);
                blevel = (AnchorLevelView) root.findViewById(R.id.class_level);
                chat = (TextView) root.findViewById(R.id.tv_chat);
                friendImg = (BaseImageView) root.findViewById(R.id.img_friend);
            }
        }
    }

    public final void loadFans(int page){
        // While a request is running, this only stops the spinner, and the running request's
        // result still arrives through handler.
        if (loading) {
            refreshLayout.setRefreshing(false);
            return;
        }
        loading = true;
        // The callback does not touch views. It forwards the result code and data as a message, so
        // the UI work runs on handler's looper.
        AccountRequests.queryFriend(1, AccountManager2.instance.getUserId(), page, 20, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                Message msg = handler.obtainMessage(20001);
                msg.arg1 = resultCode;
                msg.obj = data;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that constructs
     * the fragment.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 20001:
                    // loading is reset before the result is checked, so a failed request does not
                    // block later refreshes or page loads.
                    loading = false;
                    refreshLayout.setRefreshing(false);
                    // Result code 1 is the only success case. Any other code shows a network error
                    // toast and leaves the rows as they are.
                    if (msg.arg1 == 1) {
                        List<AnchorFriend> data = (List<AnchorFriend>) msg.obj;
                        if (data != null) {
                            // Page 1 replaces the rows. For example, a refresh that returns 0
                            // items shows the empty view and clears the list, while page 2 with 20
                            // items appends them after the first page.
                            if (page == 1) {
                                if (data.size() == 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                                adapter.clear();
                            }

                            adapter.addData(data);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are built before the view exists so onCreateView can attach them; the adapter uses
        // the activity to inflate rows.
        adapter = new FollowAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so no layout params from the container are applied to the root.
        rootView15 = inflater.inflate(R.layout.fragment_exclusive_fans, null) ;
        recyclerView =  rootView15.findViewById(R.id.exclusive_fans_list_msg);
        recyclerView.setLayoutManager(layoutManager);
        emptyView = (ViewGroup) rootView15.findViewById(R.id.layout_no_message);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        refreshLayout = rootView15.findViewById(R.id.swipe_refresh);
        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is checked before page changes, so a refused refresh does not alter the
                // page counter.
                if (loading) {
                    refreshLayout.setRefreshing(false);
                    return;
                }
                page = 1;
                loadFans(page);
            }
        });
        recyclerView.addOnScrollListener(new OnLoadMoreListListener(){
            @Override
            public void onLoadMore() {
                if (loading) {
                    refreshLayout.setRefreshing(false);
                    return;
                }
                // Advances the counter only when no request is running, then requests that page.
                page++;
                loadFans(page);
            }
        });
        return rootView15;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load for the page in the field, which is 1 unless earlier loads
        // advanced it.
        loadFans(page);
    }
}

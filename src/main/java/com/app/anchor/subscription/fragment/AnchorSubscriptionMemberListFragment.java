/*
 * Shows a paged, pull-to-refresh list of subscription members for a user id taken from the
 * fragment arguments. onCreateView builds the view once, attaches MyAdapter and starts the first
 * load. A swipe refresh resets pageIndex to 1 and reloads, and the scroll listener asks for the
 * next page once the last row is visible. loadData sends a UserSessionRequest carrying userId and
 * pageIndex. Its callback hops through mainHandler, clears loading, advances pageIndex on success
 * and either replaces or appends rows, while the loading and hasMore flags stop requests from
 * overlapping or running past an empty page.
 */
package com.app.anchor.subscription.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.net.http.UserSessionRequest;

import com.app.anchor.subscription.AnchorSubscriptionHost;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubListPair;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//我的订阅成员列表
public class AnchorSubscriptionMemberListFragment  extends AnchorSubscriptionBaseFragment implements View.OnClickListener {

    /**
     * Returns the view with id back_iv inside the given content view, or null if that layout has
     * none.
     */
    @Override
    public final View createContentView(View contentView){
        return contentView.findViewById(R.id.back_iv);
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Page number sent with the next request; it advances only after a successful response and is
     * set back to 1 by a swipe refresh.
     */
    public int pageIndex;
    public MyAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * True after a non-empty page and false after an empty or failed one; while false, only a
     * refresh call (isRefresh true) can reach the network.
     */
    public boolean hasMore;
    /**
     * Set true when a request is sent and cleared in the posted callback; if the activity is gone
     * when the response arrives, the callback returns before clearing it.
     */
    public boolean loading;
    public String userId;
    /** The kind of member list the page was opened for (1: the host's own subscribers, from the host details page). */
    public int listType;

    /**
     * Example: with loading false and hasMore false, loadData(false) returns without a request,
     * while loadData(true) still sends one.
     */
    public final void loadData(final boolean isRefresh){
        if(loading){
            return;
        }
        if (!isRefresh) {
            if (!hasMore) {
                return;
            }
        }
        // Set before sending, so a second call made while the response is pending is dropped at
        // the first check.
        loading = true;
        UserSessionRequest request = new UserSessionRequest( userId, pageIndex, new ResultCallback() {
            @Override
            public void onResult(final int result,final Object objParam) {

                // The response is handled inside a Runnable posted to mainHandler, and only that
                // Runnable touches the views, the adapter and the flags.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isActivityAlive()) {
                            return;
                        }
                        if(isRefresh) {
                            refreshLayout.setRefreshing(false);
                        }
                        loading = false;
                        List<AnchorSubUserInfo> lstUserSession = null;
                        // A response counts as a success only when result is 1 and objParam is an
                        // AnchorSubListPair; pageIndex advances only then, so a failed page is
                        // asked for again with the same index.
                        if(result == 1){
                            if(objParam instanceof AnchorSubListPair){
                                AnchorSubListPair objResp = (AnchorSubListPair) objParam;
                                pageIndex ++;
                                lstUserSession = (List) objResp.gearInfos;
                            }
                        }
                        // A non-empty page keeps paging on; a refresh replaces the rows, and any
                        // other load appends to them.
                        if(lstUserSession != null && lstUserSession.size() > 0){
                            hasMore = true;
                            if(isRefresh){
                                adapter.setData(lstUserSession);
                            }else{
                                adapter.addData(lstUserSession);
                            }
                        }else{
                            // On an empty or failed page, net_err is shown only if rows are
                            // already listed; with an empty adapter nothing is shown.
                            hasMore = false;
                            if(adapter.getItemCount() > 0) {
                                ToastUtils.showToastResId(activity,R.string.net_err,Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
            }
        }, 3);
        HttpClient.getInstance().send(request);
    }

    /**
     * The only work done on a click is reporting it to the Sensors analytics tracking helper.
     */
    @Override
    public final void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Keeps one AnchorSubUserInfo per row in mList and inflates dlg_anchor_subscribe_vip_list_item
     * for each holder.
     */
    public static class  MyAdapter extends RecyclerView.Adapter<MyAdapter.Holder> {

        List<AnchorSubUserInfo> mList = new ArrayList<>();
        LayoutInflater mInflater;
        Context mContext;

        public MyAdapter(Context context){
            mInflater = LayoutInflater.from(context);
            mContext = context;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = mInflater.inflate(R.layout.dlg_anchor_subscribe_vip_list_item, parent, false);
            return new Holder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AnchorSubUserInfo userInfo = mList.get(position);
            // startTime is multiplied by 1000 to turn seconds into milliseconds; the long literal
            // keeps the product in long arithmetic, so a value such as 1,700,000,000 (times 1000,
            // well past the int range) does not wrap.
            Date date = new Date(userInfo.startTime * 1000L);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
            // Calendar.MONTH counts from 0, so 1 is added before the year, month and day are
            // formatted.
            String timeStr = String.format(StringDecoder.decode(StringDecryptor.
                            decrypt("", ""),
                    StringDecryptor.decrypt("", "")), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            holder.mCreateTimeView.setAppText(timeStr);
            holder.mImgView.displayImage(0, userInfo.avatar);
            holder.mNameView.setAppText(userInfo.userId);
            // The score is followed by a fixed decoded suffix.
            holder.mTimeView.setAppText(userInfo.score + StringDecoder.decode(StringDecryptor.
                            decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public static class Holder extends RecyclerView.ViewHolder{

            LMCommonImageView mImgView;
            LMTextView mNameView;
            LMTextView mTimeView;
            LMTextView mCreateTimeView;

            public Holder(@NonNull View itemView) {
                super(itemView);
                mImgView = itemView.findViewById(R.id.face_iv);
                mNameView = itemView.findViewById(R.id.name_tv);
                mTimeView = itemView.findViewById(R.id.time_tv);
                mCreateTimeView = itemView.findViewById(R.id.create_tv);
            }
        }

        /**
         * A null list adds nothing, but the whole list is still re-notified.
         */
        public void addData(List<AnchorSubUserInfo> list) {
            if (list != null) {
                mList.addAll(list);
            }
            this.notifyDataSetChanged();
        }

        /**
         * Clears first, then reuses addData, so a null list leaves the adapter empty.
         */
        public void setData(List<AnchorSubUserInfo> list) {
            mList.clear();
            addData(list);
        }
    }


    /**
     * The view tree and adapter are built only on the first call; later calls return the cached
     * contentView with its rows and paging state intact.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if(contentView == null) {
            userId = AnchorSubJsonUtils.getBundleString("", "", getArguments(),
                    StringDecryptor.
                            decrypt("", ""));
            contentView = inflater.inflate(R.layout.fra_anchor_subscribe_vip_list, null);
            LMCommonImageView backImg = contentView.findViewById(R.id.back_iv);
            recyclerView = contentView.findViewById(R.id.list_rv);
            refreshLayout = contentView.findViewById(R.id.list_refresh_srl);

            adapter = new MyAdapter(activity);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // The first load starts before the spinner is shown; because the response is posted
            // through mainHandler, setRefreshing(false) always runs after this
            // setRefreshing(true).
            loadData(true);
            refreshLayout.setRefreshing(true);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    pageIndex = 1;
                    loadData(true);
                }
            });

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 获取最后一个可见view的位置
                        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        // 获取总条目数量
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        // Example: with 20 rows and the last visible position at 19,
                        // loadData(false) runs; with only 12 rows, which is fewer than 15, no next
                        // page is requested.
                        if (totalItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1) {
                            if(adapter.getItemCount() >= 15) {
                                loadData(false);
                            }
                        }
                    }
                }
            });
        }
        return contentView;
    }

    /**
     * Passes the host through to the base fragment.
     */
    public AnchorSubscriptionMemberListFragment(AnchorSubscriptionHost subscriptionHost){
        super(subscriptionHost);
    }


}

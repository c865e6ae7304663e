/*
 * Shows a dialog listing an anchor's subscribers, loaded from the server one page at a time.
 * onRestore binds the views, installs the adapter and starts the first load. Pull-to-refresh
 * resets page to 1 and reloads. Scrolling to the last row and stopping there asks for the next
 * page. loadData sends a UserSessionRequest whose callback is posted through handler; the callback
 * merges each page into two accumulated lists, current subscribers and history, and rebuilds the
 * adapter's whole list with a title row between them, while isLoading keeps requests from
 * overlapping.
 */
package com.app.anchor.subscription.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.anchor.subscription.bean.AnchorSubListPair;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import app.net.http.UserSessionRequest;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;
import java.util.List;

public class AnchorSubscriptionVipListDialog extends LMDialogFragmentProxy {
    public static final String TAG = AnchorSubscriptionVipListDialog.class.getSimpleName();

    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    public static final String ANCHOR_ID_KEY = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));

    /**
     * Next page to request. It starts at 1, is set back to 1 on refresh, and goes up only when a
     * successful response carries an AnchorSubListPair.
     */
    public int page = 1;

    public LMCommonImageView backIconView;
    public RecyclerView listView;
    public SwipeRefreshLayout refreshLayout;

    public String anchorId;

    /**
     * Accumulated across pages and shown first; only a refresh response clears it.
     */
    public final ArrayList<AnchorSubUserInfo> subscriberList = new ArrayList<>();

    /**
     * Separator row with status 1, which the adapter draws as the history title. It is created on
     * first need and reused, so every rebuild inserts the same instance.
     */
    public AnchorSubUserInfo historyTitleInfo = null;
    public final ArrayList<AnchorSubUserInfo> historyList = new ArrayList<>();

    /**
     * isLoading blocks a second request while one is in flight; hasMore gates paging loads but is
     * ignored by refreshes.
     */
    public boolean isLoading;
    public boolean hasMore;

    public MyAdapter adapter;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setContentView(R.layout.dlg_anchor_subscribe_vip_list)
                .setIdentifyId(ConstantStrings.DIALOG_ID_ANCHOR_SUB_VIP_LIST)
                .setGestureMode(2)
                .setGestureEnable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        // Full width and 80% of screen height, e.g. a 1920 px tall screen gives 1536 px.
        getDialogFrame().setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtils.metrics.heightPixels * 0.8f));

        anchorId = arguments.getString(ANCHOR_ID_KEY);

        backIconView = (LMCommonImageView) findViewById(R.id.back_iv);
        listView = (RecyclerView) findViewById(R.id.list_rv);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.list_refresh_srl);
        adapter = new MyAdapter(context);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(context));

        // The first load is a refresh, so hasMore starting false does not block it; the spinner
        // stays until the callback clears it.
        loadData(true);
        refreshLayout.setRefreshing(true);

        backIconView.setOnClickListener(v -> dismiss());
        refreshLayout.setOnRefreshListener(() -> {
            // The lists are cleared when the refresh answer arrives, not here, so the old rows
            // stay visible while it loads.
            page = 1;
            loadData(true);
        });
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 当不滚动时
                    // 获取最后一个可见的item position
                    int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // Paging triggers only when scrolling has stopped with the last row visible,
                    // e.g. 20 rows and last visible position 19.
                    int itemCount = recyclerView.getLayoutManager().getItemCount();
                    if (itemCount > 0 && lastVisibleItemPosition == itemCount - 1) {   // 索引值要减一
                        // A list shorter than 15 rows, title row included, never requests a
                        // further page.
                        if (adapter.getItemCount() >= 15) {
                            loadData(false);
                        }
                    }
                }
            }
        });
    }

    public final void loadData(boolean isRefresh) {
        // A refresh skips the hasMore check but not isLoading, so a refresh made while a request
        // is running is dropped.
        if (isLoading || (!isRefresh && !hasMore)) {
            return;
        }
        isLoading = true;
        UserSessionRequest request = new UserSessionRequest(anchorId, page, new ResultCallback() {
            @Override
            public void onResult(int result, Object objParam) {
                // List and view updates are posted through handler so they run on its thread
                // rather than the callback's.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelable) {
                            return;
                        }
                        // On refresh both lists are cleared even when the request failed, leaving
                        // only what this response adds.
                        if (isRefresh) {
                            refreshLayout.setRefreshing(false);
                        }
                        isLoading = false;
                        if (isRefresh) {
                            subscriberList.clear();
                            historyList.clear();
                        }
                        // result 1 marks success. Only then does page advance, so a failed page is
                        // asked for again with the same number on the next scroll.
                        if (result == 1) {
                            if (objParam instanceof AnchorSubListPair) {
                                ++page;
                                AnchorSubListPair pair = (AnchorSubListPair) objParam;
                                List<AnchorSubUserInfo> hasSubscribeList = pair.gearInfos;
                                if (hasSubscribeList != null && !hasSubscribeList.isEmpty()) {
                                    subscriberList.addAll(hasSubscribeList);
                                }
                                List<AnchorSubUserInfo> cancelSubscribeList = pair.paymentInfos;
                                if (cancelSubscribeList != null && !cancelSubscribeList.isEmpty()) {
                                    historyList.addAll(cancelSubscribeList);
                                }
                            }
                        }

                        // The adapter always gets a freshly built list: subscribers, then the
                        // title row and history entries if there is any history. E.g. 3
                        // subscribers and 2 history entries give 6 rows.
                        List<AnchorSubUserInfo> showList = new ArrayList<>();
                        showList.addAll(subscriberList);
                        if (!historyList.isEmpty()) {
                            if (historyTitleInfo == null) {
                                historyTitleInfo = new AnchorSubUserInfo();
                                historyTitleInfo.status = 1;
                            }
                            showList.add(historyTitleInfo);
                            showList.addAll(historyList);
                        }
                        // hasMore turns true when either accumulated list holds an entry, counting
                        // all pages so far.
                        hasMore = !subscriberList.isEmpty() || !historyList.isEmpty();
                        // An empty result leaves the adapter untouched; the toast shows only when
                        // earlier rows are still on screen.
                        if (!showList.isEmpty()) {
                            adapter.setData(showList);
                        } else if (adapter.getItemCount() > 0) {
                            ToastUtils.showToastResId(context, R.string.net_err, Toast.LENGTH_SHORT);
                        }
                    }
                });
            }
        }, 3);
        HttpClient.getInstance().execute(request);
    }

    /**
     * Draws AnchorSubUserInfo items and picks the row layout from each item's status: 1 gives the
     * history title, any other value a subscriber row.
     */
    public static class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context mContext;
        LayoutInflater mInflater;
        List<AnchorSubUserInfo> mList = new ArrayList<>();

        public MyAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mContext = context;
        }

        /**
         * Appends, then redraws the whole list; a null argument still triggers the redraw.
         */
        public void addData(@Nullable List<AnchorSubUserInfo> data) {
            if (null != data) {
                mList.addAll(data);
            }
            notifyDataSetChanged();
        }

        /**
         * Replaces the contents. Items are copied into mList, so the adapter does not hold the
         * caller's list itself.
         */
        public void setData(@Nullable List<AnchorSubUserInfo> data) {
            mList.clear();
            addData(data);
        }

        public List<AnchorSubUserInfo> getData() {
            return mList;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The status value is the view type that onCreateViewHolder switches on.
            return mList.get(position).status;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View view = mInflater.inflate(R.layout.dlg_anchor_subscribe_vip_list_history_title, parent, false);
                return new HistoryTitleHolder(view);
            } else {
                View view = mInflater.inflate(R.layout.dlg_anchor_subscribe_vip_list_item, parent, false);
                return new Holder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AnchorSubUserInfo info = mList.get(position);
            // Title rows get no per-item binding.
            if (holder instanceof Holder) {
                Holder h = (Holder) holder;
                h.mImgView.displayImage(0, info.avatar);
                // The name field shows userId, the time field shows score followed by a fixed
                // suffix, and extra fills the anniversary string resource.
                h.mNameView.setAppText(info.userId);
                h.mTimeView.setAppText(info.score + StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
                h.mCreateTimeView.setAppText(ResourceManager.getInstance().formatString(R.string.anchor_sub_anniversary, info.extra));
            }
        }

        /**
         * Caches the four views of a subscriber row, looked up once per inflated row.
         */
        public static class Holder extends RecyclerView.ViewHolder {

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

    }

    /**
     * Holder for the title row. It is declared outside MyAdapter but created only by it.
     */
    public static class HistoryTitleHolder extends RecyclerView.ViewHolder {

        LMTextView mTitleView;

        public HistoryTitleHolder(@NonNull View itemView) {
            super(itemView);
            mTitleView = itemView.findViewById(R.id.title_tv);
        }
    }
}

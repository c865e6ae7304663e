/*
 * Shows a paged list of a user's finished live replays, with pull-to-refresh, loading more at the
 * end of the list, and a block or report menu. requestRecords or the scroll listener sends a
 * replay-list query through HttpClient; a RecordResultCallback posts the answer to
 * LiveRecordHandler with the requested page in arg2. The handler then updates the
 * LiveReplayAdapter, the page counter, the no-record view and, for pageType 1, a VIP header. Both
 * load paths and the handler share the requesting flag, so only one query runs at a time. The
 * first load waits until the view exists and the fragment is visible to the user.
 */
package com.app.user.fra;

import android.os.Looper;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.follow.impl.BlockListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.NearbyItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.UrlSuffixHelper;
import com.app.notification.ActivityAct;
import com.app.user.AnchorAct;
import com.app.user.NetworkToast;
import com.app.user.account.AccountActionUtil$QueryReplayVideoListMessage;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.adapter.LiveReplayAdapter;
import com.app.user.dialog.report.AnchorBlockDialog;
import com.app.user.dialog.report.AudienceChoseDialog;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.user.follow.manager.DelegatingCallback;
import com.app.util.ActionReporter;
import com.app.util.HandlerProvider;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class LiveRecordFragment extends BaseFra {
    /**
     * Argument key for the AccountInfo whose replays are listed.
     */
    public static final String ACCOUNT_INFO_ARG_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Argument key for pageType; a missing value reads as 1.
     */
    public static final String RECORD_TYPE_ARG_KEY = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public LiveReplayAdapter adapter;
    public AccountInfo accountInfo;
    public LMTextView tvTips;
    public BlockOperateListener blockListener;
    /**
     * Copied into the adapter only if it is set before onCreateView runs. The handler reads it on
     * each response to pass on live videos and to refresh the record count.
     */
    public LiveRecordCallBack callBack;
    /**
     * Set after the first load so later visibility changes do not load again.
     */
    public boolean dataRequested;
    public LiveRecordHandler handler = null;
    public View itemVip;
    public View llLoading;
    public LinearLayout llNoRecord = null;
    /**
     * Next page to ask for. requestRecords resets it to 1, and the handler adds one after each
     * non-empty page, so a later scroll to the end asks for the following page.
     */
    public int page = 1;
    /**
     * 1 maps to the ME adapter page and enables the VIP header; 2 maps to ANCHOR.
     */
    public int pageType = 1;
    /**
     * True from sending a query until the handler gets its answer. Both requestRecords and the
     * scroll listener return without sending while it is set.
     */
    public boolean requesting;
    /**
     * Keeps recordSaveUserType from the last successful answer; it selects the tip text in the VIP
     * header.
     */
    public int saveRecordType = 0;
    public SwipeRefreshLayout swipe;
    public String userId;
    public boolean viewCreated;
    /**
     * Inflated once, the first time a non-empty list is shown on page type 1, then reused as the
     * adapter header.
     */
    public View vipView;
    public View rootView = null;
    public RecyclerView recycleRecord = null;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public interface BlockOperateListener {
        void block();
    }

    /**
     * Lets the host receive live videos and record-count updates from this list.
     */
    public interface LiveRecordCallBack {
        int getSourceFrom();

        void living(VideoDataInfo videoDataInfo);

        void recordPlay(VideoDataInfo videoDataInfo, Bitmap bitmap);

        void refreshRecordNum(int i);

        void share(VideoDataInfo videoDataInfo, int i);
    }

    public interface QueryVideoListCallBack {
        void haveVideo(boolean hasVideo);
    }

    public final void requestRecords() {
        if (this.requesting) {
            return;
        }
        this.requesting = true;
        this.page = 1;
        // Asks for page 1 with 10 items. Tagging the callback with 1 makes the handler clear the
        // old items before adding the new ones, which is how a refresh replaces the list.
        AccountActionUtil$QueryReplayVideoListMessage message = new AccountActionUtil$QueryReplayVideoListMessage(this.userId, 1, 10, new RecordResultCallback(this, 1));
        HttpClient.getInstance();
        HttpClient.send(message);
    }

    /**
     * On an AnchorAct host the loading view is used instead of the swipe spinner.
     */
    public final void showLoading2(boolean z) {
        if (z) {
            if (this.activity instanceof AnchorAct) {
                this.llLoading.setVisibility(View.VISIBLE);
                return;
            }
            this.swipe.setRefreshing(true);
        } else {
            if (this.activity instanceof AnchorAct) {
                this.llLoading.setVisibility(View.GONE);
            }
            // Hiding always stops the swipe spinner, since a pull-to-refresh may have started it
            // even on an AnchorAct host.
            this.swipe.setRefreshing(false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        this.pageType = arguments.getInt(RECORD_TYPE_ARG_KEY, 1);
        // An accountInfo set directly before onCreate wins over the one in the arguments.
        if (this.accountInfo == null) {
            this.accountInfo = (AccountInfo) arguments.getParcelable(ACCOUNT_INFO_ARG_KEY);
        }
        AccountInfo accountInfo = this.accountInfo;
        if (accountInfo != null) {
            // userId stays null when there is no account; the queries are then sent with a null
            // id.
            this.userId = accountInfo.userId;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_live_record, viewGroup, false);
        this.swipe = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swipe_refresh);
        this.llLoading = this.rootView.findViewById(R.id.progress_bar);
        SwipeRefreshLayout swipeRefreshLayout = this.swipe;
        if (swipeRefreshLayout instanceof MySwipeRefreshLayout) {
            ((MySwipeRefreshLayout) swipeRefreshLayout).setRefreshEnable(true);
            ((MySwipeRefreshLayout) this.swipe).setEnabled(true);
        }
        this.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the end-of-data mark so the reloaded list is not shown as finished.
                LiveRecordFragment.this.adapter.noMoreData = false;
                LiveRecordFragment.this.requestRecords();
            }
        });
        this.recycleRecord = (RecyclerView) this.rootView.findViewById(R.id.list_live_record);
        this.recycleRecord.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        this.recycleRecord.addItemDecoration(new NearbyItemOffsetDecoration());
        this.recycleRecord.setItemAnimator(null);
        LiveReplayAdapter liveReplayAdapter = new LiveReplayAdapter(this.activity);
        // Every adapter field is cleared first and then given its real value: activity, an empty
        // list and a main-thread handler.
        liveReplayAdapter.activity = null;
        liveReplayAdapter.videos = null;
        liveReplayAdapter.accountInfo = null;
        liveReplayAdapter.handler = null;
        // Default page type, overwritten below from pageType.
        liveReplayAdapter.pageType = LiveReplayAdapter.PageType.ME;
        liveReplayAdapter.liveRecordCallBack = null;
        liveReplayAdapter.noMoreData = false;
        liveReplayAdapter.activity = this.activity;
        liveReplayAdapter.videos = new ArrayList<>();
        liveReplayAdapter.handler = new Handler(Looper.getMainLooper());
        this.adapter = liveReplayAdapter;
        // Opens a chooser with report and block options for the user whose replays these are.
        this.adapter.blockOperateListener = new BlockListener() {
            @Override
            public void onBlock() {
                FragmentManager childFragmentManager = LiveRecordFragment.this.getChildFragmentManager();
                AudienceChoseDialog audienceChoseDialog = new AudienceChoseDialog();
                audienceChoseDialog.callback = new AudienceChoseDialog.Callback() {
                    @Override
                    public void report() {
                        ReportAndAppealDialog reportDialog = new ReportAndAppealDialog(LiveRecordFragment.this.getContext());
                        // Report with a copy holding only the anchor's basic fields
                        AccountInfo reportInfo = new AccountInfo();
                        AccountInfo source = LiveRecordFragment.this.accountInfo;
                        reportInfo.nickname = source.nickname;
                        reportInfo.avatarUrl = source.avatarUrl;
                        String uid = source.userId;
                        reportInfo.userId = uid;
                        reportInfo.userLevel = source.userLevel;
                        reportDialog.setReportArgs(reportInfo, false, "", uid, 1, uid, null, 0, "", 0);
                        // its presenter asks the page for permissions: the page hands their answer to its reportDialog
                        if (LiveRecordFragment.this.activity instanceof AnchorAct) {
                            ((AnchorAct) LiveRecordFragment.this.activity).reportDialog = reportDialog;
                        }
                        reportDialog.showDialog(LiveRecordFragment.this.getChildFragmentManager(), ReportAndAppealDialog.class.getName());
                    }

                    @Override
                    public void block() {
                        AnchorBlockDialog anchorBlockDialog = new AnchorBlockDialog();
                        Bundle args = new Bundle();
                        // The dialog gets the listed user's id as the report id and an empty
                        // target id.
                        args.putString(AnchorBlockDialog.KEY_REPORT_ID, LiveRecordFragment.this.userId);
                        args.putString(AnchorBlockDialog.KEY_TARGET_ID, "");
                        anchorBlockDialog.setBundle(args);
                        anchorBlockDialog.callback = new DelegatingCallback(LiveRecordFragment.this, 1);
                        // Shown with AudienceChoseDialog's class name as its tag.
                        anchorBlockDialog.showDialog(LiveRecordFragment.this.getChildFragmentManager(), AudienceChoseDialog.class.getName());
                    }
                };
                audienceChoseDialog.showDialog(childFragmentManager, AudienceChoseDialog.class.getName());
            }
        };
        this.recycleRecord.setAdapter(this.adapter);
        this.recycleRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // Load the next page once scrolling stops at the last item
                if (i == RecyclerView.SCROLL_STATE_IDLE && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1 == recyclerView.getLayoutManager().getItemCount() && !LiveRecordFragment.this.requesting) {
                    // Set before sending, so further idle events at the end of the list do not
                    // send a second query for the same page.
                    LiveRecordFragment.this.requesting = true;
                    // After page 1 has loaded, page is 2, so this asks for page 2. Since arg2 is
                    // not 1, the handler appends those items.
                    int nextPage = LiveRecordFragment.this.page;
                    AccountActionUtil$QueryReplayVideoListMessage message = new AccountActionUtil$QueryReplayVideoListMessage(LiveRecordFragment.this.userId, nextPage, 10, new RecordResultCallback(LiveRecordFragment.this, nextPage));
                    HttpClient.getInstance();
                    HttpClient.send(message);
                }
            }
        });
        this.adapter.deleteItemListener = new LiveReplayAdapter.OnDeleteItemListener() {
            @Override
            public void onDelete() {
                // When a delete leaves the adapter with exactly 2 items, the whole list is
                // reloaded from page 1.
                if (LiveRecordFragment.this.adapter.getItemCount() == 2) {
                    LiveRecordFragment.this.requestRecords();
                }
            }
        };
        if (this.callBack != null) {
            this.adapter.liveRecordCallBack = this.callBack;
        }
        this.recycleRecord.setAdapter(this.adapter);
        // Any other pageType keeps the ME type set above.
        int i = this.pageType;
        if (i == 1) {
            this.adapter.pageType = LiveReplayAdapter.PageType.ME;
        } else if (i == 2) {
            this.adapter.pageType = LiveReplayAdapter.PageType.ANCHOR;
        }
        // Created here on the main thread, so queued results are handled on the main thread.
        // Queries are only sent after this point, and RecordResultCallback posts to this handler.
        this.handler = new LiveRecordHandler();
        this.llNoRecord = (LinearLayout) this.rootView.findViewById(R.id.layout_no_record);
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        // Empties the adapter's videos and drops its header as the view goes away; a new view gets
        // a new adapter in onCreateView.
        LiveReplayAdapter liveReplayAdapter = this.adapter;
        if (liveReplayAdapter != null) {
            if (liveReplayAdapter.videos != null) {
                liveReplayAdapter.headerView = null;
                liveReplayAdapter.videos.clear();
            }
            this.adapter.notifyDataSetChanged();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewCreated = true;
        // Loads only if the fragment is already visible when the view is created, and only once.
        if (!getUserVisibleHint() || !this.viewCreated || this.dataRequested) {
            return;
        }
        showLoading2(true);
        requestRecords();
        this.dataRequested = true;
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Covers the case where the fragment becomes visible after its view exists; together with
        // onViewCreated this gives one first load in either order.
        if (!z || !getUserVisibleHint() || !this.viewCreated || this.dataRequested) {
            return;
        }
        showLoading2(true);
        requestRecords();
        this.dataRequested = true;
    }

    /**
     * Handles query results in what == 0 messages: arg1 is the result code, arg2 the requested
     * page, obj the result.
     */
    public class LiveRecordHandler extends Handler {
        public static final int MSG_LOAD_VIDEO_LIST = 0;

        @Override
        public void handleMessage(Message message) {
            // Results that arrive after the activity is gone are dropped without touching views.
            // requesting then stays true.
            if (!LiveRecordFragment.this.isActivityAlive()) {
                return;
            }
            if (LiveRecordFragment.this.isAdded() && message.what == 0) {
                // Clears the flag before any other step, so both success and failure allow the
                // next query.
                LiveRecordFragment.this.requesting = false;
                LiveRecordFragment.this.showLoading2(false);
                // Any code other than 1 shows a network error toast and changes nothing in the
                // list.
                if (message.arg1 != 1) {
                    NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    Object obj = message.obj;
                    if (obj != null && (obj instanceof AccountActionUtil$QueryReplayVideoListMessage.Result)) {
                        AccountActionUtil$QueryReplayVideoListMessage.Result result = (AccountActionUtil$QueryReplayVideoListMessage.Result) obj;
                        LiveRecordFragment.this.saveRecordType = result.recordSaveUserType;
                        List<VideoDataInfo> list = result.videoList;
                        // A null list counts as empty.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        ArrayList arrayList = new ArrayList();
                        if (list.isEmpty()) {
                            // An empty page marks the end of the data and leaves page unchanged,
                            // so the same page is asked for again on the next scroll to the end.
                            LiveRecordFragment.this.adapter.noMoreData = true;
                            LiveRecordFragment.this.adapter.notifyDataSetChanged();
                        } else {
                            // Counts only pages that brought items, even if all of them were live.
                            LiveRecordFragment.this.page++;
                            // Live videos go to the callback, finished ones into the list
                            for (int i = 0; i < list.size(); i++) {
                                VideoDataInfo videoDataInfo = list.get(i);
                                if (videoDataInfo != null) {
                                    if (!videoDataInfo.isOnline()) {
                                        arrayList.add(videoDataInfo);
                                    } else if (LiveRecordFragment.this.callBack != null) {
                                        LiveRecordFragment.this.callBack.living(videoDataInfo);
                                    }
                                }
                            }
                            // A page-1 answer replaces the list, which is what a refresh needs.
                            if (message.arg2 == 1) {
                                LiveReplayAdapter liveReplayAdapter = LiveRecordFragment.this.adapter;
                                if (liveReplayAdapter.videos != null) {
                                    liveReplayAdapter.headerView = null;
                                    liveReplayAdapter.videos.clear();
                                    liveReplayAdapter.notifyDataSetChanged();
                                }
                            }
                            // The adapter gets the account only when there are finished videos to
                            // add.
                            if (arrayList.size() > 0) {
                                LiveRecordFragment.this.adapter.accountInfo = LiveRecordFragment.this.accountInfo;
                                LiveRecordFragment.this.adapter.videos.addAll(arrayList);
                            }
                            LiveRecordFragment.this.adapter.updateItems();
                            LiveRecordFragment.this.adapter.notifyDataSetChanged();
                        }
                    }
                    // Called with 0 on each successful answer, empty or not.
                    if (LiveRecordFragment.this.callBack != null) {
                        LiveRecordFragment.this.callBack.refreshRecordNum(0);
                    }
                    // An item count of exactly 1 is treated as no records: the empty view is shown
                    // and any VIP header is removed.
                    if (LiveRecordFragment.this.adapter.getItemCount() == 1) {
                        LiveRecordFragment.this.llNoRecord.setVisibility(View.VISIBLE);
                        // The header is removed only on page type 1 and once vipView has been
                        // made.
                        if (LiveRecordFragment.this.recycleRecord != null && LiveRecordFragment.this.pageType == 1 && LiveRecordFragment.this.vipView != null) {
                            LiveRecordFragment.this.adapter.headerView = null;
                            LiveRecordFragment.this.adapter.notifyItemMoved(0, 1);
                            LiveRecordFragment.this.adapter.notifyDataSetChanged();
                        }
                    } else {
                        LiveRecordFragment.this.llNoRecord.setVisibility(View.GONE);
                        // With records present, the VIP header is added only on page type 1.
                        if (!(LiveRecordFragment.this.recycleRecord == null || LiveRecordFragment.this.pageType != 1)) {
                            if (LiveRecordFragment.this.vipView == null) {
                                LiveRecordFragment liveRecordFragment = LiveRecordFragment.this;
                                liveRecordFragment.vipView = LayoutInflater.from(liveRecordFragment.getActivity()).inflate(R.layout.record_vip_head, LiveRecordFragment.this.recycleRecord, false);
                                LiveRecordFragment liveRecordFragment2 = LiveRecordFragment.this;
                                liveRecordFragment2.tvTips = (LMTextView) liveRecordFragment2.vipView.findViewById(R.id.record_tip);
                                LiveRecordFragment liveRecordFragment3 = LiveRecordFragment.this;
                                liveRecordFragment3.itemVip = liveRecordFragment3.vipView.findViewById(R.id.vip_item);
                                LiveRecordFragment.this.itemVip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View view) {
                                        // Reports action code 4026 on every click, before any
                                        // check.
                                        ActionReporter.reportCode(4026);
                                        AccountInfo currentAccount = AccountManager2.instance.getCurrentAccount();
                                        // An account that is not visible gets a tip toast, and
                                        // nothing else happens.
                                        if (!currentAccount.isVisible()) {
                                            ToastUtils.showToastResId(LiveRecordFragment.this.getActivity(), R.string.vip_reseller_tip, 0);
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            return;
                                        }
                                        // Opens the VIP page full screen only if the account has a
                                        // non-empty VIP URL; the URL gets the suffix for code
                                        // 2007.
                                        if (!(currentAccount.vipLevelInfo == null || TextUtils.isEmpty(currentAccount.vipLevelInfo.getVipPageUrl()))) {
                                            String appendSuffix = UrlSuffixHelper.appendSuffix(2007, currentAccount.vipLevelInfo.getVipPageUrl());
                                            Activity activity = LiveRecordFragment.this.getActivity();
                                            ActivityAct.startWithFullScreen(activity, appendSuffix, true);
                                        }
                                        // The host activity is finished whether or not a VIP page
                                        // was opened.
                                        LiveRecordFragment.this.getActivity().finish();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }
                                });
                            }
                            // Sets the header and notifies an insert at position 0, after each
                            // successful answer that has records.
                            LiveRecordFragment.this.adapter.headerView = LiveRecordFragment.this.vipView;
                            LiveRecordFragment.this.adapter.notifyItemInserted(0);
                            LiveRecordFragment.this.adapter.notifyDataSetChanged();
                            LiveRecordFragment.this.tvTips.setVisibility(View.VISIBLE);
                            // The tip text depends on how long the user's records are kept
                            switch (LiveRecordFragment.this.saveRecordType) {
                                // Value 0: normal user tip, VIP item shown. Values 1 and 2 format
                                // 30 and 90 days into the same string. Value 3 uses the white-list
                                // text. Other values keep the previous tip.
                                case 0:
                                    LiveRecordFragment.this.itemVip.setVisibility(View.VISIBLE);
                                    LiveRecordFragment.this.tvTips.setAppText(R.string.record_user_normal);
                                    break;
                                case 1:
                                    LiveRecordFragment.this.itemVip.setVisibility(View.VISIBLE);
                                    LiveRecordFragment.this.tvTips.setAppText(ResourceManager.getInstance().formatString(R.string.record_user_days, 30));
                                    break;
                                case 2:
                                    LiveRecordFragment.this.itemVip.setVisibility(View.GONE);
                                    LiveRecordFragment.this.tvTips.setAppText(ResourceManager.getInstance().formatString(R.string.record_user_days, 90));
                                    break;
                                case 3:
                                    LiveRecordFragment.this.itemVip.setVisibility(View.GONE);
                                    LiveRecordFragment.this.tvTips.setAppText(R.string.record_user_white);
                                    break;
                            }
                            // Runs after the switch and sets the VIP item's final visibility,
                            // based only on isLowVip.
                            if (LiveRecordFragment.this.isLowVip()) {
                                LiveRecordFragment.this.itemVip.setVisibility(View.VISIBLE);
                            } else {
                                LiveRecordFragment.this.itemVip.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }
}

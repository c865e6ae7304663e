/*
 * Shows a pull-to-refresh list of entries loaded one page at a time over HTTP, and sends a switch
 * request whenever the adapter reports a toggle. Both network callbacks post a Message to the
 * handler, which is the one place where the list, the page counter, the loading flags and the
 * spinners change. initViews must run before initData, because the runnable that initData posts
 * uses swipeRefreshLayout, and list responses fill the adapter that initViews creates. page holds
 * the next page to request: refresh and first load reset it to 1, and a successful response with a
 * next page increments it.
 */
package com.app.notification;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.game.playground.ApiRequestMessage;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.adapter.RichNoticeAdapter;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.NetworkToast;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.util.immersive.ImmersionStatusUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.model8.ItemInfo;
import app.live.config.SwitchableSessionRequest;
import com.app.notification.message.RichNoticeListMessage$Result;
import com.app.notification.message.RichNoticeSwitchMessage$Result;

/**
 * Lists rich-notice entries page by page and lets the user switch the notice of each entry on or off.
 */
public class RichNoticeSettingAct extends BaseActivity {
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The two what codes let the shared handler tell switch responses from list responses.
     */
    private static final int MESSAGE_REQUEST_SWITCH = 101;
    private static final int MESSAGE_REQUEST_USERS = 100;
    private ActCustomTitleLayout titleLayout;
    public View noticeTipIcon;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public View emptyView;
    public RichNoticeAdapter adapter;
    /**
     * Set when a list request is sent and cleared only when its response is handled, so refresh,
     * first load and scroll paging never overlap; switch requests leave it untouched.
     */
    public boolean isLoading;
    /**
     * Copied from the server's next-page flag, but forced to true on failure so that scrolling to
     * the end again retries the same page.
     */
    public boolean hasMore;
    public int page = 1;
    /**
     * Non-null while the tip dialog exists, so repeated taps on the icon do not stack dialogs;
     * both the button and the dismiss listener reset it.
     */
    public AlertDialog2 tipDialog;
    /**
     * Created without a Looper argument inside a field initializer, so it is bound to the thread
     * that constructs the activity, and every list and view update runs there.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Responses can arrive after the user leaves; touching views or the adapter then is
            // skipped.
            if (msg == null || isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case MESSAGE_REQUEST_SWITCH:
                    int requestCode = msg.arg1;
                    Object responseMsg = msg.obj;
                    hideLoading();
                    // Only code 1 with a result of the expected type counts as success; any other
                    // code, or a null or foreign payload, ends in the network error toast.
                    if (requestCode == 1 && responseMsg != null && responseMsg instanceof RichNoticeSwitchMessage$Result) {
                        RichNoticeSwitchMessage$Result result = (RichNoticeSwitchMessage$Result) responseMsg;
                        String changeUid = result.changeUid;
                        int changeDisturb = result.onOrOff;
                        if (!TextUtils.isEmpty(changeUid)) {
                            if (adapter.notices != null) {
                                // Linear search by firstText; only the first entry matching
                                // changeUid gets the new on/off value in secondValue, and the list
                                // is redrawn even when nothing matched.
                                for (int i = 0; i < adapter.notices.size(); i++) {
                                    ItemInfo user = (ItemInfo) adapter.notices.get(i);
                                    if (user != null && TextUtils.equals(changeUid, user.firstText)) {
                                        user.secondValue = changeDisturb;
                                        break;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        NetworkToast.showNetworkError(logTag, new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))});
                    }
                    break;
                case MESSAGE_REQUEST_USERS:
                    int httpCode = msg.arg1;
                    // page the response belongs to
                    int targetId = msg.arg2;
                    Object httpMsg = msg.obj;
                    // Page 1 requests come from refresh or first load, which show the swipe
                    // spinner; later pages are started by the scroll listener, which shows the
                    // loading dialog instead. For example, the first load stops the spinner and
                    // moves page to 2, so the next scroll-triggered response hides the dialog.
                    if (page == 1) {
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        hideLoading();
                    }
                    isLoading = false;
                    if (httpCode == 1 && httpMsg != null && httpMsg instanceof RichNoticeListMessage$Result) {
                        RichNoticeListMessage$Result richMsg = (RichNoticeListMessage$Result) httpMsg;
                        hasMore = richMsg.hasNextPage;
                        if (hasMore) {
                            page++;
                        }
                        // An empty first page shows the empty view instead of touching the
                        // adapter; an empty later page just appends nothing.
                        if (targetId == 1 && richMsg.richList.isEmpty()) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            ArrayList<ItemInfo> richList = richMsg.richList;
                            if (richList != null) {
                                // the first page replaces the list, later pages are appended
                                if (targetId == 1) {
                                    adapter.notices.clear();
                                }
                                adapter.notices.addAll(richList);
                                adapter.notifyDataSetChanged();
                            }
                            emptyView.setVisibility(View.GONE);
                        }
                    } else {
                        hasMore = true;
                        NetworkToast.showNetworkError(logTag, new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))});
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
        setContentView(R.layout.act_notification_setting_rich);
        // An ARGB color int of -1 is opaque white.
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, this);
        initViews();
        initData();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops queued responses so none is handled after destruction; handleMessage also checks
        // the activity state for messages already being delivered.
        handler.removeCallbacksAndMessages(null);
    }

    private void initViews() {
        titleLayout = findViewById(R.id.layout_title);
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(ResourceManager.getInstance().getString(R.string.rich_notice_title));
        titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() {
            @Override
            public void onClicked(View v, byte flag) {
                switch (flag) {
                    // back button
                    case 2:
                        onBackPressed();
                        break;
                }
            }
        });
        noticeTipIcon = findViewById(R.id.notice_tip_icon);
        noticeTipIcon.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Only one dialog is built at a time; a tap while it is showing only records the
                // click.
                if (tipDialog == null) {
                    MyAlertDialog$Builder builder = new MyAlertDialog$Builder(RichNoticeSettingAct.this);
                    builder.setMessage(R.string.rich_notice_tip);
                    builder.setPositiveButton(R.string.finish, new DialogInterface.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            tipDialog = null;
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        }
                    });
                    tipDialog = builder.create();
                    tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            tipDialog = null;
                        }
                    });
                    tipDialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        emptyView = findViewById(R.id.empty_layout);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignoring a refresh while a request is in flight keeps page from being reset
                // under a pending response.
                if (isLoading) {
                    return;
                }
                // Resetting to 1 makes the response replace the list rather than append to it.
                page = 1;
                requestRichList();
            }
        });
        recyclerView = findViewById(R.id.content_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Paging starts only when the scroll settles with the last adapter item
                    // visible: with 20 items, position 19 equals getItemCount() - 1 and a request
                    // goes out, while -1 means no item is visible and nothing is loaded.
                    int lastItemMaxPosition = layoutManager.findLastVisibleItemPosition();
                    int allItemCount = recyclerView.getLayoutManager().getItemCount() - 1;
                    if (lastItemMaxPosition != -1 && lastItemMaxPosition == allItemCount && hasMore && !isLoading) {
                        showLoading();
                        requestRichList();
                    }
                }
            }
        });
        adapter = new RichNoticeAdapter();
        adapter.notices = new ArrayList<>();
        adapter.context = this;
        // A toggle does not change the row directly; the new state appears only after the server
        // confirms it in the switch branch of the handler.
        adapter.noticeListener = new RichNoticeAdapter.OnNoticeChangeListener() {
            @Override
            public void onNoticeChanged(String changeUid, int changeNoticeOrNot) {
                showLoading();
                requestRichMessageChange(changeUid, changeNoticeOrNot);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Posting defers the first load until the view is attached, so setRefreshing can show the
        // spinner.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                if (isLoading) {
                    return;
                }
                page = 1;
                requestRichList();
            }
        });
    }

    /**
     * Sets isLoading before sending, so a second trigger cannot start another list request until
     * the handler clears it.
     */
    public final void requestRichList() {
        isLoading = true;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int code, Object message) {
                Message msg = Message.obtain();
                msg.what = MESSAGE_REQUEST_USERS;
                msg.arg1 = code;
                // page is read when the callback runs, yet it still matches the requested page:
                // the handler changes page only after processing this message, and refresh, first
                // load and scroll paging are all blocked while isLoading is true.
                msg.arg2 = page;
                msg.obj = message;
                // Routing the result through the handler keeps all state changes on the handler's
                // thread, whatever thread calls onResult.
                handler.sendMessage(msg);
            }
        };
        ApiRequestMessage apiMsg = new ApiRequestMessage(true, 7);
        // The same page value goes into the request and, later, into arg2 of the response message.
        apiMsg.requestParam = page;
        apiMsg.setCallback(callback);
        apiMsg.addSignature();
        apiMsg.build();
        HttpClient.getInstance().send(apiMsg);
    }

    /**
     * No loading guard here, so several toggles can be in flight at once; each response carries
     * its own changeUid and updates only that entry.
     */
    private void requestRichMessageChange(String changeUid, int changeNoticeOrNot) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int code, Object message) {
                Message msg = Message.obtain();
                msg.what = MESSAGE_REQUEST_SWITCH;
                msg.arg1 = code;
                msg.obj = message;
                handler.sendMessage(msg);
            }
        };
        SwitchableSessionRequest apiMsg = new SwitchableSessionRequest(true, 1);
        apiMsg.targetUid = changeUid;
        // pageIndex carries the requested on/off value for targetUid.
        apiMsg.pageIndex = changeNoticeOrNot;
        apiMsg.setCallback(callback);
        apiMsg.addSignature();
        apiMsg.build();
        HttpClient.getInstance().send(apiMsg);
    }
}

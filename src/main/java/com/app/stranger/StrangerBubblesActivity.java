/*
 * Shows a paged list of bubbles with pull-to-refresh, an empty state and a send button.
 * loadBubbles sends a BubblesListRequest built from the current cursor; the first load runs in
 * onCreate, and later pages start from the scroll listener once the user reaches the last item
 * while hasMore is true. The send button posts a MultiTypeHttpMessage, and replies to both
 * requests go to ActivityResultPoster callbacks on this activity. The cursor, hasMore and
 * isRefresh fields are the paging state shared between these steps.
 */
package com.app.stranger;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bubbles.BubblesListRequest;
import app.bubbles.MultiTypeHttpMessage;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$color;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.notification.ActivityAct;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.stranger.adapter.BubblesListAdapter;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StrangerBubblesActivity extends BaseActivity implements View.OnClickListener {

    public static final int PAGE_START;
    public LMCommonImageView ivBack; // 返回
    public LMCommonImageView ivQuestion; // 问号按钮
    public RecyclerView rvBubbles;
    public LMAppCompatTextView tvSendBtn; // 发送按钮

    public LMAppCompatTextView tvEmptyText; // 暂无气泡展示
    public SwipeRefreshLayout swipeRefresh; // 刷新
    public LMCommonImageView ivEmptyImage;
    /**
     * Sent with every list request; starts at 0 for the first page.
     */
    public long cursor = 0;
    /**
     * Starts false, so the scroll listener loads no further page until it is set to true.
     */
    public boolean hasMore = false;
    /**
     * True for the first load; the scroll listener clears it before asking for a further page.
     */
    public boolean isRefresh = true;
    public BubblesListAdapter bubblesAdapter;

    public final ActivityResultLauncher activityLauncher;

    static {
        PAGE_START = 0;
    }

    /**
     * The result launcher is registered while the activity is being built, since
     * registerForActivityResult must run before the activity is started.
     */
    public StrangerBubblesActivity() {
        super();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        BubbleListListener callback = new BubbleListListener(this);
        activityLauncher = registerForActivityResult(contract, callback);
    }

    /**
     * Sends one request from the current cursor, with an ActivityResultPoster in mode 1 as its
     * callback; the send button uses mode 0.
     */
    public final void loadBubbles() {
        ActivityResultPoster b2 = new ActivityResultPoster(this, 1);
        BubblesListRequest bubblesListRequest = new BubblesListRequest(this.cursor, b2);
        HttpClient.getInstance().getClass();
        HttpClient.send(bubblesListRequest);
    }

    /**
     * Both states keep the send button visible and only restyle it: white background with orange
     * text when empty, orange background with white text when the list shows.
     */
    public final void showEmpty(boolean z) {
        if(z) {
            this.tvEmptyText.setVisibility(View.VISIBLE);
            this.ivEmptyImage.setVisibility(View.VISIBLE);
            this.rvBubbles.setVisibility(View.GONE);
            this.tvSendBtn.setVisibility(View.VISIBLE);
            // Pull-to-refresh is turned off while the empty view shows and turned back on when the
            // list returns.
            this.swipeRefresh.setEnabled(false);
            this.tvSendBtn.setBackgroundResource(R$drawable.bg_white_radius_25);
            this.tvSendBtn.setTextColor(ResourceManager.getInstance().getColor(R$color.color_FE8124));
            return;
        }
        this.tvEmptyText.setVisibility(View.GONE);
        this.ivEmptyImage.setVisibility(View.GONE);
        this.rvBubbles.setVisibility(View.VISIBLE);
        this.swipeRefresh.setEnabled(true);
        this.tvSendBtn.setVisibility(View.VISIBLE);
        this.tvSendBtn.setBackgroundResource(R$drawable.bg_orange_radius_25);
        this.tvSendBtn.setTextColor(ResourceManager.getInstance().getColor(R$color.white));
    }

    // 点击事件
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each branch compares the clicked view by identity with one of the three views that
        // received this listener in onCreate.
        if(v == this.ivBack) {
            //返回
            finish();
        } else if(v == this.ivQuestion) {
            //问号
            StringBuilder sb = new StringBuilder();
            // Opens a full-screen page and then reports event 101.
            ActivityAct.startWithFullScreen(this,
                    androidx.work.impl.workers.a_2.C("", "",
                    com.vk.sdk.api.model.b.m(sb, "", ""), sb), false);
            FaceCameraHelper.showToastMessage(101, "", "", StringDecryptor.decrypt("", ""));
        } else if(v == this.tvSendBtn) {
            // Loading is shown before the request goes out; the mode 0 ActivityResultPoster
            // receives the reply.
            showLoading();
            ActivityResultPoster b3 = new ActivityResultPoster(this, 0);
            SessionManager$BaseSessionHttpMsg2 baseSessionHttpMsg = new MultiTypeHttpMessage(true, 0);
            baseSessionHttpMsg.setCallback(b3);
            // The signature is added after the callback is set and before the message is sent.
            baseSessionHttpMsg.addSignature();

            HttpClient.getInstance().getClass();
            HttpClient.send(baseSessionHttpMsg);
            String status = "";
            String name = "";
            String gid = StringDecryptor.decrypt("", "");
            FaceCameraHelper.showToastMessage(102, status, name, gid);
        }
        // Runs after every branch, back included, so each click on a listened view is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R$layout.activity_stranger_bubbles);
        getWindow().setStatusBarColor(ResourceManager.getInstance().getColor(R$color.color_FEF3EB));

        this.ivBack = (LMCommonImageView) findViewById(R$id.iv_back);
        this.ivQuestion = (LMCommonImageView) findViewById(R$id.iv_question);
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R$id.swipe_refresh);
        this.rvBubbles = (RecyclerView) findViewById(R$id.rv_bubbles);
        this.tvSendBtn = (LMAppCompatTextView) findViewById(R$id.tv_send_btn);
        this.tvEmptyText = (LMAppCompatTextView) findViewById(R$id.tv_empty_text);
        this.ivEmptyImage = (LMCommonImageView) findViewById(R$id.iv_empty_image);
        // BubbleListListener is also used for item clicks and activity results, each time as a
        // separate instance.
        this.swipeRefresh.setOnRefreshListener(new BubbleListListener(this));
        this.bubblesAdapter = new BubblesListAdapter(this);
        this.bubblesAdapter.itemClickListener = new com.app.stranger.BubbleListListener(this);
        this.rvBubbles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.rvBubbles.setAdapter(this.bubblesAdapter);
        // Loads a further page only when scrolling stops with the last item fully visible and
        // hasMore is true.
        this.rvBubbles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                if(newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    // With 20 items, the last item is at index 19, which equals 20 - 1 and passes
                    // this check.
                    if(lastVisibleItem == totalItemCount - 1) {
                        if(StrangerBubblesActivity.this.hasMore) {
                            boolean canScrollDown = recyclerView.canScrollVertically(1);
                            // The page loads when the list cannot scroll further down, or when the
                            // last scroll moved downward even though it still can.
                            if(!canScrollDown || isSlidingToLast) {
                                StrangerBubblesActivity.this.rvBubbles.smoothScrollToPosition(StrangerBubblesActivity.this.bubblesAdapter.getItemCount() - 1);
                                // isRefresh is cleared before the request is sent.
                                StrangerBubblesActivity.this.isRefresh = false;
                                StrangerBubblesActivity.this.loadBubbles();
                            }
                        }

                    }
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the last scroll moved down the list; each scroll event
                // replaces the value.
                this.isSlidingToLast = dy > 0;
            }
        });
        this.ivBack.setOnClickListener(this);
        this.ivQuestion.setOnClickListener(this);
        this.tvSendBtn.setOnClickListener(this);
        // The first load runs with cursor 0 and isRefresh true.
        showLoading();
        loadBubbles();
    }
}

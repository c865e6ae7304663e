/*
 * Shows a paged list of moment notices. onCreate wires a DynamicRecyclerAdapter whose items are
 * the notices list, binding DynamicNoticeInfo rows to NoticeProvider and the LoadMore marker to
 * LoadMoreBinder, then asks for the first page. loadNotices sends a FollowFeedRequest whose result
 * NoticeResultCallback moves to the UI thread, where NoticeResultRunnable appends rows and updates
 * hasMore, lastId and loading. NoticeScrollListener reads those same fields to request the next
 * page, and a tap on a notice marks it read and opens its moment.
 */
package com.app.follow.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.dynamic.view.utils.BinderRegistry;
import com.app.dynamic.view.utils.DynamicRecyclerAdapter;
import com.app.dynamic.view.utils.LoadMoreBinder;
import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.dynamic.view.utils.OnItemClickListener;
import com.app.follow.bean.DynamicNoticeInfo;
import com.app.follow.card.NoticeProvider;
import com.app.homepage.R;
import com.app.live.activity.classload.BaseActivity;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.CommonEmptyLayout;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.follow.comment.FollowFeedRequest;

import java.util.ArrayList;

/**
 * The notices of the user's moments (likes, comments). Nothing in the first commit opens it: NoticePresenter's unread
 * count only adds to the message badge, and no page looks up a bell for it.
 */
public class DynamicNoticeActivity extends BaseActivity implements OnItemClickListener, View.OnClickListener{
    public LMCommonImageView backImage;

    public RecyclerView recyclerView;

    public CommonEmptyLayout emptyLayout;

    public DynamicRecyclerAdapter adapter;

    /**
     * Binder for the trailing LoadMore row. The result runnable sets it to STATUS_END after each
     * page, and the scroll listener sets it to STATUS_NORMAL before asking for the next page.
     */
    public LoadMoreBinder loadMoreProvider;

    public static final int NO_TYPE = 0x00;

    /**
     * Shared with the adapter as its items list, so rows change by mutating this list and calling
     * notifyDataSetChanged. It holds DynamicNoticeInfo rows followed by one LoadMore row once a
     * non-empty first page has arrived.
     */
    public final ArrayList notices = new ArrayList();

    /**
     * Paging state written by NoticeResultRunnable. A hasMore of 1 lets the scroll listener fetch
     * again, lastId is the cursor for that fetch, and loading stays true from loadNotices until
     * the result runs, which blocks overlapping requests.
     */
    public int hasMore;
    public String lastId;
    public boolean loading;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_notice);
        ImmersionStatusUtils.setStatusBarColorAutoLight(0xffffffff,this);
        backImage = findViewById(R.id.img_left);
        recyclerView = findViewById(R.id.rcv_dynamic_notice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        LMTextView titleText = findViewById(R.id.title_text);
        titleText.setAppText(ResourceManager.getInstance().getString(R.string.notification));
        findViewById(R.id.title_left).setVisibility(View.GONE);
        findViewById(R.id.title_right).setVisibility(View.GONE);
        emptyLayout = findViewById(R.id.notice_error);
        emptyLayout.setText(ResourceManager.getInstance().getString(R.string.notice_no_dynamic));
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DynamicRecyclerAdapter();
        BinderRegistry registry = new BinderRegistry();
        NoticeProvider noticeProvider = new NoticeProvider();
        noticeProvider.listener = this;
        loadMoreProvider = new LoadMoreBinder();
        // Rows are bound by item class, so the LoadMore marker and the notice beans in the same
        // list each get their own binder.
        registry.addBinder(LoadMoreProvider.LoadMore.class,loadMoreProvider);
        registry.addBinder(DynamicNoticeInfo.class,noticeProvider);
        adapter.registerBinders(registry);
        adapter.items = notices;
        recyclerView.setAdapter(adapter);
        adapter.itemClickListener = this;
        recyclerView.addOnScrollListener(new NoticeScrollListener(this));
        backImage.setOnClickListener(this);

        // An empty cursor asks for the first page and is also what makes loadNotices show the
        // loading dialog.
        loadNotices("");

    }


    public final void loadNotices(String lastId){
        loading = true;
        // Only the first page shows the blocking dialog; later pages rely on the load-more row at
        // the end of the list.
        if (TextUtils.isEmpty(lastId)){
            showLoadingDialog();
        }
        FollowFeedRequest request = new FollowFeedRequest(false,1);
        request.gson = new Gson();
        request.content = lastId;
        request.addSignature();
        request.setCallback(new NoticeResultCallback(this));
        request.build();
        HttpClient.getInstance().send(request);
    }


    @Override
    public final void onItemClick(View view, int position) {
        // The bounds and type checks make a tap on the LoadMore row, or on a position past the end
        // of the list, do nothing.
        if (notices != null && notices.size() > position && notices.get(position) instanceof DynamicNoticeInfo){
            DynamicNoticeInfo noticeInfo = (DynamicNoticeInfo)notices.get(position);
            // Marks the notice read only in memory (0 becomes 1) and redraws just that row, then
            // opens the moment by its obj_id with source value 8.
            if (noticeInfo.getIs_read() == 0){
                noticeInfo.setIs_read(1);
                adapter.notifyItemChanged(position);
            }
            MomentDetailActivity.startByFeedId(this,8,noticeInfo.getObj_id());
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.img_left){
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}

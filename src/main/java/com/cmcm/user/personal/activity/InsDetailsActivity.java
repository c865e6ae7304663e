/*
 * Shows the details of one image item passed in the intent: a header with the picture, like count
 * and posting age, above a pull-to-refresh list of likers. loadDetails requests a page for the
 * item id and the current cursor. The presenter's callback posts the result to the handler as
 * message 1, which updates the list and the header. cursor is the shared paging state: zero means
 * the first page, and after each non-empty page it becomes the last liker's cursor, so the next
 * pull up continues from there.
 */
package com.cmcm.user.personal.activity;

import com.app.user.account.AnchorFriend;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.adapter.FollowAdapter;
import com.cmcm.user.personal.bo.InsDetailsBo;
import com.cmcm.user.personal.presenter.InsImagePresenter;
import com.app.view.LowMemImageView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * @Title: InsDetailsActivity.java
 * @Package com.cmcm.user.personal.activity
 * @Description:ins详情
 */
public class InsDetailsActivity extends BaseActivity {
    /**
     * Replaced in onCreate by the parcel from the intent; its id drives every request, and its
     * likers list accumulates the loaded pages.
     */
    private InsDetailsBo detailsBo=new InsDetailsBo();
    private View headerView;
    private TextView timeView,numView;
    private LowMemImageView headerImage;
    private PullToRefreshListView refreshListView;
    private FollowAdapter adapter;
    private FrameLayout noRecordLayout;

    private InsImagePresenter imagePresenter=new InsImagePresenter();
    /**
     * Paging cursor; it is package-private so the refresh listener can reset it to zero.
     */
    Long cursor=Long.valueOf("0") ;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_details);
        new BaseTracerImpl("kewl_profileins_con").report() ;

        // This must run before loadDetails, which reads detailsBo.id.
        detailsBo = getIntent().getParcelableExtra("insImg");


        findViewById(R.id.header_layout_iv_back).setOnClickListener(new InsDetailsActivity$4(this));

        ((TextView)findViewById(R.id.header_layout_tv_title)).setVisibility(View.GONE);
        TextView signBtn = ((TextView)findViewById(R.id.ins_contact_btn));
        signBtn.setVisibility(View.VISIBLE);
        signBtn.setText(R.string.join_now);
        ((TextView)findViewById(R.id.rl_spring_festival)).setVisibility(View.GONE);
        //设置头部
        headerView = LayoutInflater.from(this).inflate(R.layout.header_ins_details, null);
        timeView = (TextView)headerView.findViewById(R.id.header_ins_detail_time);
        numView = (TextView)headerView.findViewById(R.id.header_ins_detail_num);
        headerImage = (LowMemImageView)headerView.findViewById(R.id.header_ins_detail_img);

        refreshListView = (PullToRefreshListView) findViewById(R.id.ins_details_listview);
        adapter = new FollowAdapter(this);
        ((ListView)refreshListView.getRefreshableView()).setAdapter(adapter);

        // Mode BOTH enables both pull down and pull up, matching the two callbacks of the
        // listener.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setOnRefreshListener(new InsDetailsActivity$3(this));

        ((ListView)refreshListView.getRefreshableView()).addHeaderView(headerView);

        noRecordLayout = (FrameLayout)findViewById(R.id.layout_no_record);

        // The loading indicator stays until the handler receives the first result.
        showLoading();
        loadDetails();
    }

    /**
     * The handler is bound to the looper of the thread that creates the activity, so presenter
     * results are applied to the views on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // Loading and refresh states end on every result, whether it succeeded or not.
                    hideLoading();
                    refreshListView.onRefreshComplete();
                    // Only arg1 == 1 with an InsDetailsBo payload counts as success; any other
                    // result hides the list and shows the empty-record layout.
                    if(msg.arg1 == 1 && msg.obj != null && msg.obj instanceof InsDetailsBo) {
                        noRecordLayout.setVisibility(View.GONE);
                        refreshListView.setVisibility(View.VISIBLE);

                        InsDetailsBo sccusse = (InsDetailsBo) msg.obj;
                        List<AnchorFriend> followBos = detailsBo.likers;
                        // On the first page the stored likers are cleared, so a pull down replaces
                        // the list rather than appending to it.
                        if(cursor == 0){
                            followBos.clear();
                        }
                        followBos.addAll(sccusse.likers);
                        detailsBo.likers = followBos;
                        detailsBo.likeCount = sccusse.likeCount;

                        //设置头部
                        headerImage.displayImage(detailsBo.imageUrl,R.color.bg_ins_img);
                        // The image is made square, as wide and as high as the screen.
                        ViewGroup.LayoutParams params = headerImage.getLayoutParams();
                        params.width = DimenUtils.getScreenWidth();
                        params.height = params.width;
                        headerImage.setLayoutParams(params);

                        numView.setText(getString(R.string.num_of_liker,detailsBo.likeCount + ""));

                        // createTime is compared with the current time in seconds.
                        long time = detailsBo.createTime;
                        timeView.setText("");
                        if (time != 0) {
                            long now = System.currentTimeMillis() / 1000;
                            long showTime = now - time;
                            // Age is bucketed by elapsed seconds: under 300 shows just now, 900
                            // gives 15 minutes, 7200 gives 2 hours, and 200000 gives 2 days.
                            if (showTime < 300) {
                                timeView.setText(getString(R.string.just_now));
                            } else if (showTime < 3600) {
                                timeView.setText(showTime / 60 + " " + getString(R.string.minutes_ago));
                            } else if (showTime < 86400) {
                                timeView.setText(showTime / 60 / 60 + " " + getString(R.string.hours_ago));
                            } else if (showTime < 604800) {
                                timeView.setText(showTime / 24 / 60 / 60 + " " + getString(R.string.recording_days_ago));
                            } else if (showTime < 1209600) {
                                // From 7 to 14 days counts as one week, and from 14 to 30 days as
                                // two weeks.
                                timeView.setText(getString(R.string.several_weeks_ago, "1"));
                            } else if (showTime < 2592000) {
                                timeView.setText(getString(R.string.several_weeks_ago, "2"));
                            } else if (showTime < 5184000) {
                                timeView.setText(getString(R.string.several_months_ago, "1"));
                            } else if (showTime < 31536000) {
                                // Months use 30-day blocks, so 10000000 seconds gives 10000000 /
                                // 2592000 = 3 months.
                                timeView.setText(getString(R.string.several_months_ago, String.valueOf(showTime / 2592000)));
                            } else {
                                // Beyond 365 days, the whole number of 365-day years is shown.
                                timeView.setText(showTime / 365 / 24 / 60 / 60 + " " + getString(R.string.time_from_last_check));
                            }
                        }
                        // The adapter is cleared on the first page, mirroring the reset of
                        // detailsBo.likers.
                        if(adapter.getCount() > 0 && cursor == 0) {
                            adapter.clearData();

                        }
                        adapter.addData(sccusse.likers);
                        adapter.notifyDataSetChanged();
                        // An empty page leaves the cursor unchanged, so a later pull up asks for
                        // the same position again.
                        if(sccusse.likers.size() > 0) {
                            cursor = sccusse.likers.get(sccusse.likers.size() - 1).cursor;
                        }
                    }else {
                        noRecordLayout.setVisibility(View.VISIBLE);
                        refreshListView.setVisibility(View.GONE);
                    }
                    break;
                }
            }

        }
    };

    final void loadDetails(){
        imagePresenter.requestInsDetails(detailsBo.id,cursor,new AsyncActionCallback(){
            @Override
            public void onActionResult(int result, Object actionInfo) {
                // The result is forwarded as message 1, with arg1 as the result code and obj as
                // the payload, for the handler to apply.
                Message message = handler.obtainMessage(1);
                message.arg1 = result; message.obj = actionInfo;
                handler.sendMessage(message);
            }
        });
    }
}

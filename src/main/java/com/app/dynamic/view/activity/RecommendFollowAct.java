/*
 * Lets the user pick from their current followings and follow the checked ones in one batch
 * request. onCreate and the empty-selection path both call AccountRequests.queryMyFollowing, whose
 * callback forwards the result as message 565 to resultHandler. The handler appends the friends to
 * the adapter and marks each one checked. The done button joins the checked uids into one string
 * for AccountRequests.followBatch. Its callback then closes the screen and posts a DynamicFlag on
 * the EventBus.
 */
package com.app.dynamic.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.dynamic.model.DynamicFlag;
import com.app.dynamic.view.adapter.RecommendFollowAdapter;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountRequests;
import com.app.user.account.AnchorFriend;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the checked users at once, then tells the follow list to refresh (DynamicFlag, which VideoFollowFra hears).
 * Nothing in the first commit opens it.
 */
public class RecommendFollowAct extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public ListView followList;
    public RecommendFollowAdapter adapter;
    public View closeButton;
    public View progressView;
    /**
     * Brings request results back to the thread that created the Handler, where the views can be
     * touched.
     */
    public final Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Request callbacks can arrive after the screen is closing, so results are dropped
            // once the activity is finishing or destroyed.
            if (!RecommendFollowAct.this.isFinishing() && !RecommendFollowAct.this.isDestroyed()) {
                if (msg != null) {
                    if (msg.what == 565) {
                        RecommendFollowAct.this.progressView.setVisibility(View.GONE);
                        // The result code in arg1 is not checked; any non-null obj is taken as a
                        // List of AnchorFriend, and any other type throws ClassCastException.
                        if (msg.obj != null) {
                            List<AnchorFriend> list = (List<AnchorFriend>) msg.obj;
                            ArrayList<AnchorFriend> origin = RecommendFollowAct.this.adapter.friends;
                            // Appends rather than replaces; both callers start from an empty list,
                            // so entries are not duplicated.
                            origin.addAll(list);

                            RecommendFollowAct.this.adapter.notifyDataSetChanged();
                            if (!RecommendFollowAct.this.isFinishing() && !RecommendFollowAct.this.isDestroyed()) {
                                if (RecommendFollowAct.this.adapter != null) {
                                    ArrayList<AnchorFriend> friends = RecommendFollowAct.this.adapter.friends;
                                    if (friends != null) {
                                        if (!friends.isEmpty()) {
                                            int size = friends.size();

                                            // every loaded friend starts out checked
                                            for (int i = 0; i < size; ++i) {
                                                AnchorFriend friend = friends.get(i);
                                                if (friend != null) {
                                                    // status 1 is the checked state that onClick reads
                                                    // when it collects uids.
                                                    friend.status = 1;
                                                }
                                            }

                                            RecommendFollowAct.this.adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view != null && !this.isFinishing() && !this.isDestroyed()) {
            int id = view.getId();
            if (id == R.id.recommend_done) {
                if (this.adapter != null) {
                    StringBuilder sbFriendIds = new StringBuilder();
                    ArrayList<AnchorFriend> friends = this.adapter.friends;
                    if (friends != null && !friends.isEmpty()) {
                        // selected stays true until the first checked uid is written, so
                        // KeyedValueHelpers.appendValue runs only between ids, never before the
                        // first. With checked uids 11 and 22 the builder holds 11, the appended
                        // value, then 22.
                        boolean selected = true;
                        for (AnchorFriend friend : friends) {
                            if (friend != null && friend.status == 1) {
                                if (selected) {
                                    // A checked friend whose accountInfo is null throws
                                    // NullPointerException here.
                                    sbFriendIds.append(friend.accountInfo.uid);
                                    selected = false;
                                } else {
                                    KeyedValueHelpers.appendValue(
                                            "", "", StringDecryptor.decrypt("", ""), sbFriendIds);
                                    sbFriendIds.append(friend.accountInfo.uid);
                                }
                            }
                        }
                    }

                    String followIds = sbFriendIds.toString();
                    // Nothing was checked, or the list was empty: the list is cleared and reloaded
                    // instead of sending a follow request.
                    if (TextUtils.isEmpty(followIds)) {
                        if (this.adapter.friends != null) {
                            this.adapter.friends.clear();
                            this.adapter.notifyDataSetChanged();
                        }
                        this.progressView.setVisibility(View.VISIBLE);
                        AccountRequests.queryMyFollowing(new ResultCallback() {
                            @Override
                            public void onResult(int code, Object result) {
                                Message message = RecommendFollowAct.this.resultHandler.obtainMessage();
                                message.arg1 = code;
                                message.what = 565;
                                message.obj = result;
                                RecommendFollowAct.this.resultHandler.sendMessage(message);
                            }
                        });
                    } else {
                        // followIds is captured by the callback below, which splits it again to
                        // report the followed ids.
                        showLoading();
                        AccountRequests.followBatch(
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                new ResultCallback() {
                                    @Override
                                    public void onResult(int code, Object result) {
                                        // Posted before the result code is checked, so the screen
                                        // closes and the DynamicFlag is posted after both success
                                        // and failure.
                                        RecommendFollowAct.this.handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                RecommendFollowAct.this.hideLoading();
                                                RecommendFollowAct.this.finish();
                                                EventBus eventBus = EventBus.getDefault();
                                                DynamicFlag flag = new DynamicFlag();
                                                flag.enabled = true;
                                                eventBus.post(flag);
                                            }
                                        });
                                        // Only code 1 sends the id list on, dispatched with event
                                        // 50001 through LetterCallbackHolder.
                                        if (code == 1) {
                                            String[] uids = followIds.split(
                                                    StringDecoder.decode(
                                                            StringDecryptor.decrypt("", ""),
                                                            StringDecryptor.decrypt("", ""))
                                            );
                                            List<String> idList = new ArrayList<>(uids.length);

                                            for (String uid : uids) {
                                                idList.add(uid);
                                            }
                                            LetterCallbackHolder.getInstance().callback.dispatch(50001, idList);
                                        }
                                    }
                                },
                                followIds
                        );
                    }
                }
            } else if (id == R.id.recommend_close) {
                this.finish();
            }
        }
        // Runs for every click, including a null view or a click on a closing activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.act_recommend_follow);
        this.followList = this.findViewById(R.id.recommend_follow_list);
        Button btnDone = this.findViewById(R.id.recommend_done);
        btnDone.setOnClickListener(this);
        this.closeButton = this.findViewById(R.id.recommend_close);
        this.closeButton.setOnClickListener(this);

        this.progressView = this.findViewById(R.id.recommend_progress_wait);
        RecommendFollowAdapter adapter = new RecommendFollowAdapter();
        // The adapter gets an empty list before it is attached, so the handler's addAll always has
        // a list to append to.
        adapter.friends = new ArrayList<>();
        adapter.context = this;
        this.adapter = adapter;
        this.followList.setAdapter(this.adapter);
        // Stays visible until resultHandler hides it on message 565.
        this.progressView.setVisibility(View.VISIBLE);
        AccountRequests.queryMyFollowing(new ResultCallback() {
            @Override
            public void onResult(int code, Object result) {
                Message message = RecommendFollowAct.this.resultHandler.obtainMessage();
                message.arg1 = code;
                message.what = 565;
                message.obj = result;
                RecommendFollowAct.this.resultHandler.sendMessage(message);
            }
        });
    }
}

/*
 * Shows a list of topic items loaded by one HTTP request, with a title bar that fades in as the
 * list scrolls and a share button that works once the server has sent a share URL. onCreate sets
 * up the views and posts the request to the refresh layout. The callback hops back through handler
 * and then either fills the adapter's list and keeps shareUrl or shows the empty view. The share
 * dialog is created on the first share tap that has a URL, and onActivityResult and onDestroy both
 * use it. An analytics event is reported when the screen is created and on every share tap.
 */
package com.app.user.topic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.textutil.ChatTextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.live.activity.fragment.ShareDialogFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.topic.adapter.TopicItemListAdapter;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.bubbles.MultiTypeHttpMessage;
import com.app.user.topic.message.TopicItemListMessage$Result;

public class TopicItemListActivity extends BaseActivity {
    public RecyclerView           recyclerView;
    public SwipeRefreshLayout     refreshLayout;
    public TopicItemListAdapter   adapter;
    public LMTextView             emptyView;
    public View                   titleLayout;
    public String                 shareUrl;
    public ShareDialogFragment    shareDialog;
    public static final int defaultValue = 0;
    /**
     * itemId is narrowed to a byte before it goes to BaseActivity.createIntent, so only its low
     * eight bits are passed on: 300 arrives as 44.
     */
    public static void start(Context context, int itemId) {
        Intent intent = BaseActivity.createIntent(context, TopicItemListActivity.class, (byte) itemId);
        context.startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the share dialog only while its dialog window exists, so a share flow it
        // started can receive them; otherwise only the base class sees them.
        if (shareDialog != null && shareDialog.getDialog() != null) {
            shareDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_item_list);
        ImmersionStatusUtils.setImmersive(this, 0, true);

        findViewById(R.id.topBack).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                goBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        refreshLayout = findViewById(R.id.layout_refresh);
        // On the custom subclass, its own refresh flag is turned off while the view stays enabled;
        // the spinner is then set from code by the request below and by its callback.
        if (refreshLayout instanceof MySwipeRefreshLayout) {
            ((MySwipeRefreshLayout) this.refreshLayout).setRefreshEnable(false);
            refreshLayout.setEnabled(true);
        }
        // Posting makes the request start only after onCreate returns, so adapter, emptyView and
        // the other fields assigned further down already exist when the callback uses them.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onResult(int code, Object data) {
                        // The result may arrive off the main thread, so the view updates are
                        // posted to handler.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The activity may already be finishing when the response arrives,
                                // and its views are then left alone.
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                refreshLayout.setRefreshing(false);
                                // Success needs code 1 and a result object: its items are appended
                                // to the adapter's list and its share URL is kept for the share
                                // button. Any other outcome shows the empty view and leaves the
                                // list as it was.
                                if (code == 1 && data != null
                                        && data instanceof TopicItemListMessage$Result) {
                                    TopicItemListMessage$Result resultStruct = (TopicItemListMessage$Result) data;
                                    adapter.mTopicList.addAll(resultStruct.list);
                                    adapter.notifyDataSetChanged();
                                    shareUrl = resultStruct.shareUrl;
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                };
                // The message is signed and built before the callback is attached, and then it is
                // handed to the shared HttpClient.
                SessionManager$BaseSessionHttpMsg2 message = new MultiTypeHttpMessage(true, 12);
                message.addSignature();
                message.build();
                message.setCallback(callback);
                HttpClient.getInstance().sendRequest(message);
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(null);
        adapter = new TopicItemListAdapter();
        // The adapter starts with an empty list, which the request callback later fills in place.
        adapter.mTopicList = new ArrayList<>();
        adapter.mContext = this;
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Estimates the scroll distance by assuming every row above the first visible one
                // has that row's height. With 100px rows, first visible position 1 and its top at
                // -30, the distance is 100 - (-30) = 130.
                int scrollDistance = 0;
                if (TopicItemListActivity.this.recyclerView != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) TopicItemListActivity.this.recyclerView.getLayoutManager();
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    View itemVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);
                    if (itemVisibleView != null) {
                        int itemHeight = itemVisibleView.getHeight() * firstVisiblePosition;
                        scrollDistance = itemHeight - itemVisibleView.getTop();
                    }
                }
                // The sign is flipped here and then dropped by abs, so alpha depends only on
                // distance: 130px gives 0.65, 50px gives 0.25 and anything past 200 gives 1.
                int computeVerticalScrollOffset = -scrollDistance;
                titleLayout.setVisibility(View.VISIBLE);
                int reportMode = ChatTextUtils.NONE;
                // Fade the title bar in over the first 200px of scrolling.
                int scrollDistanceY = Math.abs(computeVerticalScrollOffset);
                float alpha = 0f;
                if (scrollDistanceY == 0) {
                    alpha = 0f;
                } else if (scrollDistanceY > 200) {
                    alpha = 1f;
                } else {
                    alpha = scrollDistanceY * 1f / 200;
                }
                titleLayout.setAlpha(alpha);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        emptyView = findViewById(R.id.topic_empty);

        BaseImageView titleShare = findViewById(R.id.topic_share_iv);
        titleShare.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Nothing is shown while the dialog is already added or before a share URL has
                // arrived, so a tap during loading only reports the event.
                if (shareDialog == null || !shareDialog.isAdded()) {
                    if (!TextUtils.isEmpty(shareUrl)) {
                        // Created once and reused on later taps; the shareFrom set here is
                        // overwritten just below every time the dialog is shown.
                        if (shareDialog == null) {
                            ShareDialogFragment dialog = new ShareDialogFragment();
                            dialog.shareFrom = 223;
                            dialog.shareChannel = 0;
                            dialog.scenes = 21;
                            dialog.vidType = 0;
                            shareDialog = dialog;
                        }
                        shareDialog.shareFrom = 224;
                        shareDialog.shareChannel = 0;
                        // The share URL reaches the dialog inside a new VideoDataInfo.
                        VideoDataInfo shareVideoInfo = new VideoDataInfo("");
                        shareVideoInfo.videoDataInfoProxy.access_shareurl(shareUrl, 2);
                        shareDialog.video = shareVideoInfo;
                        shareDialog.show(getSupportFragmentManager(), StringDecoder
                                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                    }
                }
                // The click event is reported whether or not the dialog opened, with event code
                // 302 and a last argument chosen by whether transitionType is 1.
                String shareSignal = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String liveInfo = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                int shareTopic = transitionType == 1 ? 302 : 303;
                ChatTextUtils
                        .reportEvent(3, 302, 0, shareSignal, liveInfo,
                                     StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                     shareTopic);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        titleLayout = findViewById(R.id.title_layout);


        // Reported once on each onCreate with event code 301, using the same transitionType-based
        // last argument as the share click.
        String shareSignal = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String liveInfo = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int shareTopic = transitionType == 1 ? 302 : 303;
        ChatTextUtils
                .reportEvent(3, 301, 0, shareSignal, liveInfo,
                             StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                             shareTopic);


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // When saving is not set, a share dialog that is still attached is dismissed with state
        // loss allowed, and the reference is dropped so that a later tap creates a new dialog.
        if (!saving) {
            if (shareDialog != null && shareDialog.isAdded() && shareDialog.getFragmentManager() != null) {
                shareDialog.dismissAllowingStateLoss();
                shareDialog = null;
            }
        }

    }
}

/*
 * Page that loads one anchor's broadcast figures and the list of paying users in a single request.
 * The anchor id comes from the launch intent and is set as both the request's target and the
 * adapter's source tag. The response callback posts back through the activity's handler to fill
 * four summary texts and the list. Which close control and tips appear depends on the account's
 * anchor mode and a flavor switch.
 */
package com.app.user.anchor.level;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.dynamic.request.LiveHttpMessage;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.CountDownTimeFormatter;
import com.app.util.LevelUtils;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import flavor.CommonFlavorHolder;

import java.util.ArrayList;

public class BroadcastRewardListAct extends BaseActivity {
    public LMTextView videoLengthText;

    public LMTextView watchNumText;

    public LMTextView payNumText;

    public LMTextView kcoinNumText;

    public PullToRefreshListView rankingListView;

    /**
     * The key's text comes from StringDecoder over decrypted values; launchers must put the anchor
     * id under this same constant.
     */
    public static final String EXTRA_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public String anchorId;

    public AnchorLevelPayListAdapter hotListAdapter;

    public View headerLayout;

    public View emptyLayout;

    public LowMemImageView closeButton;

    public LMTextView bottomTipsText;

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            anchorId = intent.getStringExtra(EXTRA_KEY);
        }
        return super.parseIntent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.act_broadcast_reward);

        // Called here, before the adapter and request are set up, because both read anchorId.
        parseIntent();

        headerLayout = findViewById(R$id.live_data_header_layout);
        // This local shadows the field: it is the first close icon, while the field holds the
        // second icon, which is shown when the header is hidden.
        LowMemImageView closeButton = findViewById(R$id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                closePage();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        this.closeButton = findViewById(R$id.iv_close2);
        this.closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                closePage();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        bottomTipsText = (LMTextView) findViewById(R$id.bottom_tips_tv);

        int anchorMode = AccountManager2.instance.getCurrentAccount().anchorMode;
        // Anchors at mode 30 or above, on a flavor with anchor levels open, see the header. For
        // example, mode 29, or any mode with the flag off, shows the second close button and the
        // bottom tips instead.
        if (anchorMode >= 30 && CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            headerLayout.setVisibility(View.VISIBLE);
        } else {
            this.closeButton.setVisibility(View.VISIBLE);
            bottomTipsText.setVisibility(View.VISIBLE);
        }

        videoLengthText = (LMTextView) findViewById(R$id.tv_time);
        watchNumText = (LMTextView) findViewById(R$id.txt_live_end_watch_num);
        payNumText = (LMTextView) findViewById(R$id.tv_pay_num);
        kcoinNumText = (LMTextView) findViewById(R$id.txt_live_end_kcoin_num);

        emptyLayout = findViewById(R$id.ll_empty);

        rankingListView = findViewById(R$id.ranking_list_data);
        // Pull-to-refresh is off, so the list is filled only by the one request sent below.
        rankingListView.setMode(PullToRefreshBase.Mode.DISABLED);
        hotListAdapter = new AnchorLevelPayListAdapter();
        hotListAdapter.items = new ArrayList<>();
        hotListAdapter.context = this;
        hotListAdapter.activity = this;
        hotListAdapter.sourceTag = anchorId;
        rankingListView.setAdapter(hotListAdapter);

        // The matching hideLoading runs in the callback on success and failure alike.
        showLoading();
        LiveHttpMessage message = new LiveHttpMessage(true, 27);
        message.targetUid = anchorId;
        message.setCallback(new ResultCallback() {

            @Override
            public void onResult(final int case_, final Object result) {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Results arriving after the page has closed are dropped before any view
                        // is touched.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        hideLoading();
                        // Any non-success code or unexpected result type shows the empty view and
                        // blanks all four figures.
                        if (case_ != 1 || result == null || !(result instanceof AnchorLevelGrowthMessage$Result)) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            videoLengthText.setAppText("");
                            watchNumText.setAppText("");
                            payNumText.setAppText("");
                            kcoinNumText.setAppText("");
                            return;
                        }
                        AnchorLevelGrowthMessage$Result resultBO = (AnchorLevelGrowthMessage$Result)result;
                        // videolength is narrowed to int before formatting, and the watch count is
                        // formatted from its decimal string.
                        videoLengthText.setAppText(CountDownTimeFormatter.formatString((int)resultBO.videolength));
                        watchNumText.setAppText(LevelUtils.formatLargeNumber(String.valueOf(resultBO.watchnumpv)));
                        AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), resultBO.gifter, "", payNumText);
                        AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), resultBO.gold, "", kcoinNumText);
                        if (resultBO.userList == null || resultBO.userList.size() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Rows are appended rather than replacing the list, which matches the
                            // single request sent from onCreate.
                            hotListAdapter.items.addAll(resultBO.userList);
                            hotListAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        message.build();
        HttpClient.getInstance().send(message);
    }
}

/*
 * A horizontally scrolling list of video topics with a "more" view that opens the detail screen
 * for item and reports the click. Only clicks on moreView do anything beyond auto-tracking, and
 * cardType picks the source code used both for the detail screen and as the first report argument.
 */
package com.app.user.topic.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.FondStringCipher;
import com.app.homepage.view.card.PageShowCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.LiveSdkManager;
import com.app.user.topic.activity.TopicDetailActivity;
import com.app.user.topic.adapter.TopicVideoHorizontalScrollAdapter;
import com.app.util.ActivityNavigator;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.model.item.TopicData;

import app.textutil.ChatTextUtils;

/**
 * 横向滑动的视频话题列表
 *
 */

public class TopicVideoHorizontalScrollView extends LinearLayout implements View.OnClickListener {


    public Context context;
    public TopicData item;
    public RecyclerView recyclerView;
    public TopicVideoHorizontalScrollAdapter adapter;
    /**
     * Passed to AppHelper.isRapidClick, so a tap on moreView judged too soon after the last
     * accepted one is ignored.
     */
    public long lastClickTime;
    public LMTextView titleText;
    public View moreView;
    /**
     * 1048 selects source 2 and action 205 when moreView is clicked; any other value selects
     * source 4 and action 402.
     */
    public int cardType;
    public PageShowCallback pageShowListener;
    public View footerView;


    @Override
    public final void onClick(View v) {
        if (v == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (item == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Any view other than moreView is only tracked.
        if (v == this.moreView) {
            if (AppHelper.isRapidClick(lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } else {
                lastClickTime = System.currentTimeMillis();
                byte source;
                int action;
                if (cardType == 1048) {
                    source = 2;
                    action = 205;
                } else {
                    source = 4;
                    action = 402;
                }
                ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
                // The same source value serves as the detail screen's source and as the report's
                // first argument.
                TopicDetailActivity.start(this.context, this.item.topicId, this.item.topicName, source);
                ChatTextUtils.reportEvent(source, action, 0, this.item.topicId,
                        FondStringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        FondStringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setPageShowListener(PageShowCallback pageShowListener) {
        this.pageShowListener = pageShowListener;
    }

    public TopicVideoHorizontalScrollView(Context context) {
        super(context);
    }
}

/*
 * Search result section for topics. Its onClick opens the topic list activity, chosen by the card
 * type, and reports the listed items before the usual Sensors click tracking. It reads cardData,
 * dataList and context, which callers assign after construction.
 */
package com.app.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.textutil.ChatTextUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.search.adapter.SearchTopicAdapter;
import com.app.user.topic.activity.TopicItemListActivity;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchTopicView extends LinearLayout implements View.OnClickListener {

    public View moreContainer;
    public RecyclerView recyclerView;
    public Context context;

    public View headerView;
    public LMTextView titleView;

    public SearchTopicAdapter adapter;
    public long lastClickTime;
    public List dataList;

    public CardDataBO cardData;

    @Override
    public final void onClick(View v) {

        // There is no clickView check: a click on any view counts, but while cardData is null
        // nothing happens apart from tracking.
        if (v != null && cardData != null) {
            if (AppHelper.isRapidClick(lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // Card type 1050 passes 1 to TopicItemListActivity.start; every other type passes 2.
            if (cardData.mType == 1050) {
                TopicItemListActivity.start(context, 1);
            } else {
                TopicItemListActivity.start(context, 2);
            }
            // The event is reported only when joinItems returns a non-empty string; an empty
            // result skips the report, though the activity has already been started.
            String itemId = ChatTextUtils.joinItems(dataList);
            if (!TextUtils.isEmpty(itemId)) {
                ChatTextUtils.reportEvent(1, 105, 0, itemId,
                        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        0);
            }

        }

        // Reached on every path except the rapid-click return, which tracks on its own.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public SearchTopicView(Context context) {
        super(context);
    }
}

/*
 * A card view showing a flow of topic items that the user can follow, open one by one, or browse
 * in full, with clicks reported as analytics events. A click on the view itself opens the topic
 * list screen, clicks inside an item go through handleItemClick, and cardData.mType picks both the
 * screen argument and the parent, action and sub-type codes of each report. Following sends a
 * signed LiveApiRequest whose callback hides the loading shown before sending, while a
 * TopicCollectEvent from the EventBus sets the follow state of the matching item and re-renders
 * the tags. The view is on the bus only while attached, and it casts context to BaseActivity
 * throughout, so it must be created with one.
 */
package com.app.user.topic.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.app.common.http.HttpClient;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.AppHelper;
import com.app.livesdk.LiveSdkManager;
import com.app.user.hostTag.FlowHostTagOneLayout;
import com.app.user.topic.activity.TopicDetailActivity;
import com.app.user.topic.activity.TopicItemListActivity;
import com.app.user.topic.controller.TopicFlowController;
import com.app.util.ActivityNavigator;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.event.EventBus;

import topic.TopicCollectEvent;

import topiccallback.FlowItemListener;

import app.model.item.TopicData;

import app.live.net.LiveApiRequest;

import app.textutil.ChatTextUtils;

import java.util.List;

/**
 * 小话题流view
 *
 */
public class TopicFlowView extends FrameLayout implements FlowItemListener, View.OnClickListener {
    /**
     * Its mType selects the list-screen argument and the report codes; when null, a click on the
     * view is only tracked, and item clicks skip just their report.
     */
    public CardDataBO cardData;
    /**
     * Raw list whose elements are cast to TopicData; null entries are skipped, and it must not be
     * null since size() is called directly.
     */
    public List items;
    public Context context;
    public TopicFlowController controller;
    /**
     * Shared by onClick and handleItemClick, so a click on either that AppHelper.isRapidClick
     * judges too soon after the last accepted click on the other is dropped.
     */
    public long lastClickTime;
    public FlowHostTagOneLayout hostTagLayout;
    public View moreContainer;
    public LMTextView contentText;
    /**
     * Last argument of each reportEvent call in this class.
     */
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while attached and pairs with the unregister below, so a
        // detached view gets no events and the bus keeps no reference to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread by EventBus for each TopicCollectEvent. Only the first item whose
     * topicId equals the event's gets the new followStatus, then the whole list is re-rendered
     * into hostTagLayout; an id not in the list changes nothing.
     */
    public void onEventMainThread(TopicCollectEvent event) {
        // Skips the update once the activity is finishing or destroyed, so a closing screen is not
        // re-rendered.
        if (!((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            if (event == null || items.isEmpty()) {
                return;
            }
            String topicId = event.topicId;
            if (TextUtils.isEmpty(topicId)) {
                return;
            }
            for (int i = 0; i < items.size(); i++) {
                TopicData item = (TopicData) items.get(i);
                if (item == null) {
                    continue;
                }
                if (TextUtils.equals(topicId, item.topicId)) {
                    //flag关注状态 0 1
                    item.followStatus = event.collectState;
                    if (controller != null) {
                        // With a null controller the item state still changes but nothing is
                        // redrawn.
                        controller.renderTopics(context, hostTagLayout, items);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (cardData == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (AppHelper.isRapidClick(lastClickTime)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // Type 1050 opens the list screen with 1, every other type with 2.
        if (cardData.mType == 1050) {
            ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
            TopicItemListActivity.start(this.context, 1);
        } else {
            ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
            TopicItemListActivity.start(this.context, 2);
        }
        // Joined ids of the shown items; an empty result skips the report but not the navigation
        // already done.
        String topicIds = ChatTextUtils.joinItems(items);
        if (!TextUtils.isEmpty(topicIds)) {
            int action = 205;
            int subType;
            int parent;
            // Trace: 1047 gives parent 2, action 205, sub-type 202; 1051 gives 2, 205, 201; 1050
            // gives 1, 105, 0; any other type gives 1, 0, 0.
            if (cardData.mType != 1047) {
                if (cardData.mType != 1050) {
                    if (cardData.mType == 1051) {
                        subType = 201;
                        parent = 2;
                    } else {
                        action = 0;
                        subType = 0;
                        parent = 1;
                    }
                } else {
                    action = 105;
                    subType = 0;
                    parent = 1;
                }
            } else {
                subType = 202;
                parent = 2;
            }
            ChatTextUtils.reportEvent(parent, action, subType, topicIds,
                    FondStringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    FondStringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    DEFAULT_CODE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Handles a click on a child view of the item at position: the follow icon toggles its follow
     * state and the text opens its detail screen. Out-of-range positions and rapid clicks are
     * ignored, and a null item is ignored after the click time has been recorded.
     */
    public final void handleItemClick(View view, int position) {
        if (position >= 0 && position < this.items.size()) {
            if (AppHelper.isRapidClick(lastClickTime)) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            TopicData topicData = (TopicData) this.items.get(position);
            int id = view.getId();
            if (topicData != null) {
                if (id == R.id.topic_check_status_iv) {//关注
                    int toflag;
                    // The target state is the opposite of the current one: followStatus 1 gives 0,
                    // any other value gives 1.
                    if (topicData.followStatus == 1) {
                        toflag = 0;
                    } else {
                        toflag = 1;
                    }
                    //联网返回后回调
                    if (this.context instanceof BaseActivity) {
                        ((BaseActivity) this.context).showLoading();
                        String topicId = topicData.topicId;
                        TopicFlowView$1 callback = new TopicFlowView$1(this);
                        // Signed request carrying topicId as value and the target state as index;
                        // its callback only hides the loading shown above and does not touch
                        // items.
                        LiveApiRequest request = new LiveApiRequest(true, 29);
                        request.value = topicId;
                        request.index = toflag;
                        request.addSignature();
                        request.build();
                        request.setCallback(callback);
                        HttpClient.getInstance().getClass();
                        HttpClient.send(request);
                    }
                    // The report below is sent even when context is not a BaseActivity and no
                    // request went out.
                    if (this.cardData == null) {
                        return;
                    }
                    int parent;
                    int action;
                    int subType;
                    // For 1050 the action is 103 to follow and 104 to unfollow under parent 1;
                    // 1047 and 1051 use 203 and 204 under parent 2 with sub-types 202 and 201;
                    // other types report 1, 0, 0.
                    if (this.cardData.mType != 1047) {
                        if (this.cardData.mType == 1050) {
                            action = toflag == 1 ? 103 : 104;
                            parent = 1;
                            subType = 0;
                        } else if (this.cardData.mType == 1051) {
                            action = toflag == 1 ? 203 : 204;
                            subType = 201;
                            parent = 2;
                        } else {
                            parent = 1;
                            action = 0;
                            subType = 0;
                        }
                    } else {
                        action = toflag == 1 ? 203 : 204;
                        subType = 202;
                        parent = 2;
                    }
                    ChatTextUtils.reportEvent(parent, action, subType, topicData.topicId,
                            FondStringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            FondStringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            DEFAULT_CODE);
                } else if (id == R.id.topic_content_tv) {//点击话题
                    // Detail source is 1 for card type 1050 and 2 otherwise, including when
                    // cardData is null.
                    byte source = 2;
                    if (this.cardData != null && this.cardData.mType == 1050) {
                        source = 1;
                    }
                    ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
                    TopicDetailActivity.start(this.context, topicData.topicId, topicData.topicName, source);
                    // Navigation has already happened, so a null cardData only skips the report.
                    if(this.cardData == null) {
                        return;
                    }
                    int parent;
                    int action;
                    int subType;
                    // Opening a topic reports action 102 under parent 1 for 1050, and action 202
                    // under parent 2 for 1047 and 1051, with sub-types 202 and 201.
                    if (this.cardData.mType != 1047) {
                        if (this.cardData.mType == 1050) {
                            parent = 1;
                            action = 102;
                            subType = 0;
                        } else if (this.cardData.mType == 1051) {
                            subType = 201;
                            action = 202;
                            parent = 2;
                        } else {
                            parent = 1;
                            action = 0;
                            subType = 0;
                        }
                    } else {
                        action = 202;
                        subType = 202;
                        parent = 2;
                    }
                    ChatTextUtils.reportEvent(parent, action, subType, topicData.topicId,
                            FondStringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            FondStringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            DEFAULT_CODE);
                }

            }
        }

    }

    public TopicFlowView(Context context) {
        super(context);
    }

}

/*
 * Shows an anchor's gold cards as a horizontal strip of LMGoldCardPlayerLayout views, or a "no
 * card" message when there are none. bindData takes a Pair of header text and a List of RoomInfo.
 * It rebuilds the strip from scratch: earlier cards are unregistered from the stored Lifecycle and
 * removed. Then one card per non-null room is added as an observer of the host lifecycle, followed
 * by a trailing card with no video. The more button, each room card and the trailing card build a
 * URL from headerText or the room's summary plus userId, and open it full screen through openLink.
 * setMySelf shows the more button only on the current user's own profile.
 */
package com.app.anchor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import app.account.RoomInfo;
import app.AppContext;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.SystemInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class LMAnchorGoldCardLayout extends ConstraintLayout implements View.OnClickListener {
    /**
     * Taken from cardPair.first in bindData; it is the start of the URL built by both the more
     * button and the trailing card.
     */
    public String headerText;
    /**
     * Kept so clearCards can unregister the cards that bindData registered on it.
     */
    public Lifecycle lifecycle;
    public final HorizontalScrollView cardScrollView;
    public final LinearLayout cardContainer;
    public final TextView noCardText;
    public final LMCommonImageView moreButton;
    /**
     * Written by both bindData and setMySelf and read only when a click happens, so the most
     * recent of the two calls decides the URL.
     */
    public String userId;

    public LMAnchorGoldCardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.lm_anchor_goldcard, this);
        moreButton = this.findViewById(R.id.anchor_glodcard_more);
        noCardText = this.findViewById(R.id.anchor_gold_nocard);
        cardScrollView = this.findViewById(R.id.anchor_card_container_scrollview);
        cardContainer = this.findViewById(R.id.anchor_card_container);
        TextView titleText = this.findViewById(R.id.anchor_goldcard_title);
        // The title is formatted with the app's launcher label.
        titleText.setText(ResourceManager.getInstance().formatString(R.string.anchor_goldcard_title, SystemInfo.getLauncherLabel(context)));
        moreButton.setOnClickListener(this);
    }
    /**
     * Null or empty links are dropped. The application context is used, so this works from any
     * caller.
     */
    public static void openLink(String rawLink) {
        if (TextUtils.isEmpty(rawLink)) {
            return;
        }
        ActivityAct.startWithFullScreen(AppContext.application.getApplicationContext(), rawLink, true);
    }
    @Override
    public final void onClick(View clickedView) {
        // Only the more button builds a URL; click tracking below runs for any view routed here.
        if (clickedView.getId() == R.id.anchor_glodcard_more) {
            ActionReporter.reportCode(2022006);
            StringBuilder urlBuilder = new StringBuilder()
                    .append(headerText);
            // URL order: headerText, then text appended by KeyedValueHelpers, then userId, then a
            // decoded suffix.
            KeyedValueHelpers.appendKeyedReturn("", "", StringDecryptor.decrypt("", ""), urlBuilder);
            String moreUrl = urlBuilder
                    .append(userId)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
            openLink(moreUrl);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
    }
    public final void clearCards() {
        // If lifecycle is still null, this returns before removeAllViews, so any existing children
        // stay.
        if (cardContainer == null || cardContainer.getChildCount() <= 0 ||
                lifecycle == null) {
            return;
        }
        for (int childIndex = 0; childIndex < cardContainer.getChildCount(); childIndex ++) {
            View childView = cardContainer.getChildAt(childIndex);
            if (childView instanceof LMGoldCardPlayerLayout) {
                // Cards are unregistered before removal so the host lifecycle stops calling into
                // detached views.
                lifecycle.removeObserver((LMGoldCardPlayerLayout) childView);
            }
        }
        cardContainer.removeAllViews();
    }

    @SuppressWarnings("unchecked")
    public final void bindData(Lifecycle hostLifecycle, String anchorUserId,
            Pair cardPair) {
        if (cardContainer == null || moreButton == null ||
                cardScrollView == null || noCardText == null) {
            return;
        }
        userId = anchorUserId;
        lifecycle = hostLifecycle;
        boolean isMyself = AccountManager2.instance.getUserId().equals(anchorUserId);
        List<RoomInfo> roomInfos = null;
        // Unchecked casts: first must be a String and second a List of RoomInfo, or a
        // ClassCastException follows.
        if(cardPair != null) {
            headerText = (String) cardPair.first;
            roomInfos = (List<RoomInfo>) cardPair.second;
        }
        // Example: a null or empty list makes hasCards false, so the no-card text is shown and the
        // method returns.
        boolean hasCards = roomInfos != null && roomInfos.size() > 0;

        if (cardPair != null && hasCards) {
            ActionReporter.reportCode(2022003);
            cardScrollView.setVisibility(VISIBLE);
            cardContainer.setVisibility(VISIBLE);
            noCardText.setVisibility(GONE);
        } else {
            noCardText.setText(ResourceManager.getInstance().formatString(R.string.anchor_goldcard_nocard, SystemInfo.getLauncherLabel(AppContext
                    .application.getApplicationContext())));
            noCardText.setVisibility(VISIBLE);
        }
        // In the no-card case, cards from an earlier bind and the scroll view's visibility are
        // left as they were.
        if (!hasCards || cardPair == null) {
            return;
        }

        // Clearing first keeps repeated bindData calls from stacking duplicate cards.
        clearCards();
        // Cards are 99 dp squares with a 7 dp end margin, and this one LayoutParams object is
        // shared by every card, including the trailing one.
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(DisplayUtils.dipToPxRounded(99.0F),
                DisplayUtils.dipToPxRounded(99.0F));
        cardParams.setMarginEnd(DisplayUtils.dipToPxRounded(7.0F));
        for (int childIndex = 0; childIndex < roomInfos.size(); ++childIndex) {
            RoomInfo roomInfo = roomInfos.get(childIndex);
            // Null rooms are skipped. Example: three rooms with one null give two room cards plus
            // the trailing card, so three children.
            if (roomInfo != null) {
                LMGoldCardPlayerLayout cardPlayerLayout = new LMGoldCardPlayerLayout(AppContext
                        .application.getApplicationContext(), null);
                cardPlayerLayout.setMoreFrame(R.drawable.lm_anchor_goldcard_more_bg);
                cardPlayerLayout.setLayoutParams(cardParams);
                // The avatar URL is the cover and the title is the video path, following
                // playVideo's (coverUrl, videoUrl) order. If either is empty, the card shows its
                // "more" view instead.
                cardPlayerLayout.playVideo(roomInfo.avatarUrl, roomInfo.title);
                cardPlayerLayout.setOnClickListener(new View.OnClickListener() {
                    // Captures this iteration's room so each card's listener builds its own URL.
                    final RoomInfo curRoomInfo = roomInfo;
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View clickedView) {
                        ActionReporter.reportCode(2022004);
                        // URL order: summary, keyed text, userId (read at click time), keyed text,
                        // name.
                        StringBuilder urlBuilder = new StringBuilder()
                                .append(curRoomInfo.summary);
                        KeyedValueHelpers.appendKeyedReturn("", "", StringDecryptor.decrypt("", ""), urlBuilder);
                        urlBuilder.append(userId);
                        KeyedValueHelpers.appendKeyedReturn("", "", StringDecryptor.decrypt("", ""), urlBuilder);
                        urlBuilder.append(curRoomInfo.name);
                        String cardPageUrl = androidx.work.impl.workers.a_2.C("", "",
                                StringDecryptor.decrypt("", ""), urlBuilder);
                        openLink(cardPageUrl);
                        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                    }
                });
                // Registered so the card starts, pauses and releases its player with the host
                // lifecycle.
                lifecycle.addObserver(cardPlayerLayout);
                cardContainer.addView(cardPlayerLayout);
            }
        }

        // trailing "more" card without a video
        LMGoldCardPlayerLayout layoutB = new LMGoldCardPlayerLayout(AppContext
                .application.getApplicationContext(), null);
        layoutB.setMoreFrame(R.drawable.lm_anchor_goldcard_more_bg);
        layoutB.setLayoutParams(cardParams);
        // Empty arguments take playVideo's early branch: the "more" view is shown and no player is
        // created. For that reason this card is not registered as an observer.
        layoutB.playVideo("", "");
        layoutB.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View clickedView) {
                ActionReporter.reportCode(2022006);
                StringBuilder urlBuilder = new StringBuilder()
                    .append(headerText);
                KeyedValueHelpers.appendKeyedReturn("", "", StringDecryptor.decrypt("", ""), urlBuilder);
                urlBuilder.append(userId);
                String moreUrl = androidx.work.impl.workers.a_2.C("", "",
                        StringDecryptor.decrypt("", ""), urlBuilder);
                openLink(moreUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        cardContainer.addView(layoutB);
        // Resets the strip to its start after the rebuild.
        cardScrollView.smoothScrollTo(0, 0);
    }

    /**
     * The no-card text is hidden in both branches. Code 2022005 is reported only for the user's
     * own profile.
     */
    public void setMySelf(String anchorUserId) {
        userId = anchorUserId;
        if (AccountManager2.instance.getUserId().equals(anchorUserId)) {
            moreButton.setVisibility(VISIBLE);
            noCardText.setVisibility(GONE);
            ActionReporter.reportCode(2022005);
            return;
        }
        moreButton.setVisibility(GONE);
        noCardText.setVisibility(GONE);
    }
}

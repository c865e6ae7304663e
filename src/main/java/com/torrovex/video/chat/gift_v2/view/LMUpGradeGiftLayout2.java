/*
 * Same upgrade-gift banner as LMUpGradeGiftLayout, inflated from layout_upgrade_gift2 with its own
 * background drawable, but progress is shown on a single standard ProgressBar as a percentage
 * instead of two custom progress views. setData takes the same path: combo stats give the current
 * and top levels, the shared GiftSetController config may replace the tip with activity text, and
 * the images and coloured figure suffix are filled in. Clicks on the arrow or the to-up-level text
 * are forwarded to an OnGiftUpgradeLayoutListener, with every click reaching onClick sent to
 * analytics.
 */
package com.torrovex.video.chat.gift_v2.view;

import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetController;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Map;

import app.gift.GiftBundle;
import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;
import app.gift.GiftStats;
import com.torrovex.video.chat.gift_v2.giftset.GiftCountDownConfigMessage$CoachellaConfig;

public class LMUpGradeGiftLayout2 extends ConstraintLayout implements View.OnClickListener {
    /**
     * Optional; when null, a click on the arrow or text is only tracked.
     */
    public OnGiftUpgradeLayoutListener listener;
    public final LMCommonImageView backgroundImage;
    public final TextView levelText;
    public final ServerFrescoImage currentLevelImage;
    public final AppCompatTextView nextLevelText;
    public final ServerFrescoImage nextLevelImage;
    /**
     * A plain ProgressBar whose range setData resets to 0..100 on every call.
     */
    public final ProgressBar levelProgress;
    public final LMCommonImageView upgradeArrow;
    public final LMTextView toUpLevelText;

    /**
     * Binds children from layout_upgrade_gift2; that layout must contain all these ids since each
     * field is final and set only here.
     */
    public LMUpGradeGiftLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_upgrade_gift2, this);
        upgradeArrow = findViewById(R.id.gift_upgradge_arrow);
        toUpLevelText = findViewById(R.id.to_up_level);
        backgroundImage = findViewById(R.id.lm_upgradge_bg);
        levelText = findViewById(R.id.tv_upgradge_level);
        nextLevelText = findViewById(R.id.tv_next_level);
        currentLevelImage = findViewById(R.id.current_level_img);
        nextLevelImage = findViewById(R.id.next_level_img);
        levelProgress = findViewById(R.id.level_progress);
        setBackgroundColor(0xFF051F3C);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Accepts a GiftInfo directly or a GiftDisplayItem, whose giftInfo is used; any other type
     * fails at the cast.
     */
    public void setData(GiftDisplayObservable$IGiftDisplay data) {
        // Updates within the rapid-click window are ignored, leaving the previous gift on screen.
        if (AppHelper.isRapidClick()) {
            return;
        }
        GiftInfo giftInfo;
        if (data instanceof GiftInfo) {
            giftInfo = (GiftInfo)data;
        } else {
            giftInfo = ((GiftDisplayItem)data).giftInfo;
        }
        // A gift without comboInfo leaves every view unchanged.
        if (giftInfo == null || giftInfo.comboInfo == null) return;

        GiftCountDownConfigMessage$CoachellaConfig config = GiftSetController.getInstance().countDownConfig;
        // This switch is one-way; nothing here makes the arrow visible again.
        if (config != null && config.isUpGradeGiftActivity()) {
            upgradeArrow.setVisibility(GONE);
            toUpLevelText.setVisibility(VISIBLE);
        }

        GiftStats gift = giftInfo.comboInfo;
        // count is used as the current level and level as the top level; they decide reachMax.
        int giftLevel = gift.count;
        int maxLevel = gift.level;

        GiftCountDownConfigMessage$CoachellaConfig activityConfig = GiftSetController.getInstance().countDownConfig;
        // The config is asked for text keyed by the current level as a string; no config means no
        // activity text.
        String activityTips = activityConfig == null ? "" : activityConfig.getActivityStr(String.valueOf(giftLevel));

        backgroundImage.loadImage(R.drawable.lm_upgrade_gift_plane2, giftInfo.descImage1);
        String newLevel = ResourceManager.getInstance().formatString(R.string.upgradge_gift_level, giftLevel);
        levelText.setText(newLevel);
        boolean reachMax = giftLevel == maxLevel;
        String gotoNext = null;
        // Activity text, when present, replaces the standard tip for both the top-level and
        // lower-level cases.
        if (TextUtils.isEmpty(activityTips)) {
            if (reachMax) {
                gotoNext = ResourceManager.getInstance().formatString(R.string.upgradge_banner_tips, maxLevel);
            } else {
                gotoNext = ResourceManager.getInstance().formatString(R.string.upgradge_banner_tips, maxLevel);
            }
        } else {
            gotoNext = ResourceManager.getInstance().formatString(R.string.activity_upgrade_gift, activityTips);
        }
        if (gotoNext != null) {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
            // The first figure is score at the top level and rank otherwise; score always follows.
            builder.append(reachMax ? gift.score : gift.rank);
            KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(gift.score);
            String bottomStrNums = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
            SpannableString span = new SpannableString(android.support.v4.media.a_2.C(gotoNext, bottomStrNums));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(KeyedValueHelpers.getColor("", "", StringDecryptor.decrypt("", "")));
            // The span starts right after the tip, so only the figure suffix takes the colour.
            span.setSpan(colorSpan, gotoNext.length(), gotoNext.length() + bottomStrNums.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            nextLevelText.setText(span);
            nextLevelText.requestFocus();
        }
        currentLevelImage.loadImageWithPlaceholder(giftInfo.subtitle, -1, null);
        String bundlePath = "";
        // At the top level the next image is the current subtitle image; below it the bundle path
        // comes from attrMap under the lockType, top-level and extraTag key.
        if (reachMax) {
            bundlePath = giftInfo.subtitle;
        } else {
            Map attrMap = giftInfo.attrMap;
            if (attrMap != null) {
                GiftBundle bundle = (GiftBundle) attrMap.get(GiftBundle.buildKey(giftInfo.lockType, maxLevel, giftInfo.extraTag));
                if (bundle != null) {
                    bundlePath = bundle.path;
                }
            }
        }
        // An empty path is passed when no bundle is found.
        nextLevelImage.loadImageWithPlaceholder(bundlePath, -1, null);

        levelProgress.setMax(100);
        // Integer percentage of rank over score, truncated: rank 30 of score 120 gives 3000 / 120
        // = 25; the top level is pinned at 100.
        levelProgress.setProgress(reachMax ? 100 : gift.rank * 100 / gift.score);
    }

    @Override
    public final void onClick(View v) {
        // Just the arrow and the to-up-level text trigger onClickMore.
        if (v.getId() == R.id.gift_upgradge_arrow || v.getId() == R.id.to_up_level) {
            if (listener != null) {
                listener.onClickMore();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Overloads rather than overrides View.setOnClickListener; it only keeps the reference.
     */
    public void setOnClickListener(OnGiftUpgradeLayoutListener listener) {
        this.listener = listener;
    }

    public interface OnGiftUpgradeLayoutListener {
        void onClickMore();
    }
}

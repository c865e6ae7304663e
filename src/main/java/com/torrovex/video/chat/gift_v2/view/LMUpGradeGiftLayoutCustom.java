/*
 * Shows a gift's upgrade state as a background image, a level label, a tip line ending in a bold
 * white value suffix, current and next level images, and a gradient progress bar. setData reads
 * the gift's comboInfo (count, level, rank, score), its tag and image strings, and the countdown
 * config held by GiftSetController, then fills the child views in one pass. applyProgressStyle
 * builds the bar's layered drawable from colors parsed out of those tags. Taps on the arrow or the
 * up-level text are forwarded to the OnGiftUpgradeLayoutListener registered through the
 * setOnClickListener overload.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.giftset.GiftCountDownConfigMessage$CoachellaConfig;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetController;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.gift.GiftBundle;
import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;
import app.gift.GiftStats;

import java.util.Map;

public class LMUpGradeGiftLayoutCustom extends ConstraintLayout implements View.OnClickListener {
    /**
     * Stays null until the setOnClickListener overload below is called; onClick checks for null
     * before forwarding.
     */
    public OnGiftUpgradeLayoutListener upgradeListener;
    public final LMTextView upLevelText;
    public final AppCompatTextView nextLevelText;
    public final LMCommonImageView backgroundImage;
    public final LMCommonImageView arrowImage;
    public final TextView levelText;
    public final ServerFrescoImage currentLevelImage;
    public final ServerFrescoImage nextLevelImage;
    public final ProgressBar levelProgress;

    public LMUpGradeGiftLayoutCustom(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the children here, which is why the
        // findViewById calls that follow can resolve them.
        LayoutInflater.from(context).inflate(R$layout.layout_upgrade_gift_custom, this);
        arrowImage = findViewById(R$id.gift_upgradge_arrow);
        upLevelText = findViewById(R$id.to_up_level);
        backgroundImage = findViewById(R$id.lm_upgradge_bg);
        levelText = findViewById(R$id.tv_upgradge_level);
        nextLevelText = findViewById(R$id.tv_next_level);
        currentLevelImage = findViewById(R$id.current_level_img);
        nextLevelImage = findViewById(R$id.next_level_img);
        levelProgress = findViewById(R$id.level_progress);
        // Opaque ARGB color: the top byte ff is full alpha.
        this.setBackgroundColor(0xff051f3c);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setData(GiftDisplayObservable$IGiftDisplay giftDisplay) {
        // Skips the whole update whenever AppHelper.isRapidClick() returns true.
        if (AppHelper.isRapidClick()) {
            return;
        }
        // Anything that is not a GiftInfo is cast to GiftDisplayItem, so any other IGiftDisplay
        // implementation would throw ClassCastException here.
        GiftInfo gift = giftDisplay instanceof GiftInfo ? (GiftInfo) giftDisplay : ((GiftDisplayItem) giftDisplay).giftInfo;
        if (gift == null || gift.comboInfo == null) {
            return;
        }
        GiftCountDownConfigMessage$CoachellaConfig config = GiftSetController.getInstance().countDownConfig;
        // There is no else branch, so outside the activity the arrow and text keep whatever
        // visibility they already have.
        if (config != null && config.isUpGradeGiftActivity()) {
            arrowImage.setVisibility(View.GONE);
            upLevelText.setVisibility(View.VISIBLE);
        }
        GiftStats giftStats = gift.comboInfo;
        int rank = giftStats.count;
        int level = giftStats.level;
        GiftCountDownConfigMessage$CoachellaConfig activityConfig = GiftSetController.getInstance().countDownConfig;
        // With no config this stays empty, which later selects the plain banner-tip text over the
        // activity text.
        String checkActivity = activityConfig == null ? "" : activityConfig.getActivityStr(String.valueOf(rank));

        String backimg = gift.tagA;
        // tagA is the background image URL. An empty value uses the bundled drawable directly, and
        // a failed remote load falls back to the same drawable in onLoadingFailed.
        if (TextUtils.isEmpty(backimg)) {
            backgroundImage.loadResourceImage(R$drawable.lm_upgrade_gift_plane2);
        } else {
            backgroundImage.loadImageWithCallback(backimg, -1, new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
                    backgroundImage.loadResourceImage(R$drawable.lm_upgrade_gift_plane2);
                }
            });
        }
        String progressBgStr = gift.tagB;
        String progressLeft = gift.tagC;
        String progressRight = gift.tagD;

        // tagB is the track color and tagC/tagD are the gradient ends. All three must be
        // non-empty, and a string that Color.parseColor rejects throws IllegalArgumentException,
        // which is caught here so the bar keeps its previous drawable.
        try {
            if (!TextUtils.isEmpty(progressLeft) && !TextUtils.isEmpty(progressRight) && !TextUtils.isEmpty(progressBgStr)) {
                int progressBgColor = Color.parseColor(progressBgStr);
                int leftColor = Color.parseColor(progressLeft);
                int rightColor = Color.parseColor(progressRight);
                int[] progressColors = {leftColor, rightColor};
                applyProgressStyle(levelProgress, progressBgColor, progressColors);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // The level label is formatted from comboInfo.count, held in the local named rank.
        String level_up_text = ResourceManager.getInstance().formatString(R$string.upgradge_gift_level, rank);
        levelText.setText(level_up_text);

        // The gift counts as at its level when count equals level. This flag picks the suffix
        // value, the next-level image and the progress value below.
        boolean isUpLevel = rank == level;
        String nextLevel = null;
        if (!TextUtils.isEmpty(checkActivity)) {
            nextLevel = ResourceManager.getInstance().formatString(R$string.activity_upgrade_gift, checkActivity);
        } else {
            if (isUpLevel) {
                nextLevel = ResourceManager.getInstance().formatString(R$string.upgradge_banner_tips, level);
            } else {
                nextLevel = ResourceManager.getInstance().formatString(R$string.upgradge_banner_tips, level);
            }
        }

        // Builds a suffix from fixed text pieces around two numbers: score when isUpLevel,
        // otherwise rank, followed by score. The suffix is appended to nextLevel.
        if (nextLevel != null) {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(isUpLevel ? giftStats.score : giftStats.rank);
            KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
            StringBuilder scoreBuilder = builder.append(giftStats.score);
            String sep = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), scoreBuilder);

            SpannableString spannableStr = new SpannableString(android.support.v4.media.a_2.C(nextLevel, sep));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE);
            // Both spans start at nextLevel.length(), so only the appended suffix turns white and
            // bold while the tip text keeps its own style.
            spannableStr.setSpan(foregroundColorSpan, nextLevel.length(), (nextLevel.length() + sep.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableStr.setSpan(styleSpan, nextLevel.length(), (nextLevel.length() + sep.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            nextLevelText.setText(spannableStr);
            nextLevelText.requestFocus();
        }

        // tagE is loaded once and set as the background of both level images, behind the images
        // they load. Bitmaps that are null, recycled or zero-sized are ignored.
        AppHelper.loadImageSafe(gift.tagE, new ImageUtils$LoadImageCallback() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage != null && !loadedImage.isRecycled() && loadedImage.getWidth() > 0 && loadedImage.getHeight() > 0 && loadedImage.getWidth() > 0 && loadedImage.getHeight() > 0) {
                    Context context = currentLevelImage.getContext();

                    Resources resources = context.getResources();
                    currentLevelImage.setBackground(new BitmapDrawable(resources, loadedImage));
                    nextLevelImage.setBackground(new BitmapDrawable(resources, loadedImage));
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {

            }
        });
        // The current-level image always shows subtitle. The next-level image shows subtitle too
        // when at level; otherwise it shows the GiftBundle path stored in attrMap under the key
        // built from lockType, level and extraTag, or an empty URL when no entry exists.
        currentLevelImage.loadImageWithPlaceholder(gift.subtitle, -1, null);
        String imgUrl = "";
        if (isUpLevel) {
            imgUrl = gift.subtitle;
        } else {
            Map attrMap = gift.attrMap;
            if (attrMap != null) {
                GiftBundle giftBundle = (GiftBundle) attrMap.get(GiftBundle.buildKey(gift.lockType, level, gift.extraTag));
                if (giftBundle != null) {
                    imgUrl = giftBundle.path;
                }
            }
        }
        nextLevelImage.loadImageWithPlaceholder(imgUrl, -1, null);
        levelProgress.setMax(100);
        // Integer percentage of rank over score: rank 30 and score 120 give 30*100/120 = 25. It is
        // forced to 100 when the gift is at its level.
        int progress = (isUpLevel) ? 100 : (giftStats.rank * 100 / giftStats.score);
        levelProgress.setProgress(progress);
    }


    /**
     * The first argument fills the rounded background layer, and the array becomes a left-to-right
     * gradient for the progress layer. setData passes tagB's color first and then the tagC/tagD
     * pair.
     */
    public static void applyProgressStyle(ProgressBar pb, int progressFgColor, int[] progressBgColor) {
        GradientDrawable cycleShape = new GradientDrawable();
        cycleShape.setColor(progressFgColor);
        cycleShape.setCornerRadius(100);
        GradientDrawable progressGD = new GradientDrawable();
        progressGD.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        progressGD.setColors(progressBgColor);
        progressGD.setCornerRadius(100);
        Context ctx = pb.getContext();
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        InsetDrawable progress = new InsetDrawable(progressGD, (int) (1 * dm.density));//设置内填充
        // Inset by 1dp, the gradient is wrapped in a ScaleDrawable that scales only horizontally
        // from the left (the -1 leaves height unscaled). The ProgressBar's level therefore shows a
        // left part of the gradient in proportion to progress.
        ScaleDrawable pgsbar_sd = new ScaleDrawable(progress, Gravity.LEFT, 1f, -1);
        LayerDrawable sdShape = new LayerDrawable(new Drawable[]{cycleShape, pgsbar_sd});
        // These ids let ProgressBar locate the track and the progress layer inside the
        // LayerDrawable.
        sdShape.setId(0, android.R.id.background);
        sdShape.setId(1, android.R.id.progress);
        pb.setProgressDrawable(sdShape);
    }

    @Override
    public final void onClick(View v) {
        // Only the arrow and the up-level text reach the listener, while analytics tracking runs
        // for every clicked view.
        if (v.getId() == R$id.gift_upgradge_arrow || v.getId() == R$id.to_up_level) {
            if (this.upgradeListener != null) {
                upgradeListener.onClickMore();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * An overload taking the layout's own listener type; it does not replace
     * View.setOnClickListener(View.OnClickListener).
     */
    public void setOnClickListener(OnGiftUpgradeLayoutListener listener) {
        this.upgradeListener = listener;
    }

    public interface OnGiftUpgradeLayoutListener {
        void onClickMore();
    }

}

/*
 * Shows a rare gift's progress toward its goal. setData turns a RareGift into a round label, a
 * text joining finishTime and version, a percentage and a progress bar, and loads the gift image.
 * The child views are looked up in onFinishInflate, so setData only works after inflation; an
 * earlier call hits null views and its catch swallows the exception. Tapping the arrow or the gift
 * image forwards to the BannerCallback given to setCallback, if one is set.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.text.NumberFormat;

import app.gift.RareGift;

public class GiftMagicProgressLayout extends ConstraintLayout {
    public final Context context;
    public ProgressBar progressBar;
    public TextView levelText;
    public TextView progressText;
    public FrescoImageWarpper magicImage;
    public TextView progressNumText;
    public BannerCallback callback;

    public GiftMagicProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        progressBar = findViewById(R.id.progress_bar);
        levelText = findViewById(R.id.gift_user_level);
        progressText = findViewById(R.id.tv_progress_text);
        progressNumText = findViewById(R.id.tv_progress_num);
        LMCommonImageView arrowImage = findViewById(R.id.arrow_iv);
        // The arrow and the gift image both call the same callback method, and a null callback
        // makes the tap do nothing beyond tracking.
        arrowImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (callback!=null){
                    callback.clickGiftMore();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        magicImage = findViewById(R.id.iv_magic);
        magicImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (callback!=null){
                    callback.clickGiftMore();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    public void setData(RareGift info) {
        if (info == null){
            return;
        }
        // A version of 0 makes BigDecimal.divide throw ArithmeticException; the catch then leaves
        // the views already set by the earlier lines as they are, and the rest keep their old
        // values.
        try {
            String round = ResourceManager.getInstance().formatString(R.string.gift_maigic_round,
                    String.valueOf(info.beginTime));
            levelText.setText(round);
            // version is the bar maximum and finishTime the amount reached; the int cast keeps
            // only the low 32 bits of larger values.
            progressBar.setMax((int) info.version);
            String progressDesc = info.finishTime
                    + StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("",""))
                    + info.version;
            progressText.setText(progressDesc);
            double totalGiftDia = Double.valueOf(info.finishTime);
            double maxDia = Double.valueOf(info.version);
            // The ratio is rounded to two decimals with HALF_DOWN. For example, 37 of 200 is
            // exactly 0.185, which becomes 0.18 and is shown as 18%.
            double progress = new BigDecimal(Double.toString(totalGiftDia)).divide(
                    new BigDecimal(Double.toString(maxDia)), 2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
            // A zero or negative amount shows the raw value with a decoded suffix and an empty
            // bar.
            if (info.finishTime <= 0) {
                String progressNumStr = info.finishTime
                        + StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                progressNumText.setText(progressNumStr);
                progressBar.setProgress(0);
            } else if (progress < 0.01) {
                String progressNumStr = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                progressNumText.setText(progressNumStr);
                progressBar.setProgress((int) (info.version * 3L / 100L));
            } else {
                NumberFormat numberFormat = NumberFormat.getPercentInstance();
                numberFormat.setMinimumFractionDigits(0);
                progressNumText.setText(numberFormat.format(progress));
                // The same 3% floor applies here. For example, 5 of 200 gives 0.025, which rounds
                // to 0.02 and shows 2%, but the bar shows 6 because 5 is below 200 * 3 / 100.
                if (info.finishTime < info.version * 3L / 100L){
                    progressBar.setProgress((int) (info.version * 3L / 100L));
                }else {
                    progressBar.setProgress((int) info.finishTime);
                }
            }
            // The image is replaced only when a non-empty URL is present; otherwise the previous
            // image stays.
            if (info.rareInfo != null) {
                if (!TextUtils.isEmpty(info.rareInfo.giftImage)) {
                    magicImage.loadImageWithPlaceholder(info.rareInfo.giftImage,
                            0, null);
                }
            }
        } catch (Exception e) {
            // 忽略数据异常
        }
    }
}

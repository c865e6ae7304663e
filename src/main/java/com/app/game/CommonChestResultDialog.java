/*
 * Shows the result of a chest round in a dialog built from the star_chest_result_dialog layout.
 * displayBean must be set before onAttached runs, since that method reads it once to size the
 * window, wire the close and ok buttons, and choose between two content blocks: content_2 when
 * topImageUrl is non-empty, otherwise content_1. It then fills the result views by status, and a
 * click on close or ok dismisses the dialog.
 */
package com.app.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.app.ConstantStrings;
import com.app.StringAppender;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.LiveStrings;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.record.game.roundedimageview.RoundedDrawableUtils;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CommonChestResultDialog extends GameBaseDialog implements View.OnClickListener {

    /**
     * Read only in onAttached; assigning it after that method has run leaves the views unchanged.
     */
    public DisplayBean displayBean;

    public FrescoImageWarpper resultImage;
    public LMTextView resultValue;
    public BaseImageView noValueImage;
    public LMTextView resultContent;
    public View luckIcon;


    public CommonChestResultDialog(Context context){
        super(context);
    }

    /**
     * Alternative content blocks; onAttached makes exactly one of them visible.
     */
    public View contentView1;
    public View contentView2;

    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.CHEST_RESULT_DIALOG_ID), R$layout.star_chest_result_dialog, false);
    }

    @Override
    public final void onAttached() {
        {
            // Width is 80% of the screen width, truncated, so a 1080 px screen gives 864 px; the
            // -2 height is the platform's WRAP_CONTENT value.
            float ratio = 0.8f;
            int width = (int) (DisplayUtils.computeScreenWidth() * ratio);
            getParams().setSize(width, -2);
        }

        {
            // Each dialog-wide lookup binds only the first view found with that id.
            findViewById(R$id.btn_close).setOnClickListener(this);
            findViewById(R$id.btn_ok).setOnClickListener(this);
        }
        contentView1 = findViewById(R$id.content_1);
        contentView2 = findViewById(R$id.content_2);


        // A non-empty topImageUrl switches to content_2; a null displayBean or empty URL keeps
        // content_1.
        if (displayBean != null && !TextUtils.isEmpty(displayBean.topImageUrl)){
            contentView1.setVisibility(View.GONE);
            contentView2.setVisibility(View.VISIBLE);

            // 初始化
            contentView2.findViewById(R$id.btn_close).setOnClickListener(this);

            FrescoImageWarpper topImage = (FrescoImageWarpper) contentView2.findViewById(R$id.top_image);
            // 18dp converted to pixels for the first two corner values and 0 for the last two.
            float radii = DisplayUtils.dipToPxRounded(18f);
            topImage.setCornerRadii(radii, radii, 0, 0);

            LMTextView title = (LMTextView) contentView2.findViewById(R$id.tv_title);
            LMTextView desc = (LMTextView) contentView2.findViewById(R$id.tv_desc);

            View goldLayout = contentView2.findViewById(R$id.gold_layout);
            View failImage = contentView2.findViewById(R$id.fail_image);

            // Only STATUS_REWARD shows the top image and gold count; every other status shows
            // failImage instead.
            if (displayBean.status == DisplayBean.STATUS_REWARD){
                topImage.setVisibility(View.VISIBLE);
                goldLayout.setVisibility(View.VISIBLE);
                failImage.setVisibility(View.GONE);
                topImage.loadImageWithPlaceholder(displayBean.topImageUrl, 0, null);

                LMTextView goldCount = (LMTextView) goldLayout.findViewById(R$id.gold_text);
                StringBuilder sb = new StringBuilder();
                // The gold text is robValue appended after whatever appendAll wrote, so a robValue
                // of 50 ends the text in 50.
                StringAppender.appendAll("", "", LiveStrings.combine("", ""), sb);
                sb.append(displayBean.robValue);
                goldCount.setText(sb.toString());
            }
            else {
                topImage.setVisibility(View.GONE);
                goldLayout.setVisibility(View.GONE);
                failImage.setVisibility(View.VISIBLE);
            }

            title.setAppText(displayBean.content);
            desc.setAppText(displayBean.content2);
            View ok = contentView2.findViewById(R$id.btn_ok);
            ok.setOnClickListener(this);

            // Color.parseColor throws on a null or unparsable buttonColor; the empty catch then
            // leaves the button with its layout background.
            try {
                int color = Color.parseColor(displayBean.buttonColor);
                ColorDrawable cd = new ColorDrawable(color);
                Drawable mask = RoundedDrawableUtils.createRoundedDrawable(cd);
                ok.setBackgroundDrawable(mask);
            } catch (Exception e) {
            }
        }
        else {
            contentView1.setVisibility(View.VISIBLE);
            contentView2.setVisibility(View.GONE);
        }

        // These result views are looked up whichever content block was chosen; with a null
        // displayBean they are only looked up, not filled.
        resultImage = (FrescoImageWarpper) findViewById(R$id.result_image);
        resultValue = (LMTextView) findViewById(R$id.result_value);
        noValueImage = (BaseImageView) findViewById(R$id.result_novalue_image);
        resultContent = (LMTextView) findViewById(R$id.result_content);
        luckIcon = findViewById(R$id.luck_icon);

        if (displayBean != null){
            // STATUS_REWARD shows the treasure image, luck icon and value; STATUS_FAIL and any
            // other status, STATUS_ZERO included, show only noValueImage.
            switch (displayBean.status){
                case DisplayBean.STATUS_REWARD: // 有收获
                    noValueImage.setVisibility(View.GONE);
                    luckIcon.setVisibility(View.VISIBLE);
                    resultImage.setVisibility(View.VISIBLE);
                    resultImage.loadUrl(displayBean.treasureImg);
                    resultValue.setVisibility(View.VISIBLE);
                    StringBuilder value = new StringBuilder();
                    StringAppender.appendAll("", "", LiveStrings.combine("", ""), value);
                    // setTextFromInt receives the builder and robValue and sets the text of
                    // resultValue.
                    AnchorSubJsonUtils.setTextFromInt(value, displayBean.robValue, resultValue);
                    break;
                case DisplayBean.STATUS_FAIL: // 失败
                    noValueImage.setVisibility(View.VISIBLE);
                    luckIcon.setVisibility(View.GONE);
                    resultImage.setVisibility(View.GONE);
                    resultValue.setVisibility(View.GONE);
                    break;
                default: // 无收获
                    noValueImage.setVisibility(View.VISIBLE);
                    luckIcon.setVisibility(View.GONE);
                    resultImage.setVisibility(View.GONE);
                    resultValue.setVisibility(View.GONE);
                    break;
            }
            // Set for every status, including the reward case.
            resultContent.setAppText(displayBean.content);
        }

    }

    @Override
    public final void onClick(View v) {
        // Both buttons dismiss the dialog; the analytics call runs on every click, after any
        // dismiss.
        int id = v.getId();
        if (id == R$id.btn_close || id == R$id.btn_ok) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Values the dialog renders; status takes the STATUS_ constants and picks the reward or
     * non-reward layout.
     */
    public static class DisplayBean {
        public static final int TYPE_COIN = 1;          // 金币
        public static final int TYPE_STAR = 2;
        public static final int TYPE_EXP = 3;

        public static final int TYPE_STARGIFT = 4;
        public static final int TYPE_GOLDGIFT = 5;      // 金币礼物


        public static final int STATUS_ZERO = 0;
        public static final int STATUS_REWARD = 1;          // 奖励
        public static final int STATUS_FAIL = 2;

        public int status;

        public int robValue;
        public String treasureImg;
        /**
         * Both default to empty, so setAppText gets a non-null text when they are never assigned.
         */
        public String content = "";
        public String content2 = "";

        /**
         * A non-empty value selects the content_2 block.
         */
        public String topImageUrl;

        public String buttonColor;
    }
}

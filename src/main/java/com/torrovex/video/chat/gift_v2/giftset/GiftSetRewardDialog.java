/*
 * Shows a gift set reward dialog as a dialog fragment, filled from the values the caller stores in
 * its arguments bundle under the KEY_* names. onRestore reads those values, binds the reward
 * image, the days line, a colored summary and the button label, and then applies an optional
 * GiftSetSkinConfigBean. Each skin image replaces its bundled drawable only when its URL is
 * non-empty, and a valid skin color tints the summary and the title. Tapping the send text
 * notifies confirmListener; tapping either the send text or the close image dismisses the dialog.
 */
package com.torrovex.video.chat.gift_v2.giftset;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.dynamic.view.widget.GradientTextView;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GiftSetRewardDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    /** Log tag, and the fragment tag it is shown and found under. */
    public static final String TAG = GiftSetRewardDialog.class.getSimpleName();
    public static final String EMPTY = "";
    /**
     * Optional callback that receives the send button text view just before the dialog dismisses.
     * Unlike the fields below, it is not read from the saved arguments.
     */
    public View.OnClickListener confirmListener;
    /**
     * These are the bundle keys onRestore reads. The caller must store an int for the count and
     * the days, a boolean for the received flag and a GiftSetSkinConfigBean parcelable for the
     * skin.
     */
    public static final String KEY_REWARD_CONTENT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_ITEM_IMAGE_URL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_ITEM_COUNT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_REWARD_DAYS = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_IS_RECEIVED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_SKIN_CONFIG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public String rewardContent;
    public String itemImageUrl;
    public int itemCount;
    public int rewardDays;
    public boolean isReceived;
    public LMCommonImageView closeButtonImg;
    public LMCommonImageView itemImg;
    public LMCommonImageView backgroundImg;
    public LMCommonImageView rewardItemBgImg;
    public LMCommonImageView countImg;
    public LMCommonImageView sendButtonImg;
    public LMAppCompatTextView daysText;
    public LMAppCompatTextView contentText;
    public GradientTextView colorText;
    public LMAppCompatTextView sendButtonText;
    public LMAppCompatTextView titleText;
    public GiftSetSkinConfigBean skinConfig;

    @NonNull
    @Override
    public final Showable createDialog(@NonNull Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DIALOG_ID_GIFT_SET_REWARD);
        return AnchorSubJsonUtils.buildDialog(builder, 
                R.layout.dialog_send_gift_set_reward_layout, false);
    }

    @Override
    public final void onRestore(@Nullable Bundle savedInstanceState) {
        getDialogParams().setSize(-1, -2);
        
        Bundle args = getSavedArguments();
        // Without arguments the fields keep their defaults: null text and URL, zero count and
        // days, not received and no skin, so the bundled drawables are used.
        if (args != null) {
            rewardContent = args.getString(KEY_REWARD_CONTENT);
            itemImageUrl = args.getString(KEY_ITEM_IMAGE_URL);
            itemCount = args.getInt(KEY_ITEM_COUNT);
            rewardDays = args.getInt(KEY_REWARD_DAYS);
            isReceived = args.getBoolean(KEY_IS_RECEIVED);
            skinConfig = args.getParcelable(KEY_SKIN_CONFIG);
        }

        closeButtonImg = (LMCommonImageView) findDialogView(R.id.iv_dialog_close);
        itemImg = (LMCommonImageView) findDialogView(R.id.iv_item_src);
        backgroundImg = (LMCommonImageView) findDialogView(R.id.iv_background);
        rewardItemBgImg = (LMCommonImageView) findDialogView(R.id.iv_reward_item_bg);
        countImg = (LMCommonImageView) findDialogView(R.id.iv_gift_set_reward_count);
        sendButtonImg = (LMCommonImageView) findDialogView(R.id.iv_send_gift_set_btn);
        LMAppCompatTextView rewardCountText = (LMAppCompatTextView) findDialogView(R.id.tv_gift_set_reward_count);
        daysText = (LMAppCompatTextView) findDialogView(R.id.tv_reward_days);
        contentText = (LMAppCompatTextView) findDialogView(R.id.tv_reward_content);
        colorText = (GradientTextView) findDialogView(R.id.tv_color_text);
        sendButtonText = (LMAppCompatTextView) findDialogView(R.id.tv_send_gift_set_btn);
        titleText = (LMAppCompatTextView) findDialogView(R.id.tv_dialog_title);
        
        // Only the close image and the send text get this listener; sendButtonImg shows an image
        // but gets no click handling here.
        closeButtonImg.setOnClickListener(this);
        sendButtonText.setOnClickListener(this);

        itemImg.displayImage(-1, itemImageUrl);

        // The days line starts with a prefix from appendSecondaryValue followed by itemCount, for
        // example that prefix and then 3. BeanHelper.appendResourceString combines it with the
        // reward-day string resource, and daysText shows the result.
        StringBuilder countBuilder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), countBuilder);
        countBuilder.append(itemCount);
        String days = BeanHelper.appendResourceString(ResourceManager.getInstance(), 
                R.string.gift_set_reward_dialog_reward_day, countBuilder);
        
        contentText.setAppText(rewardContent);
        daysText.setAppText(days);
        // rewardDays is turned into text before formatting, so 7 arrives in the content string as
        // "7", followed by rewardContent.
        colorText.setAppText(ResourceManager.getInstance().formatString(
                R.string.gift_set_reward_dialog_content, String.valueOf(rewardDays), rewardContent));
        // Both labels lead to the same click handling; the flag changes only the text shown.
        sendButtonText.setAppText(isReceived ? R.string.confirm : R.string.gift_set_reward_dialog_go_check);

        if (skinConfig == null) {
            backgroundImg.displayResource(R.drawable.icon_send_gift_set_dialog_background);
            rewardItemBgImg.displayResource(R.drawable.icon_send_gift_set_dialog_unselect);
            countImg.displayResource(R.drawable.icon_send_gift_set_reward_count);
            sendButtonImg.displayResource(R.drawable.icon_send_gift_set_dialog_send_btn);
        } else {
            // Each skin URL is checked on its own, and an empty or null one falls back to the same
            // drawable as the no-skin branch, so a partial skin can mix remote and bundled images.
            if (TextUtils.isEmpty(skinConfig.sendButtonUrl)) {
                sendButtonImg.displayResource(R.drawable.icon_send_gift_set_dialog_send_btn);
            } else {
                sendButtonImg.displayImage(-1, skinConfig.sendButtonUrl);
            }
            
            if (TextUtils.isEmpty(skinConfig.backgroundUrl)) {
                backgroundImg.displayResource(R.drawable.icon_send_gift_set_dialog_background);
            } else {
                backgroundImg.displayImage(-1, skinConfig.backgroundUrl);
            }
            
            if (TextUtils.isEmpty(skinConfig.itemBgUrl)) {
                rewardItemBgImg.displayResource(R.drawable.icon_send_gift_set_dialog_unselect);
            } else {
                rewardItemBgImg.displayImage(-1, skinConfig.itemBgUrl);
            }
            
            if (TextUtils.isEmpty(skinConfig.countImgUrl)) {
                countImg.displayResource(R.drawable.icon_send_gift_set_reward_count);
            } else {
                countImg.displayImage(-1, skinConfig.countImgUrl);
            }
            
            // Color.parseColor throws IllegalArgumentException for a value it cannot read, such as
            // "12345" without a leading #, and the catch keeps the default colors and no title
            // shadow. A valid color fills all three gradient stops, so the text shows one flat
            // color. invalidate is needed because colors is assigned directly.
            try {
                if (!TextUtils.isEmpty(skinConfig.colorHex)) {
                    int color = Color.parseColor(skinConfig.colorHex);
                    colorText.colors = new int[]{color, color, color};
                    colorText.invalidate();
                    titleText.setShadowLayer(6.0f, 6.0f, 4.0f, color);
                }
            } catch (IllegalArgumentException e) {
                // 颜色格式无效时保持默认样式
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // The confirm callback runs before dismiss. Clicks on any other view skip both branches
        // but are still tracked.
        if (v == sendButtonText) {
            if (confirmListener != null) {
                confirmListener.onClick(sendButtonText);
            }
            dismiss();
        } else if (v == closeButtonImg) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Shows a non-cancelable egg-activity dialog whose text and images come from two Parcelable beans
 * in the saved arguments. onRestore reads the beans, binds the views, and wires the open and close
 * controls. Tapping open notifies OnOpenGiftPanelListener before dismissing, while close only
 * dismisses.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.ConstantStrings;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.NormalEggActivityStyleBean;
import com.app.immsg.bean.NormalEggActivityTextBean;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NormalEggActivityDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    public NormalEggActivityTextBean textBean;
    public NormalEggActivityStyleBean styleBean;
    /**
     * Bundle keys under which onRestore reads the text and style beans; code that fills the
     * arguments has to store them under these same constants.
     */
    public static final String textBeanKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String styleBeanKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EMPTY;
    public LMCommonImageView luckBgImage;
    public LMTextView titleText;
    public LMTextView contentText;
    public LMTextView rewardNameText;
    public LMCommonImageView tagImage;
    public LMCommonImageView openEggImage;
    public LMTextView openEggText;
    public LMCommonImageView closeImage;
    public OnOpenGiftPanelListener openGiftPanelListener;

    static {
        EMPTY = "";
    }

    @Override
    public final Showable createDialog(Context context) {
        // Background alpha 0 and setCancelable(false) mean the dialog closes only through the open
        // or close controls in onClick.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant231)
                .setContentView(R$layout.dialog_normal_egg_activity_layout)
                .setAnimationRes(R$style.anchor_dialog_anim)
                .setBackgroundAlpha(0)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // -1 and -2 are the values of ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT.
        getDialogFrame().setLayoutSize(-1, -2);
        Bundle bundle = getSavedArguments();
        if (bundle != null) {
            // The beans are read before any view binding because the null checks below decide what
            // gets bound. A missing bean leaves the layout's defaults in place.
            textBean = bundle.getParcelable(textBeanKey);
            styleBean = bundle.getParcelable(styleBeanKey);
        }
        luckBgImage = (LMCommonImageView) findDialogView(R$id.iv_luck_moment_bg);
        titleText = (LMTextView) findDialogView(R$id.tv_dialog_title);
        contentText = (LMTextView) findDialogView(R$id.tv_dialog_content);
        rewardNameText = (LMTextView) findDialogView(R$id.tv_reward_name);
        tagImage = (LMCommonImageView) findDialogView(R$id.iv_tag_img);
        openEggImage = (LMCommonImageView) findDialogView(R$id.iv_open_egg);
        openEggText = (LMTextView) findDialogView(R$id.tv_open_egg);
        closeImage = (LMCommonImageView) findDialogView(R$id.iv_egg_close);
        openEggText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        // The style bean fields are used as stored: backgroundUrl, buttonText and colorValue are
        // loaded as images into the background, open-button and tag views.
        if (styleBean != null) {
            luckBgImage.loadImage(-1, styleBean.backgroundUrl);
            openEggImage.loadImage(-1, styleBean.buttonText);
            tagImage.loadImage(-1, styleBean.colorValue);
            try {
                // 顺手解析一下颜色
                contentText.setTextColor(Color.parseColor(styleBean.imageUrl));
                // imageUrl is parsed as the shared text color. An unparsable or null value lands
                // in the catch, leaving both texts in their default color, while the images above
                // are already loading.
                rewardNameText.setTextColor(Color.parseColor(styleBean.imageUrl));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (textBean != null) {
            // The title and reward name go through RendaBexUtils with a space separator, whereas
            // linkUrl and buttonText are set directly as app text.
            RendaBexUtils.appendToTextView(new StringBuilder(), textBean.titleText, " ", titleText);
            contentText.setAppText(textBean.linkUrl);
            RendaBexUtils.appendToTextView(new StringBuilder(), textBean.subtitleText, " ", rewardNameText);
            openEggText.setAppText(textBean.buttonText);
        }
    }

    @Override
    public final void onClick(View v) {
        // Views are compared by identity with the fields bound in onRestore. The listener is
        // notified before dismiss, and if it is null the tap only closes the dialog.
        if (v == openEggText) {
            if (openGiftPanelListener != null) {
                openGiftPanelListener.onOpenGiftPanel();
            }
            dismiss();
        } else if (v == closeImage) {
            this.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnOpenGiftPanelListener {
        void onOpenGiftPanel();
    }
}

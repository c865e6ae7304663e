/*
 * Shows a full-width, non-cancelable egg activity dialog with a transparent backdrop, in one of
 * two modes chosen when it attaches. If lotteryResult is set, the dialog shows the coins won and a
 * description built from the coins and round time. Otherwise styleBean and textBean, each
 * optional, restyle and retext the layout. The go button's handler gets action code 0 in result
 * mode and 1 otherwise, and the close image gets code 2 in both. The data fields are read only in
 * onAttached, so they must be assigned before the dialog is shown.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.app.common.resource.ResourceManager;
import com.app.ConstantStrings;
import com.app.immsg.bean.NormalEggActivityStyleBean;
import com.app.immsg.bean.NormalEggActivityTextBean;
import com.app.immsg.msg.LiveActivitiesResultMsgContent;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class EggThanksgivingLotteryDialog extends LMDialogProxy {

    public OnOpenGiftPanelListener giftPanelListener;
    /**
     * When non-null this takes precedence, and styleBean and textBean are then ignored.
     */
    public LiveActivitiesResultMsgContent lotteryResult;
    public NormalEggActivityStyleBean styleBean;
    public NormalEggActivityTextBean textBean;
    public LMCommonImageView titleImage, coinContentImage, lotteryBgImage, closeImage;
    public LMTextView titleText, coinsAllText, descText, goButton;

    public EggThanksgivingLotteryDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DLG_EGG_LOTTERY)
                .setContentView(R.layout.dialog_egg_lottery)
                .setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL)
                .setAnimationRes(R.style.anchor_dialog_anim)
                .setBackgroundAlpha(0.0f)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onAttached() {
        titleImage = (LMCommonImageView) findViewById(R.id.iv_show_title);
        titleText = (LMTextView) findViewById(R.id.tv_title);
        coinContentImage = (LMCommonImageView) findViewById(R.id.fl_coin_content);
        lotteryBgImage = (LMCommonImageView) findViewById(R.id.iv_lottery_bg);
        coinsAllText = (LMTextView) findViewById(R.id.tv_coins_all);
        descText = (LMTextView) findViewById(R.id.tv_desc);
        closeImage = (LMCommonImageView) findViewById(R.id.iv_lottery_close);
        goButton = (LMTextView) findViewById(R.id.tv_lottery_go);

        if (lotteryResult != null) {
            descText.setText(ResourceManager.getInstance().formatString(R.string.egg_thanksgiving_dialog_desc, lotteryResult.getGetCoins(), lotteryResult.getRoundTime()));
            coinsAllText.setText(String.valueOf(lotteryResult.getGetCoins()));
            goButton.setOnClickListener(new EggLotteryClickListener(this, 0));
        } else {
            if (styleBean != null) {
                // Images load from the styleBean strings with -1 as the first argument; if
                // styleBean is null, the layout's own images stay.
                titleImage.loadImage(-1, styleBean.titleText);
                coinContentImage.loadImage(-1, styleBean.subtitleText);
                lotteryBgImage.loadImage(-1, styleBean.buttonText);
                // titleText and descText both take one color parsed from styleBean.imageUrl; a
                // malformed string throws inside Color.parseColor and is caught here, so both
                // texts keep their layout colors.
                try {
                    titleText.setTextColor(Color.parseColor(styleBean.imageUrl));
                    descText.setTextColor(Color.parseColor(styleBean.imageUrl));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (textBean != null) {
                titleText.setAppText(textBean.titleText);
                descText.setAppText(textBean.linkUrl);
                goButton.setAppText(textBean.buttonText);
                // The displayType number is shown as text, e.g. 5 becomes "5".
                coinsAllText.setAppText(String.valueOf(textBean.displayType));
            }
            goButton.setOnClickListener(new EggLotteryClickListener(this, 1));
        }

        closeImage.setOnClickListener(new EggLotteryClickListener(this, 2));
    }

    public interface OnOpenGiftPanelListener {
        public void openGiftPanel(int fragmentTag, String atUid);
    }
}

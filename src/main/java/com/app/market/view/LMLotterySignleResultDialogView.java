/*
 * Shows the result dialog for one market lottery draw. createDialog builds a centered, cancelable
 * LMDialog from the single-result layout. onRestore then finds its views, fills them from the
 * lotteryModel and model fields, and registers this class as the click listener for close and
 * play. The caller must assign lotteryModel, model and listener before the dialog restores its
 * views, because onRestore reads them only at that point. Clicking close dismisses the dialog;
 * clicking play dismisses it and asks the listener to run another draw with argument 1.
 */
package com.app.market.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.live.StringDecryptor;
import com.app.market.LMMarketLotteryFragment;
import com.app.market.LMMarketLotteryModel;
import com.app.market.LotteryResultCallback;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.model7.CommentList;

public class LMLotterySignleResultDialogView extends LMDialogFragmentProxy implements View.OnClickListener {

    public LMCommonImageView close;
    public LMCommonImageView play;
    public ServerFrescoImage giftImage;
    public TextView giftName;
    public TextView coinNum;
    public LMCommonImageView coinIcon;
    public LMCommonImageView playCoinIcon;
    public TextView playCoinNum;
    /**
     * Must be an LMMarketLotteryFragment when play is clicked, because onClick casts it to that
     * type before calling playLottery.
     */
    public LotteryResultCallback listener;
    /**
     * Chooses the play button's currency icon: GOLD gives the coin icon and any other non-null
     * value gives the diamond icon. Null leaves the play row as inflated.
     */
    public LMMarketLotteryModel model;
    /**
     * Won prize shown in the dialog: its time field is the image source, avatarUrl the name and
     * likes the amount. Null leaves every view as inflated.
     */
    public CommentList lotteryModel;

    public LMLotterySignleResultDialogView() {
    }

    @Override
    public final Showable createDialog(Context context) {
        Showable showable = new LMDialog.Builder<>(context).setContentView(R$layout.lm_market_lottery_signle_result, -1, -2)
                .setGravity(Gravity.CENTER)
                .setIdentifyId(ConstantStrings.lotterySingleResultDialogId)
                .setCancelable(true).build();
        return showable;
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        close = (LMCommonImageView) findDialogView(R$id.lm_market_lottery_result_close);
        play = (LMCommonImageView) findDialogView(R$id.lm_lottery_play_btn);
        giftImage = (ServerFrescoImage) findDialogView(R$id.lm_market_lottery_result_gift);
        giftName = (TextView) findDialogView(R$id.lm_market_lottery_result_giftname);
        coinNum = (TextView) findDialogView(R$id.market_lottery_btn_coin_num);
        coinIcon = (LMCommonImageView) findDialogView(R$id.lm_btn_currency_icon);
        playCoinIcon = (LMCommonImageView) findDialogView(R$id.lm_btn_play_currency_icon);
        playCoinNum = (TextView) findDialogView(R$id.market_lottery_btn_play_coin_num);
        close.setOnClickListener(this);
        play.setOnClickListener(this);

        if (lotteryModel != null) {
            giftImage.displayImage(lotteryModel.time,-1,null);
            giftName.setText(lotteryModel.avatarUrl);
            RendaBexUtils.appendAndSetText(new StringBuilder(), lotteryModel.likes, "", coinNum);

            // The result icon is the coin only when content equals a decoded constant. Any other
            // content, including null, gets lm_market_lottery_result_start.
            if (FondStringCipher.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")).equals(lotteryModel.content)){
                coinIcon.setImageResource(R$drawable.coin);
            }else {
                coinIcon.setImageResource(R$drawable.lm_market_lottery_result_start);
            }

            if (model !=null) {
                if (model == LMMarketLotteryModel.GOLD) {
                    playCoinIcon.setImageResource(R$drawable.coin);
                    // Both branches set playCoinNum from a decoded constant, so the price label
                    // comes from the decoded strings and not from either model.
                    playCoinNum.setText(FondStringCipher.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }else {
                    playCoinIcon.setImageResource(R$drawable.icon_diamond);
                    playCoinNum.setText(FondStringCipher.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
            }

        }
    }

    @Override
    public final void onClick(View v) {
        // Close only dismisses. Play dismisses first and then calls playLottery(1) only when a
        // listener is set, so a missing listener still closes the dialog.
        if (v.getId() == R$id.lm_market_lottery_result_close) {
            this.dismiss();

        } else if (v.getId() == R$id.lm_lottery_play_btn) {
            this.dismiss();
            if (listener != null) {
                ((LMMarketLotteryFragment) listener).playLottery(1);
            }
        }
        // Reports every click to the analytics auto-tracker, including clicks on views that match
        // neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}

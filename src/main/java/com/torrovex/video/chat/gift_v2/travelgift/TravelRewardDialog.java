/*
 * Dialog announcing a travel-gift reward, built from arguments carrying a host flag and a
 * GiftTravelActionInfo. onRestore reads those arguments and binds the views. It then fills either
 * the host group from hostReward or the viewer group from userReward, and shows only that group.
 * onClick closes the dialog; for a viewer the main button first fires listener, which the caller
 * must set beforehand.
 */
package com.torrovex.video.chat.gift_v2.travelgift;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TravelRewardDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    /** Log tag, and the fragment tag it is shown and found under. */
    public static final String TAG = TravelRewardDialog.class.getSimpleName();

    public LMAppCompatTextView titleView;
    public Group hostGroup;
    public Group watchGroup;
    public LMCommonImageView rewardIconView;
    public LMAppCompatTextView rewardNameView;
    public LMAppCompatTextView rewardCoinView;
    public LMCommonImageView hostImageView;
    public LMAppCompatTextView hostContentView;
    public LMCommonImageView hostCoinImageView;
    public LMAppCompatTextView hostCoinView;
    public LMAppCompatTextView descView;
    public LMAppCompatTextView buttonView;
    public LMCommonImageView rewardCoinImageView;
    public LMCommonImageView closeView;
    /**
     * Chooses the host or viewer layout in onRestore, and stops the listener call in onClick.
     */
    public boolean isHost;
    public GiftTravelActionInfo actionInfo;
    /**
     * Optional; when null the viewer's button just dismisses.
     */
    public OnUserRewardDialogClickListener listener;

    public interface OnUserRewardDialogClickListener {

        void onSendGiftClick();
    }

    /**
     * Argument bundle keys, decoded once at class load; whoever builds the arguments must use
     * these same constants, or onRestore reads defaults.
     */
    public static final String KEY_IS_HOST;
    public static final String KEY_ACTION_INFO;
    public static final String EMPTY;
    
    static {
        KEY_IS_HOST = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_ACTION_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        EMPTY = "";
    }

    @Override
    public final Showable createDialog(Context context) {
        // Inflates the reward layout through the shared dialog builder under the travel reward
        // dialog id.
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.travelRewardDialogId), R$layout.dialog_travel_reward_layout, false);
    }

    @Override
    public final void onRestore(Bundle bundle) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to the
        // content.
        getDialogFrame().setLayout(-1, -2);
        Bundle savedArguments = getSavedArguments();
        // Without saved arguments, isHost stays false and actionInfo stays null, so the views are
        // bound but left unfilled.
        if (savedArguments != null) {
            this.isHost = savedArguments.getBoolean(KEY_IS_HOST, false);
            this.actionInfo = (GiftTravelActionInfo) savedArguments.getParcelable(KEY_ACTION_INFO);
        }
        this.hostGroup = (Group) findDialogView(R$id.id_host_group);
        this.watchGroup = (Group) findDialogView(R$id.id_watch_group);
        this.titleView = (LMAppCompatTextView) findDialogView(R$id.tv_reward_title);
        this.rewardIconView = (LMCommonImageView) findDialogView(R$id.iv_reward_icon);
        this.rewardNameView = (LMAppCompatTextView) findDialogView(R$id.tv_reward_name);
        this.rewardCoinView = (LMAppCompatTextView) findDialogView(R$id.tv_reward_coin);
        this.hostImageView = (LMCommonImageView) findDialogView(R$id.iv_host_image_reward);
        this.hostContentView = (LMAppCompatTextView) findDialogView(R$id.tv_host_reward_content);
        this.hostCoinImageView = (LMCommonImageView) findDialogView(R$id.iv_host_reward_coin);
        this.hostCoinView = (LMAppCompatTextView) findDialogView(R$id.tv_host_reward_coin);
        this.descView = (LMAppCompatTextView) findDialogView(R$id.tv_reward_desc);
        this.rewardCoinImageView = (LMCommonImageView) findDialogView(R$id.iv_reward_coin);
        this.buttonView = (LMAppCompatTextView) findDialogView(R$id.tv_dialog_btn);
        this.closeView = (LMCommonImageView) findDialogView(R$id.iv_close);
        // Both click targets are bound before the null check below, so close and the button work
        // even when nothing is filled.
        this.buttonView.setOnClickListener(this);
        this.closeView.setOnClickListener(this);
        GiftTravelActionInfo giftTravelActionInfo = this.actionInfo;
        // With a null actionInfo, neither group's visibility is changed and the layout's defaults
        // show.
        if (giftTravelActionInfo != null) {
            if (this.isHost) {
                TravelHostRewardInfo travelHostRewardInfo = giftTravelActionInfo.hostReward;
                // A null hostReward still sets the host button and groups below; only the reward
                // texts and images are skipped.
                if (travelHostRewardInfo != null) {
                    this.titleView.setAppText(ResourceManager.getInstance().getString(R$string.travel_with_you_host_reward_dialog_title));
                    this.hostImageView.displayImage(-1, travelHostRewardInfo.imageUrl);
                    this.hostContentView.setAppText(travelHostRewardInfo.content);
                    // For example, rewardType 2 takes the diamond strings and icon; only exactly 1
                    // yields coin.
                    if (travelHostRewardInfo.rewardType == 1) {
                        this.descView.setAppText(ResourceManager.getInstance().formatString(R$string.travel_with_you_host_reward_dialog_desc, travelHostRewardInfo.content, travelHostRewardInfo.rewardAmount));
                        this.hostCoinView.setAppText(ResourceManager.getInstance().formatString(R$string.travel_with_you_host_reward_coin_desc, travelHostRewardInfo.rewardAmount));
                        this.hostCoinImageView.displayResource(R$drawable.icon_travel_dialog_coin_image);
                    } else {
                        this.descView.setAppText(ResourceManager.getInstance().formatString(R$string.travel_with_you_host_reward_dialog_diamond_desc, travelHostRewardInfo.content, travelHostRewardInfo.rewardAmount));
                        this.hostCoinView.setAppText(ResourceManager.getInstance().formatString(R$string.travel_with_you_host_reward_diamond_desc, travelHostRewardInfo.rewardAmount));
                        this.hostCoinImageView.displayResource(R$drawable.icon_travel_dialog_diamond_image);
                    }
                }
                this.buttonView.setAppText(R$string.travel_with_you_send_dialog_host_btn);
                this.hostGroup.setVisibility(View.VISIBLE);
                this.watchGroup.setVisibility(View.GONE);
                return;
            }
            this.titleView.setAppText(ResourceManager.getInstance().getString(R$string.travel_with_you_user_reward_dialog_title));
            // An actionFlag of 1 picks the super-reward wording; every other value uses the plain
            // user-reward text.
            int i = this.actionInfo.actionFlag == 1 ? R$string.travel_with_you_send_dialog_user_super_reward : R$string.travel_with_you_send_dialog_user_reward;
            TravelUserRewardInfo travelUserRewardInfo = this.actionInfo.userReward;
            if (travelUserRewardInfo != null) {
                // Format arguments are the action description, the user name and the user content,
                // in that order.
                this.descView.setAppText(ResourceManager.getInstance().formatString(i, this.actionInfo.actionDesc, travelUserRewardInfo.userName, travelUserRewardInfo.userContent));
                this.rewardIconView.displayImage(-1, travelUserRewardInfo.userIcon);
                this.rewardNameView.setAppText(travelUserRewardInfo.userName);
                this.rewardCoinView.setAppText(String.valueOf(travelUserRewardInfo.userCoinCount));
                // 0 shows a coin icon, 1 hides both icon and count, and 2 shows a star icon; any
                // other value leaves the icon as the layout defines it.
                int i2 = travelUserRewardInfo.userRewardType;
                if (i2 == 0) {
                    this.rewardCoinImageView.displayResource(R$drawable.lucky_card_item_coin);
                } else if (i2 == 1) {
                    this.rewardCoinImageView.setVisibility(View.GONE);
                    this.rewardCoinView.setVisibility(View.GONE);
                } else if (i2 != 2) {
                } else {
                    this.rewardCoinImageView.displayResource(R$drawable.task_star_title);
                }
            }
            this.buttonView.setAppText(R$string.travel_with_you_send_dialog_user_btn);
            this.watchGroup.setVisibility(View.VISIBLE);
            this.hostGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        // The host's button only dismisses; a viewer's button notifies the listener before
        // dismissing.
        if (view == this.closeView) {
            dismiss();
        } else if (view == this.buttonView) {
            if (!this.isHost && this.listener != null) {
                this.listener.onSendGiftClick();
            }
            dismiss();
        }
        // Runs for every click, after any dismissal.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Shows the task bonus reward dialog. The layout and enter animation are set in createDialog,
 * views are bound and click listeners attached in onAttached, and each click is routed to
 * chestResultCallback before the dialog closes. A send click also reports a bonus event built from
 * videoInfo and the reward's gift id. Closing by any path reaches onDismiss, which forwards the
 * dismissal to the same callback.
 */
package com.torrovex.video.chat.taskbonus;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.ConstantStrings;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog.Builder;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.bonus.BonusMessageBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 任务奖励宝箱
 */

public class TaskBonusReceiveDialog extends LMDialogProxy implements DialogInterface.OnDismissListener, View.OnClickListener {

    // 弹窗回调
    public IChestResultDialogInterface chestResultCallback;

    /**
     * Implemented by the owner of the dialog to act on the user's choice: sending the drawn gift,
     * picking another gift, or closing.
     */
    public interface IChestResultDialogInterface {
        // 发送礼物
        void onSendGifts(String giftId, int finanType);

        // 选择其他礼物
        void onSendOtherGifts();

        void onDismiss(DialogInterface dialog);
    }

    // 监听抽奖结果
    public TaskBonusManager$OnTaskBonusResultListener taskBonusListener;
    public VideoDataInfo videoInfo;
    // 抽奖结果
    public TaskBonusRewardMessages rewardMessages;
    public boolean isAnchor;

    // 控件
    public BaseImageView closeButton;

    public FrameLayout nameLayout;
    public LMCommonImageView headImage;
    public LMTextView anchorNameText;

    public LinearLayout giftLayout;
    public LowMemImageView giftImage;
    public LMTextView giftCountText;
    public LMTextView emptyText;

    public LinearLayout tipsLayout;
    public LMTextView coinTotalText;
    public LMTextView sendButton;
    public LMTextView openGiftButton;
    public LMCommonImageView titleImage;
    public BaseImageView valueImage;

    public TaskBonusReceiveDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // The dialog is tagged with TASK_BONUS_RECEIVE_DIALOG_ID, inflated from
        // dialog_task_bonus_root and uses anchor_dialog_anim for its window animation.
        Builder builder = new Builder(context)
                .setIdentifyId(ConstantStrings.TASK_BONUS_RECEIVE_DIALOG_ID)
                .setContentView(R.layout.dialog_task_bonus_root)
                .setAnimationRes(R.style.anchor_dialog_anim);
        return builder.build();
    }

    @Override
    public final void onAttached() {

        // Views exist only after the dialog is attached, so every field here stays null until
        // onAttached runs.
        closeButton = (BaseImageView) findViewById(R.id.task_bonus_close);

        nameLayout = (FrameLayout) findViewById(R.id.task_bonus_name_layout);
        headImage = (LMCommonImageView) findViewById(R.id.task_bonus_img_head);
        anchorNameText = (LMTextView) findViewById(R.id.task_bonus_anchor_name);

        giftLayout = (LinearLayout) findViewById(R.id.task_bonus_gift_layout);
        giftImage = (LowMemImageView) findViewById(R.id.task_bonus_gift_img);
        giftCountText = (LMTextView) findViewById(R.id.task_bonus_gift_count);
        emptyText = (LMTextView) findViewById(R.id.task_bonus_empty);

        tipsLayout = (LinearLayout) findViewById(R.id.task_bonus_tips_layout);
        coinTotalText = (LMTextView) findViewById(R.id.task_bonus_coin_total);
        sendButton = (LMTextView) findViewById(R.id.task_bonus_send);
        openGiftButton = (LMTextView) findViewById(R.id.task_bonus_open_gift);
        titleImage = (LMCommonImageView) findViewById(R.id.task_bonus_title_img);
        valueImage = (BaseImageView) findViewById(R.id.task_bonus_value_img);

        // Only close, send and open-gift take clicks; the other bound views are display-only.
        closeButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        openGiftButton.setOnClickListener(this);

    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.task_bonus_close) {
            dismiss();
        } else if (v.getId() == R.id.task_bonus_send) {
            // With no reward result, a send click just closes the dialog without calling back or
            // reporting.
            if (rewardMessages != null) {
                // 发送礼物
                if (rewardMessages.isCanSend()) {
                    // The callback is optional; the bonus event below is reported whether or not a
                    // callback is set.
                    if (chestResultCallback != null) {
                        chestResultCallback.onSendGifts(rewardMessages.giftId, rewardMessages.getFinanType());
                    }
                    // The first argument is 1 for an anchor and 2 otherwise. videoInfo must be
                    // non-null here, or getVideoId throws before dismiss runs.
                    BonusMessageBuilder.sendBonusWithExtras(isAnchor ? 1 : 2, 0, 7, 4, 2, videoInfo.getVideoId(), rewardMessages.giftId);
                } else {
                    // A reward that cannot be sent sends the user to choose another gift, but the
                    // same bonus event as the sendable case is still reported.
                    if (chestResultCallback != null) {
                        chestResultCallback.onSendOtherGifts();
                    }
                    BonusMessageBuilder.sendBonusWithExtras(isAnchor ? 1 : 2, 0, 7, 4, 2, videoInfo.getVideoId(), rewardMessages.giftId);
                }
            }
            dismiss();
        } else if (v.getId() == R.id.task_bonus_open_gift) {
            if (chestResultCallback != null) {
                chestResultCallback.onSendOtherGifts();
            }
            dismiss();
        }
        // Every click is passed to the analytics tracker, including clicks on views that match
        // none of the branches above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (chestResultCallback != null) {
            chestResultCallback.onDismiss(dialog);
        }
    }

}

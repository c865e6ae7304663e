package com.torrovex.video.chat.taskbonus;

import android.content.DialogInterface;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.ChestDialog;
import com.torrovex.video.chat.ChestManager$SnatchResult;
import com.torrovex.video.chat.bonus.BonusMessageBuilder;

import de.greenrobot.event.EventBus;

class TaskBonusManager$3 implements ChestDialog.IChestDialogInterface {
    final TaskBonusManager this$0;

    public TaskBonusManager$3(TaskBonusManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.this$0.exclusiveLock != null) {
            this.this$0.exclusiveLock.unLock(this.this$0);
        }
        this.this$0.chestDialog = null;
    }

    @Override
    public void onResult(TaskBonusRewardMessages rewardMessages) {
        if (rewardMessages == null) {
            this.this$0.scheduleChestReset();
            StringDecoder.decode(KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            return;
        }
        if (this.this$0.activity != null && !this.this$0.activity.isFinishing() && !this.this$0.activity.isDestroyed()) {
            if (this.this$0.chestItem.chestState != 3) {
                this.this$0.chestItem.chestState = 3;
                if (rewardMessages.status == 1 && this.this$0.pendingMap != null) {
                    TaskBonusManager manager = this.this$0;
                    StringBuilder builder2 = new StringBuilder();
                    builder2.append(this.this$0.chestItem.getBonusBean().boxid);
                    builder2.append(this.this$0.chestItem.getBonusBean().task_schedule);
                    manager.pendingMap.put(builder2.toString(), Boolean.valueOf(true));
                }
                boolean canSnatch = false;
                if (this.this$0.exclusiveLock != null) {
                    canSnatch = this.this$0.exclusiveLock.tryLock(this.this$0);
                }
                if (canSnatch) {
                    TaskBonusManager$4 resultInterface = new TaskBonusManager$4(this.this$0);
                    TaskBonusReceiveDialog dialog = new TaskBonusReceiveDialog(this.this$0.activity);
                    dialog.isAnchor = false;
                    dialog.chestResultDialogInterface = resultInterface;
                    dialog.resultListener = null;
                    dialog.dismissListener = dialog;
                    dialog.show();
                    this.this$0.receiveDialog = dialog;
                    VideoDataInfo videoInfo = this.this$0.videoInfo;
                    dialog.isAnchor = this.this$0.isAnchor;
                    dialog.rewardMessages = rewardMessages;
                    dialog.videoInfo = videoInfo;
                    if (rewardMessages.status == 1) {
                        dialog.userLayout.setVisibility(0);
                        dialog.rewardLayout.setVisibility(0);
                        dialog.sendLayout.setVisibility(0);
                        dialog.priceLayout.setVisibility(0);
                        dialog.failLayout.setVisibility(8);
                        LowMemImageView avatarImage = dialog.avatarImage;
                        String uface = videoInfo.getUface();
                        avatarImage.displayImage(R$drawable.default_icon, uface);
                        dialog.titleText.setAppText(ResourceManager.getInstance().getString(R$string.rank_box_result_dialog_title, videoInfo.getUname()));
                        if (dialog.isAnchor) {
                            dialog.priceLayout.setVisibility(8);
                            dialog.confirmButton.setAppText(R$string.ok);
                            dialog.numText.setVisibility(0);
                            dialog.numText.setAppText(String.valueOf(rewardMessages.num));
                            dialog.sendLayout.setVisibility(8);
                        } else {
                            if (rewardMessages.isCanSend()) {
                                dialog.confirmButton.setVisibility(0);
                                dialog.confirmButton.setAppText(R$string.task_bonus_send_gift);
                                dialog.numText.setVisibility(0);
                                dialog.numText.setAppText(String.valueOf(rewardMessages.num));
                                if (rewardMessages.getFinanType() == 102) {
                                    dialog.currencyIcon.setImageResource(R$drawable.task_star_icon);
                                    LMTextView valueText = dialog.valueText;
                                    AnchorSubJsonUtils.appendText(new StringBuilder(), rewardMessages.values, "", valueText);
                                } else if (rewardMessages.getFinanType() == 101) {
                                    dialog.currencyIcon.setImageResource(R$drawable.coin);
                                    LMTextView valueText = dialog.valueText;
                                    AnchorSubJsonUtils.appendText(new StringBuilder(), rewardMessages.values, "", valueText);
                                }
                            } else {
                                dialog.numText.setVisibility(0);
                                dialog.numText.setAppText(String.valueOf(rewardMessages.num));
                                dialog.confirmButton.setAppText(R$string.task_bonus_send_other_gift);
                                dialog.sendLayout.setVisibility(8);
                                dialog.priceLayout.setVisibility(8);
                            }
                            dialog.confirmButton.setVisibility(0);
                        }
                        LowMemImageView giftImage = dialog.giftImage;
                        String img = rewardMessages.img;
                        giftImage.displayImage(R$drawable.leader_board_big_coin, img);
                        if (rewardMessages.getFinanType() == 2) {
                            AccountManager2.instance.updateGold(rewardMessages.remainGold);
                        }
                        if (rewardMessages.getFinanType() == 1) {
                            EventBus eventBus = EventBus.getDefault();
                            double num = rewardMessages.num;
                            TaskBonusRewardEvent event = new TaskBonusRewardEvent();
                            event.num = num;
                            eventBus.post(event);
                        }
                        TaskBonusManager$OnTaskBonusResultListener listener = dialog.resultListener;
                        if (listener != null) {
                            listener.onChestResult();
                        }
                        String videoId = videoInfo.getVideoId();
                        BonusMessageBuilder.report(dialog.isAnchor ? 1 : 2, 0, 7, 0, 2, videoId, rewardMessages.giftId);
                    } else {
                        dialog.userLayout.setVisibility(8);
                        dialog.rewardLayout.setVisibility(8);
                        dialog.sendLayout.setVisibility(8);
                        dialog.priceLayout.setVisibility(8);
                        dialog.confirmButton.setAppText(R$string.ok);
                        dialog.failLayout.setVisibility(0);
                        String videoId = videoInfo.getVideoId();
                        BonusMessageBuilder.report(dialog.isAnchor ? 1 : 2, 0, 7, 0, 3, videoId, "");
                    }
                    if (videoInfo != null) {
                        // 按宝箱阶段设置图片和标题
                        int boxPhase = rewardMessages.box_phase;
                        if (boxPhase == 1) {
                            LMCommonImageView chestImage = dialog.chestImage;
                            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), chestImage);
                            dialog.titleText.setAppText(ResourceManager.getInstance().getString(R$string.task_bonus_bronze, videoInfo.getUname()));
                        } else if (boxPhase == 2) {
                            LMCommonImageView chestImage = dialog.chestImage;
                            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), chestImage);
                            dialog.titleText.setAppText(ResourceManager.getInstance().getString(R$string.task_bonus_silver, videoInfo.getUname()));
                        } else if (boxPhase == 3) {
                            LMCommonImageView chestImage = dialog.chestImage;
                            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), chestImage);
                            dialog.titleText.setAppText(ResourceManager.getInstance().getString(R$string.task_bonus_golden, videoInfo.getUname()));
                        } else if (boxPhase == 4) {
                            LMCommonImageView chestImage = dialog.chestImage;
                            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), chestImage);
                            dialog.titleText.setAppText(ResourceManager.getInstance().getString(R$string.task_bonus_diamond, videoInfo.getUname()));
                        }
                    }
                    this.this$0.receiveDialog.show();
                } else {
                    this.this$0.scheduleChestReset();
                    StringDecoder.decode(KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""),
                            StringDecryptor.decrypt("", ""));
                }
            }
        }
    }

    @Override
    public void onResult(ChestManager$SnatchResult snatchResult) {
    }
}

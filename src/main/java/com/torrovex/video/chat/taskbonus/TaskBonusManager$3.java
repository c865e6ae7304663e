/*
 * Handles the chest dialog's outcome for a TaskBonusManager. onResult marks the chest with state 3
 * and records a successful box in pendingMap. If it wins the manager's exclusive lock, it builds
 * and fills a TaskBonusReceiveDialog whose actions go to TaskBonusManager$4; a null result or a
 * lost lock schedules a chest reset instead. The views are chosen by status, by anchor flag, by
 * whether the gift can be sent and by finance type, and the title follows box_phase. onDismiss
 * releases the lock and forgets the chest dialog.
 */
package com.torrovex.video.chat.taskbonus;

import android.content.DialogInterface;
import android.view.View;

import com.app.KeyedValueHelpers;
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
        // Releases the exclusive lock held for the manager so another dialog can take it, and
        // clears chestDialog because that dialog is now closed.
        if (this.this$0.exclusiveLock != null) {
            this.this$0.exclusiveLock.unLock(this.this$0);
        }
        this.this$0.chestDialog = null;
    }

    @Override
    public void onResult(TaskBonusRewardMessages rewardMessages) {
        // A null result leaves nothing to show, so the chest is reset and the method returns
        // before chestState is touched.
        if (rewardMessages == null) {
            this.this$0.scheduleChestReset();
            StringDecoder.decode(KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            return;
        }
        if (this.this$0.activity != null && !this.this$0.activity.isFinishing() && !this.this$0.activity.isDestroyed()) {
            // State 3 marks a chest whose result has already been handled, so a second result for
            // the same chest is ignored and only one receive dialog is built.
            if (this.this$0.chestItem.chestState != 3) {
                this.this$0.chestItem.chestState = 3;
                // Only status 1 is recorded. The key is boxid followed directly by task_schedule,
                // e.g. boxid "42" with schedule 3 gives "423", mapped to true.
                if (rewardMessages.status == 1 && this.this$0.pendingMap != null) {
                    TaskBonusManager manager = this.this$0;
                    StringBuilder builder2 = new StringBuilder();
                    builder2.append(this.this$0.chestItem.getBonusBean().boxid);
                    builder2.append(this.this$0.chestItem.getBonusBean().task_schedule);
                    manager.pendingMap.put(builder2.toString(), Boolean.valueOf(true));
                }
                boolean canSnatch = false;
                // Without a lock object canSnatch stays false, which leads to the reset branch
                // below.
                if (this.this$0.exclusiveLock != null) {
                    canSnatch = this.this$0.exclusiveLock.tryLock(this.this$0);
                }
                if (canSnatch) {
                    TaskBonusManager$4 resultInterface = new TaskBonusManager$4(this.this$0);
                    TaskBonusReceiveDialog dialog = new TaskBonusReceiveDialog(this.this$0.activity);
                    dialog.isAnchor = false;
                    dialog.chestResultCallback = resultInterface;
                    dialog.taskBonusListener = null;
                    dialog.dismissListener = dialog;
                    dialog.show();
                    this.this$0.receiveDialog = dialog;
                    VideoDataInfo videoInfo = this.this$0.videoInfo;
                    // isAnchor is first set to false and then replaced by the manager's isLive
                    // flag, so the branches below follow isLive.
                    dialog.isAnchor = this.this$0.isLive;
                    dialog.rewardMessages = rewardMessages;
                    dialog.videoInfo = videoInfo;
                    // Status 1 shows the name, gift, open button and tips and hides the empty
                    // text; any other status takes the empty layout in the else branch.
                    if (rewardMessages.status == 1) {
                        dialog.nameLayout.setVisibility(View.VISIBLE);
                        dialog.giftLayout.setVisibility(View.VISIBLE);
                        dialog.openGiftButton.setVisibility(View.VISIBLE);
                        dialog.tipsLayout.setVisibility(View.VISIBLE);
                        dialog.emptyText.setVisibility(View.GONE);
                        LMCommonImageView avatarImage = dialog.headImage;
                        String uface = videoInfo.getUface();
                        avatarImage.displayImage(R$drawable.default_icon, uface);
                        dialog.anchorNameText.setAppText(ResourceManager.getInstance().getString(R$string.rank_box_result_dialog_title, videoInfo.getUname()));
                        // The anchor sees only an OK button and the gift count; the tips and the
                        // open-gift button are hidden.
                        if (dialog.isAnchor) {
                            dialog.tipsLayout.setVisibility(View.GONE);
                            dialog.sendButton.setAppText(R$string.ok);
                            dialog.giftCountText.setVisibility(View.VISIBLE);
                            dialog.giftCountText.setAppText(String.valueOf(rewardMessages.num));
                            dialog.openGiftButton.setVisibility(View.GONE);
                        } else {
                            // A sendable reward labels the button for sending this gift and shows
                            // the value with an icon picked by finance type. Type 102 uses the
                            // star icon and 101 the coin; any other type leaves the icon and total
                            // unchanged.
                            if (rewardMessages.isCanSend()) {
                                dialog.sendButton.setVisibility(View.VISIBLE);
                                dialog.sendButton.setAppText(R$string.task_bonus_send_gift);
                                dialog.giftCountText.setVisibility(View.VISIBLE);
                                dialog.giftCountText.setAppText(String.valueOf(rewardMessages.num));
                                if (rewardMessages.getFinanType() == 102) {
                                    dialog.valueImage.setImageResource(R$drawable.task_star_icon);
                                    LMTextView valueText = dialog.coinTotalText;
                                    valueText.setAppText(String.valueOf(rewardMessages.values));
                                } else if (rewardMessages.getFinanType() == 101) {
                                    dialog.valueImage.setImageResource(R$drawable.coin);
                                    LMTextView valueText = dialog.coinTotalText;
                                    valueText.setAppText(String.valueOf(rewardMessages.values));
                                }
                            } else {
                                dialog.giftCountText.setVisibility(View.VISIBLE);
                                dialog.giftCountText.setAppText(String.valueOf(rewardMessages.num));
                                dialog.sendButton.setAppText(R$string.task_bonus_send_other_gift);
                                dialog.openGiftButton.setVisibility(View.GONE);
                                dialog.tipsLayout.setVisibility(View.GONE);
                            }
                            // Set after either branch, so the send button is visible for every
                            // non-anchor viewer.
                            dialog.sendButton.setVisibility(View.VISIBLE);
                        }
                        LowMemImageView giftImage = dialog.giftImage;
                        String img = rewardMessages.img;
                        giftImage.displayImage(R$drawable.leader_board_big_coin, img);
                        // Finance type 2 pushes remainGold to the account, and type 1 posts a
                        // TaskBonusRewardEvent that carries num as a double; other types do
                        // neither.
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
                        TaskBonusManager$OnTaskBonusResultListener listener = dialog.taskBonusListener;
                        if (listener != null) {
                            listener.onChestResult();
                        }
                        String videoId = videoInfo.getVideoId();
                        // The anchor flag picks 1 or 2 as the first argument. This success path
                        // passes 2 and the gift id, while the empty path below passes 3 and an
                        // empty string.
                        BonusMessageBuilder.sendBonusWithExtras(dialog.isAnchor ? 1 : 2, 0, 7, 0, 2, videoId, rewardMessages.giftId);
                    } else {
                        // A non-success result reduces the dialog to the empty text and an OK
                        // button, with no gift, balance or event updates.
                        dialog.nameLayout.setVisibility(View.GONE);
                        dialog.giftLayout.setVisibility(View.GONE);
                        dialog.openGiftButton.setVisibility(View.GONE);
                        dialog.tipsLayout.setVisibility(View.GONE);
                        dialog.sendButton.setAppText(R$string.ok);
                        dialog.emptyText.setVisibility(View.VISIBLE);
                        String videoId = videoInfo.getVideoId();
                        BonusMessageBuilder.sendBonusWithExtras(dialog.isAnchor ? 1 : 2, 0, 7, 0, 3, videoId, "");
                    }
                    if (videoInfo != null) {
                        // 按宝箱阶段设置图片和标题
                        int boxPhase = rewardMessages.box_phase;
                        // Phases 1 to 4 each load a title image and replace the title text with
                        // the bronze, silver, golden or diamond string; any other phase leaves the
                        // title image and text as they were.
                        if (boxPhase == 1) {
                            LMCommonImageView chestImage = dialog.titleImage;
                            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), chestImage);
                            dialog.anchorNameText.setAppText(ResourceManager.getInstance().getString(R$string.task_bonus_bronze, videoInfo.getUname()));
                        } else if (boxPhase == 2) {
                            LMCommonImageView chestImage = dialog.titleImage;
                            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), chestImage);
                            dialog.anchorNameText.setAppText(ResourceManager.getInstance().getString(R$string.task_bonus_silver, videoInfo.getUname()));
                        } else if (boxPhase == 3) {
                            LMCommonImageView chestImage = dialog.titleImage;
                            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), chestImage);
                            dialog.anchorNameText.setAppText(ResourceManager.getInstance().getString(R$string.task_bonus_golden, videoInfo.getUname()));
                        } else if (boxPhase == 4) {
                            LMCommonImageView chestImage = dialog.titleImage;
                            RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), chestImage);
                            dialog.anchorNameText.setAppText(ResourceManager.getInstance().getString(R$string.task_bonus_diamond, videoInfo.getUname()));
                        }
                    }
                    // Called again on the stored dialog once all of its views are filled.
                    this.this$0.receiveDialog.show();
                } else {
                    // Another holder has the exclusive lock, so no receive dialog opens and the
                    // chest is reset.
                    this.this$0.scheduleChestReset();
                    StringDecoder.decode(KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""),
                            StringDecryptor.decrypt("", ""));
                }
            }
        }
    }

    /**
     * The snatch-result callback does nothing for task bonus chests.
     */
    @Override
    public void onResult(ChestManager$SnatchResult snatchResult) {
    }
}

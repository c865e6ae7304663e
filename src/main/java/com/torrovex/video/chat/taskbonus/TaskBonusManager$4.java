/*
 * Carries out the receive dialog's actions for a TaskBonusManager. Sending a gift builds a
 * one-gift request for the video's user and dismisses the dialog without waiting for the reply,
 * while the other-gift action is handed to the host interface. Dismissal releases the exclusive
 * lock, asks ChestHandler to try the next queued chest, resets the chest and tells the host
 * whether chests remain queued.
 */
package com.torrovex.video.chat.taskbonus;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.gift_v2.GiftInfo;
import com.torrovex.video.chat.gift_v2.SendGiftRequestInfo$Builder;
import com.torrovex.video.chat.gift_v2.SendGiftV2Request;

import com.app.user.login.view.dialog.LoginGuideDialog;

class TaskBonusManager$4 implements TaskBonusReceiveDialog.IChestResultDialogInterface {
    final TaskBonusManager this$0;

    public TaskBonusManager$4(TaskBonusManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSendGifts(String giftId, int financeType) {
        // An empty gift id or missing video info sends nothing and leaves the dialog open.
        if (!TextUtils.isEmpty(giftId)) {
            if (this.this$0.videoInfo == null) {
                return;
            }
            // When AccountManager2 reports isActive, a login guide is shown in place of the
            // request.
            if (AccountManager2.instance.isActive()) {
                LoginGuideDialog.showGuide(this.this$0.activity, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                // The finance type is sent as a string, and the video id serves as the resource
                // id.
                GiftInfo giftInfo = new SendGiftRequestInfo$Builder().setSendNumber(1).setGiftId(giftId).setRid(this.this$0.videoInfo.getUserId()).setSceneType(SendGiftV2Request.SCENE_TYPE).setSourceType(SendGiftV2Request.SOURCE_TYPE).setFinanType(String.valueOf(financeType)).setResourceId(this.this$0.videoInfo.getVideoId()).build();
                SendGiftV2Request request = new SendGiftV2Request(giftInfo, new TaskBonusManager$4$1(this));
                HttpClient.getInstance().getClass();
                HttpClient.send(request);
                if (this.this$0.receiveDialog != null) {
                    this.this$0.receiveDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onSendOtherGifts() {
        TaskBonusManager$TaskBonusInterface taskBonusInterface = this.this$0.taskBonusInterface;
        if (taskBonusInterface != null) {
            taskBonusInterface.onSendOtherGifts();
        }
        if (this.this$0.receiveDialog != null) {
            this.this$0.receiveDialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.this$0.exclusiveLock != null) {
            this.this$0.exclusiveLock.unLock(this.this$0);
        }
        this.this$0.receiveDialog = null;
        // Message 1000 makes ChestHandler load the next queued chest, but only while chestState is
        // -1.
        if (this.this$0.handler != null) {
            this.this$0.handler.sendEmptyMessage(1000);
        }

        // 重置宝箱
        this.this$0.scheduleChestReset();
        StringDecoder.decode(KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        // hasPending is false only when a queue exists and is empty; a null queue reports true.
        if (this.this$0.pendingQueue == null || !this.this$0.pendingQueue.isEmpty()) {
            this.this$0.taskBonusInterface.onTaskBonusDrop(this.this$0.chestItem.getBonusBean(), true);
        } else {
            this.this$0.taskBonusInterface.onTaskBonusDrop(this.this$0.chestItem.getBonusBean(), false);
        }
    }
}

/*
 * Opens the chest dialog for the manager's current chest on the UI thread, where ChestHandler
 * posts it after loading a queued chest. When the activity is gone, it instead clears every
 * callback and message waiting on the manager's handler, so nothing more is scheduled for that
 * activity.
 */
package com.torrovex.video.chat.taskbonus;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.ChestDialog;

// 打开开宝箱dialog
class TaskBonusManager$1 implements Runnable {
    final TaskBonusManager this$0;

    public TaskBonusManager$1(TaskBonusManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        TaskBonusManager manager = this.this$0;
        // A finishing or destroyed activity can no longer show a dialog, so this check guards the
        // show() call below.
        if (manager.activity != null && !manager.activity.isFinishing() && !manager.activity.isDestroyed()) {
            String value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
            BeamDataUtils.appendParam(manager.chestItem.getBonusBean().boxid, value, builder);
            VideoDataInfo videoInfo = manager.videoInfo;
            int boxPhase = manager.chestItem.getBonusBean().box_phase;
            String boxId = manager.chestItem.getBonusBean().boxid;
            // TaskBonusManager$3 receives this dialog's result and dismissal, which open the
            // receive dialog and release the lock.
            TaskBonusManager$3 chestDialogInterface = new TaskBonusManager$3(this.this$0);
            ChestDialog dialog = new ChestDialog(manager.activity);
            dialog.videoInfo = videoInfo;
            dialog.rankLevel = boxPhase;
            dialog.extraInfo = boxId;
            dialog.listener = chestDialogInterface;
            dialog.fromVideo = true;
            dialog.showListener = dialog;
            dialog.dismissListener = dialog;
            // Stored so the manager can reach the open dialog; TaskBonusManager$3.onDismiss clears
            // it again.
            manager.chestDialog = dialog;
            dialog.show();
            StringDecoder.decode(KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
        } else if (manager.handler != null) {
            // Passing null removes all callbacks and messages, including a 1000 message that would
            // load another chest.
            manager.handler.removeCallbacksAndMessages(null);
        }
    }
}

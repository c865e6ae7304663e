/*
 * Handles message 1000 by taking the next queued chest and showing it. The handler runs on the
 * looper it is given. When the manager is started, its queue has items and the current chest is
 * idle (state -1), it takes the next chest under stateLock and sets its state to 0. It then posts
 * the dialog work to mainHandler. That work shows a ChestDialog only if the activity is not
 * finishing, the result listener allows it and dialogLock is acquired; otherwise it resets the
 * chest state. A chest result sets state 3, sends a bonus message and shows a result dialog, and
 * dismissing that dialog unlocks, restarts the queue and sends 1000 again.
 */
package com.torrovex.video.chat;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.torrovex.video.chat.bonus.BonusMessageBuilder;
import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;
import com.torrovex.video.chat.taskbonus.TaskBonusRewardMessages;

class ChestManager$ChestHandler extends Handler {
    /**
     * Owning manager; the queue, lock, dialogs, listeners and flags read and written here are all
     * its fields.
     */
    final ChestManager this$0;

    /**
     * handleMessage runs on this looper, but the dialog work is still posted to the manager's
     * mainHandler.
     */
    public ChestManager$ChestHandler(ChestManager this$0, Looper looper) {
        super(looper);
        this.this$0 = this$0;
    }

    @Override
    public void handleMessage(Message msg) {
        // 1000: try to show the next queued chest
        if (msg.what == 1000) {
            // Proceeds only when the queue is non-null and non-empty and started is true. A more
            // action sets started to false, which stops the queue until the bonus dialog's
            // dismissal sets it back.
            if (!(this$0.pendingQueue == null || this$0.pendingQueue.isEmpty() || !this$0.started)) {
                // A new chest is taken only while the current item is idle (-1, the bean's initial
                // state). A null chestItem leaves the queue untouched.
                if (this$0.chestItem != null && this$0.chestItem.chestState == -1) {
                    // The swap and the state change happen together under stateLock, so other code
                    // holding the lock never sees the new item before it is marked 0.
                    synchronized (this$0.stateLock) {
                        this$0.chestItem = this$0.pendingQueue.poll();
                        this$0.chestItem.chestState = 0;
                    }
                    this$0.mainHandler.post(new Runnable() {
                        public void run() {
                            // lockRet stays false when dialogLock is null, so with no lock nothing
                            // is shown and the state is reset at the end.
                            boolean lockRet = false;
                            // The cast requires the manager's context to be an Activity.
                            if (!((Activity) this$0.context).isFinishing()) {
                                // A null listener counts as permission, and the default
                                // checkIsShowChest also returns true.
                                if (this$0.onChestResultListener == null || this$0.onChestResultListener.checkIsShowChest()) {
                                    if (this$0.dialogLock != null) {
                                        // The manager is the lock owner. The dialog that holds the
                                        // lock releases it in its onDismiss.
                                        lockRet = this$0.dialogLock.tryLock(this$0);
                                    }
                                    if (lockRet) {
                                        ChestDialog dialog = new ChestDialog(this$0.context);
                                        dialog.chestItem = this$0.chestItem;
                                        dialog.listener = new ChestDialog.IChestDialogInterface() {
                                            public void onResult(ChestManager$SnatchResult result) {
                                                if (result != null) {
                                                    boolean lockRet = false;
                                                    // State 3 marks the result as handled, so a repeated
                                                    // callback returns here and the bonus is not sent
                                                    // twice.
                                                    if (this$0.chestItem.chestState == 3) {
                                                        return;
                                                    }
                                                    this$0.chestItem.chestState = 3;
                                                    if (result.isSuccess && this$0.extraData != null) {
                                                        // The key joins the id and the userId, so id "a1"
                                                        // with userId "u9" gives "a1u9".
                                                        this$0.extraData.put(this$0.chestItem.id + this$0.chestItem.userId, Boolean.valueOf(true));
                                                    }
                                                    // Grab type 2 passes control to the more-action
                                                    // listener and stops the queue. It skips the bonus
                                                    // message and the result dialog.
                                                    if (result.grabType == 2) {
                                                        if (this$0.onMoreActionListener != null) {
                                                            this$0.started = false;
                                                            this$0.onMoreActionListener.onMoreAction(this$0.chestItem.id, "");
                                                        }
                                                        this$0.resetChestState();
                                                        return;
                                                    }
                                                    // The first argument is 1 when enabled and 2
                                                    // otherwise.
                                                    BonusMessageBuilder.sendBonusWithExtras(this$0.enabled ? 1 : 2, result.grabGold, 1, 1, 0, this$0.tag, result.chestId);
                                                    if (!((Activity) this$0.context).isFinishing()) {
                                                        if (this$0.dialogLock != null) {
                                                            // The result dialog needs the lock as well; if the
                                                            // lock is not obtained, the code falls through to
                                                            // resetChestState with no result dialog.
                                                            lockRet = this$0.dialogLock.tryLock(this$0);
                                                        }
                                                        if (lockRet) {
                                                            this$0.bonusDialog = BonusReceiveTaskDialog.create(this$0.context, this$0.onChestResultListener, new BonusReceiveTaskDialog.IChestResultDialogInterface() {
                                                                // Releases the lock, drops the dialog reference,
                                                                // restarts the queue and sends 1000, then resets the
                                                                // chest state in this same callback.
                                                                public void onDismiss(DialogInterface dialog) {
                                                                    if (this$0.dialogLock != null) {
                                                                        this$0.dialogLock.unLock(this$0);
                                                                    }
                                                                    this$0.bonusDialog = null;
                                                                    this$0.started = true;
                                                                    if (this$0.chestHandler != null) {
                                                                        this$0.chestHandler.sendEmptyMessage(1000);
                                                                    }
                                                                    this$0.resetChestState();
                                                                }

                                                                // Stops the queue without resetting state; the queue
                                                                // restarts when this dialog is dismissed.
                                                                public void onMoreAction() {
                                                                    if (this$0.onMoreActionListener != null) {
                                                                        this$0.started = false;
                                                                        this$0.onMoreActionListener.onMoreAction(this$0.chestItem.id, "");
                                                                    }
                                                                }
                                                            });
                                                            this$0.bonusDialog.showChestResult(result, this$0.chestItem, this$0.enabled, this$0.tag);
                                                            this$0.bonusDialog.showDialog();
                                                            return;
                                                        }
                                                    }
                                                    // Reached when the activity is finishing or the lock
                                                    // was not obtained for the result dialog.
                                                    this$0.resetChestState();
                                                    return;
                                                }
                                                // A null result resets the state without marking it
                                                // 3 or sending a bonus.
                                                this$0.resetChestState();
                                            }

                                            // Task reward results are ignored for chests.
                                            public void onResult(TaskBonusRewardMessages msg) {
                                            }

                                            // Only releases the lock and clears the reference; the
                                            // chest state is left to the result callback.
                                            public void onDismiss(DialogInterface dialog) {
                                                if (this$0.dialogLock != null) {
                                                    this$0.dialogLock.unLock(this$0);
                                                }
                                                this$0.chestDialog = null;
                                            }
                                        };
                                        // The dialog acts as its own dismiss and show listener.
                                        dialog.dismissListener = dialog;
                                        dialog.showListener = dialog;
                                        this$0.chestDialog = dialog;
                                        this$0.chestDialog.showDialog();
                                        // onShowChest is called only after the dialog has been
                                        // asked to show.
                                        if (this$0.onChestResultListener != null) {
                                            this$0.onChestResultListener.onShowChest();
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                            // Reached when the activity is finishing, the listener declines, or
                            // the lock is not obtained.
                            this$0.resetChestState();
                        }
                    });
                }
            }
        }
    }
}

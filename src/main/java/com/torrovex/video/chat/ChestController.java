/*
 * Holds the state of a chest feature: a chest item, a pending queue, two dialogs, two listeners
 * and extra data. A chest handler runs on the looper of ThreadHandlers' second handler and
 * receives this controller. startChestHandler creates that handler, marks the controller started
 * and posts message 1000 to it. resetChestState sets the item's state to -1 and posts 1000 again,
 * but only once the handler exists.
 */
package com.torrovex.video.chat;

import android.content.Context;
import android.os.Handler;

import com.app.common.util.ThreadHandlers;
import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ChestController {
    public final Context context;
    public final ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock;
    public final Handler uiHandler;
    public final String tag;
    public final boolean enabled;
    public final Object stateLock = new Object();
    public ChestManager$ChestItemBean chestItem = new ChestManager$ChestItemBean();
    public ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();
    public Handler chestHandler;
    public ChestDialog chestDialog;
    public BonusReceiveTaskDialog bonusDialog;
    public ChestManager$OnMoreActionListener onMoreActionListener;
    public ChestManager$OnChestResultListener onChestResultListener;
    public HashMap extraData = new HashMap();
    public boolean started = false;

    public ChestController(Context context, ExclusiveDialogBaseManager$ExclusiveDialogLock lock, Handler handler, String type, boolean forbid) {
        this.context = context;
        dialogLock = lock;
        uiHandler = handler;
        tag = type;
        enabled = forbid;
    }

    public final void resetChestState() {
        chestItem.chestState = -1;
        // Before startChestHandler runs, chestHandler is null, so a reset only changes the item
        // state and posts nothing.
        Handler handler = chestHandler;
        if (handler != null) {
            handler.sendEmptyMessage(1000);
        }
    }

    public final void startChestHandler() {
        chestHandler = new ChestManager$ChestHandler(this, ThreadHandlers.getSecondHandler().getLooper());
        started = true;
        chestHandler.sendEmptyMessage(1000);
    }
}

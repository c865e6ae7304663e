package com.torrovex.video.chat;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The treasure chests of a live room: chests that arrive are queued and shown one at a time
 * (ChestManager$ChestHandler, message 1000), each in a ChestDialog and, once grabbed, in a result
 * dialog. A chest the user already grabbed is not shown again. The dialogs take the room's exclusive
 * dialog lock while they are up.
 */
public class ChestManager {

    static final int MSG_SHOW_NEXT = 1000;

    public final Context context;
    /** The anchor or viewer flag and the room tag sent with the grab report. */
    public final boolean enabled;
    public final String tag;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HandlerThread chestThread;
    public ChestManager$ChestHandler chestHandler;
    public final Queue<ChestManager$ChestItemBean> pendingQueue = new ConcurrentLinkedQueue<>();
    public final Object stateLock = new Object();
    /** The chest on screen; state -1 means none is. */
    public ChestManager$ChestItemBean chestItem = new ChestManager$ChestItemBean();
    /** Chests already grabbed, by chest id and sender. */
    public final Map<String, Boolean> extraData = new HashMap<>();
    public boolean started;
    public ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock;
    public ChestManager$OnChestResultListener onChestResultListener;
    public ChestManager$OnMoreActionListener onMoreActionListener;
    public ChestDialog chestDialog;
    public BonusReceiveTaskDialog bonusDialog;

    public ChestManager(Context context, boolean enabled, String tag, ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock) {
        this.context = context;
        this.enabled = enabled;
        this.tag = tag;
        this.dialogLock = dialogLock;
        chestThread = new HandlerThread("chest");
        chestThread.start();
        chestHandler = new ChestManager$ChestHandler(this, chestThread.getLooper());
        started = true;
        // a viewer's "more" after a grab (a task chest, or the result dialog's more) goes to the player's task dialog
        if (context instanceof com.app.live.activity.classload.LiveVideoPlayerActivity
                && ((com.app.live.activity.classload.LiveVideoPlayerActivity) context).playerFragment != null) {
            onMoreActionListener = ((com.app.live.activity.classload.LiveVideoPlayerActivity) context).playerFragment.moreActionListener;
        } else if (context instanceof com.app.live.activity.UpLiveActivity) {
            onMoreActionListener = ((com.app.live.activity.UpLiveActivity) context).moreActionListener;
        }
    }

    /** Queues a chest that arrived in the room, unless it was grabbed already. */
    public final void addChest(ChestManager$ChestItemBean item) {
        if (item == null || item.id == null || extraData.containsKey(item.id + item.userId)) {
            return;
        }
        item.chestState = -1;
        pendingQueue.add(item);
        if (chestHandler != null) {
            chestHandler.sendEmptyMessage(MSG_SHOW_NEXT);
        }
    }

    /** The chest on screen is done with; the next queued one may show. */
    public final void resetChestState() {
        synchronized (stateLock) {
            if (chestItem != null) {
                chestItem.chestState = -1;
            }
        }
        if (chestHandler != null) {
            chestHandler.sendEmptyMessage(MSG_SHOW_NEXT);
        }
    }

    /** Leaves the room: queued chests are dropped and the worker thread ends. */
    public final void release() {
        started = false;
        pendingQueue.clear();
        if (chestHandler != null) {
            chestHandler.removeCallbacksAndMessages(null);
            chestHandler = null;
        }
        chestThread.quit();
        mainHandler.removeCallbacksAndMessages(null);
    }
}

/*
 * Coordinates the task bonus chest through the receive and chest dialogs, a shared chest item, a
 * pending queue and map, and a handler that drives chest timing. startChestHandler creates that
 * handler and posts message 1000 at once. scheduleChestReset marks the chest idle and posts the
 * same message again after CHEST_INTERVAL. The constructor never assigns handler, so
 * scheduleChestReset posts nothing until startChestHandler has run.
 */
package com.torrovex.video.chat.taskbonus;

import android.app.Activity;
import android.os.Handler;

import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.ChestDialog;
import com.torrovex.video.chat.animation.AnimationMarker;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 任务奖励管理
 */
public final class TaskBonusManager {

    public TaskBonusReceiveDialog receiveDialog;

    public ChestDialog chestDialog;

    public static final int STATE_NONE = 0;

    /**
     * Value written to chestItem.chestState whenever the chest returns to idle.
     */
    private static final int CHEST_STATE_IDLE = -1;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public TaskBonusManager$TaskBonusInterface taskBonusInterface;
    public final Object lock = new Object();
    public final Activity activity;
    public final ExclusiveDialogBaseManager$ExclusiveDialogLock exclusiveLock;

    public final boolean isLive;
    public final TaskBonusManager$ChestItemBean chestItem = new TaskBonusManager$ChestItemBean();
    public ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();
    public HashMap pendingMap = new HashMap();

    public Handler handler;

    public VideoDataInfo videoInfo;

    public boolean enabled = true;

    public TaskBonusManager(Activity activity, ExclusiveDialogBaseManager$ExclusiveDialogLock lock, Handler handler, boolean isLive, VideoDataInfo videoDataInfo, AnimationMarker marker) {
        this.activity = activity;
        this.exclusiveLock = lock;

        this.videoInfo = videoDataInfo;
        this.isLive = isLive;
    }

    public final void scheduleChestReset() {
        chestItem.chestState = CHEST_STATE_IDLE;
        if (null != handler) {
            // With CHEST_INTERVAL at 1500, message 1000 is delivered 1.5 seconds after the reset.
            handler.sendEmptyMessageDelayed(1000, CHEST_INTERVAL);
        }
    }

    private static final int CHEST_INTERVAL = 1500;

    public final void startChestHandler() {
        // The handler is bound to the looper of ThreadHandlers.getSecondHandler(), so its messages
        // are processed on that thread rather than on the caller's.
        handler = new TaskBonusManager$ChestHandler(this, ThreadHandlers.getSecondHandler().getLooper());
        handler.sendEmptyMessage(1000);
    }

}

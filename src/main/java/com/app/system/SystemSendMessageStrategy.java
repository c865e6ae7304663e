/*
 * Schedules delayed message requests of type 13, sent through HttpClient for the current account.
 * There is one global send and one send per anchor id, all posted to
 * ThreadHandlers.getFirstHandler(). scheduleStartTask waits a random 15–120 s and then posts the
 * send. scheduleAnchorTask waits 3 s and then another random delay. Per-anchor state lives in
 * anchorTasks, and each runnable checks by identity that its holder is still current before it
 * acts. clearAll cancels everything and lets scheduleStartTask run again.
 */
package com.app.system;

import android.text.TextUtils;

import app.AppGlobals;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;

import app.dynamic.request.MultiTypeHttpMessage;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class SystemSendMessageStrategy {
    /**
     * Set when the global send is scheduled and not reset by the send itself, so scheduleStartTask
     * does nothing more until clearAll.
     */
    public boolean started = false;
    /**
     * Keyed by anchor id; an entry lives from scheduling until its send completes or it is
     * cleared, which blocks duplicate scheduling for that anchor.
     */
    public final ConcurrentHashMap<String, AnchorTaskHolder> anchorTasks = new ConcurrentHashMap<>();
    public Runnable startTask = null;
    public Runnable clearTask = null;

    public static volatile SystemSendMessageStrategy instance;

    public static SystemSendMessageStrategy getInstance() {
        if (instance == null) {
            synchronized (SystemSendMessageStrategy.class) {
                if (instance == null)
                    instance = new SystemSendMessageStrategy();
            }
        }
        return instance;
    }


    /**
     * Takes the same class lock as scheduleStartTask, so it cannot interleave with a schedule in
     * progress. Emptying the map also makes any anchor request still on the handler find no holder
     * and skip its send.
     */
    public final void clearAll() {
        synchronized (SystemSendMessageStrategy.class) {
            for (AnchorTaskHolder holder : anchorTasks.values()) {
                if (holder != null)
                    holder.clearAll();
            }
            anchorTasks.clear();
            if (startTask != null) {
                ThreadHandlers.getFirstHandler().removeCallbacks(startTask);
                startTask = null;
            }
            if (clearTask != null) {
                ThreadHandlers.getFirstHandler().removeCallbacks(clearTask);
                clearTask = null;
            }
            started = false;
        }
    }

    /**
     * Cancels an anchor's pending work without the class lock; a request already posted is left to
     * run.
     */
    public final void clearAnchor(String anchorId) {
        if (TextUtils.isEmpty(anchorId)) return;
        AnchorTaskHolder holder = anchorTasks.get(anchorId);
        if (holder != null) {
            holder.clear();
            // hasStartedRequestTask is set just before the request runnable is posted, and clear()
            // cancels it only before that point. Keeping the holder in the map lets the posted
            // request pass its identity check, send, and remove the entry itself.
            if (holder.hasStartedRequestTask) {
                if (holder.requestTask != null) return;
            }
            anchorTasks.remove(anchorId);
        }
    }

    /**
     * Proceeds only when not already started, the CrashPrefs auto flag is on, the account is not a
     * guest and needsAuthentication() returns true.
     */
    public final void scheduleStartTask() {
        synchronized (SystemSendMessageStrategy.class) {
            if (started) return;
            if (CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getAutoFlag() == false)
                return;
            AccountManager2 accountManager = AccountManager2.instance;
            if (accountManager.getCurrentAccount().isGuest()) {
                return;
            }
            if (!accountManager.needsAuthentication()) {
                return;
            }
            if (startTask != null) {
                ThreadHandlers.getFirstHandler().removeCallbacks(startTask);
            }
            if (clearTask != null) {
                ThreadHandlers.getFirstHandler().removeCallbacks(clearTask);
            }
            started = true;
            // 15~120秒的随机延迟
            int delay = new Random().nextInt(106) + 15;
            startTask = new Runnable() {
                @Override
                public void run() {
                    // The send is posted as a second runnable on the same handler, so a clearAll
                    // that lands between the two removes it before anything is sent.
                    clearTask = new Runnable() {
                        @Override
                        public void run() {
                            HttpClient httpClient = HttpClient.getInstance();
                            // The anchor argument is empty here, where per-anchor sends pass the
                            // anchor id.
                            MultiTypeHttpMessage message = new MultiTypeHttpMessage(AccountManager2.instance.getUserId(), "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 13);
                            httpClient.send(message);
                            startTask = null;
                            clearTask = null;
                        }
                    };
                    ThreadHandlers.getFirstHandler().post(clearTask);
                }
            };
            ThreadHandlers.getFirstHandler().postDelayed(startTask, delay * 1000L);
        }
    }

    public final void scheduleAnchorTask(String anchorId) {
        if (TextUtils.isEmpty(anchorId)) return;
        AccountManager2 accountManager = AccountManager2.instance;
        if (!accountManager.needsAuthentication()) {
            return;
        }
        if (accountManager.getCurrentAccount().isGuest()) {
            return;
        }
        // A second call for an anchor that is already pending is ignored rather than rescheduled.
        if (anchorTasks.containsKey(anchorId)) {
            return;
        }
        AnchorTaskHolder holder = new AnchorTaskHolder(anchorId);
        anchorTasks.put(anchorId, holder);
        holder.delayTask = new Runnable() {
            @Override
            public void run() {
                AnchorTaskHolder current = anchorTasks.get(anchorId);
                // If the anchor was cleared and scheduled again, the map now holds a different
                // holder, so this stale runnable stops.
                if (current != null && (current.delayTask == holder.delayTask)) {
                    current.delayTask = null;
                    // 15~120秒的随机延迟
                    int delay = new Random().nextInt(106) + 15;
                    current.requestTask = new Runnable() {
                        @Override
                        public void run() {
                            // 任务未被替换时才发送
                            AnchorTaskHolder latest = anchorTasks.get(anchorId);
                            if (latest != null && (latest.requestTask == current.requestTask)) {
                                HttpClient httpClient = HttpClient.getInstance();
                                MultiTypeHttpMessage message = new MultiTypeHttpMessage(AccountManager2.instance.getUserId(), anchorId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 13);
                                httpClient.send(message);
                                // Removing the entry after sending lets a later scheduleAnchorTask
                                // for the same anchor start afresh.
                                anchorTasks.remove(anchorId);
                            }
                        }
                    };
                    current.hasStartedRequestTask = true;
                    ThreadHandlers.getFirstHandler().postDelayed(current.requestTask, delay * 1000L);
                }
            }
        };
        // From scheduling to send takes 3 s plus 15–120 s, so 18 to 123 seconds in all.
        ThreadHandlers.getFirstHandler().postDelayed(holder.delayTask, 3000L);

    }

    static class AnchorTaskHolder {
        String anchorId;

        public AnchorTaskHolder(String anchorId) {
            this.anchorId = anchorId;
        }

        public void clear() {
            if (delayTask != null) {
                ThreadHandlers.getFirstHandler().removeCallbacks(delayTask);
                delayTask = null;
            }
            if (!hasStartedRequestTask && requestTask != null) {
                ThreadHandlers.getFirstHandler().removeCallbacks(requestTask);
                requestTask = null;
            }
        }

        /**
         * Unlike clear(), cancels both runnables at any stage and resets the flag, for the outer
         * clearAll.
         */
        public void clearAll() {
            if (delayTask != null) {
                ThreadHandlers.getFirstHandler().removeCallbacks(delayTask);
                delayTask = null;
            }
            if (requestTask != null) {
                ThreadHandlers.getFirstHandler().removeCallbacks(requestTask);
                requestTask = null;
            }
            hasStartedRequestTask = false;
        }


        Runnable delayTask;
        //请求任务
        Runnable requestTask;
        //是否开始了requestTask
        boolean hasStartedRequestTask = false;
    }
}

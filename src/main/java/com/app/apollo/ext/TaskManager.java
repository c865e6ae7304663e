/*
 * Drives the task engine: it sends the task request, reacts to task messages, and registers the
 * log adapters, processors and listener the engine uses. The static methods all work on one
 * instance reached through TaskSystem$Holder.getTask(), whose running flag, refresh timer and
 * processor manager are shared with TaskResultCallback. requestTasks sends a SessionRequest
 * answered by TaskResultCallback and restarts the refresh timer; a TaskListUpdateMsg asking for a
 * re-pull takes the same path. clearTasks empties EventManager's planner and store, cancels the
 * timer and clears running.
 */
package com.app.apollo.ext;

import androidx.core.util.Pair;

import android.support.v4.media.a_2;

import app.cache.DiffPlanner;
import app.graph.TaskInfo;
import app.logging4.AppLogFactory;
import app.logging4.EntityLogFactory;
import app.logging4.ModelLogFactory;
import app.logging4.PrinterFactory;
import app.logging4.ServiceLogFactory;
import app.logging4.WatcherLogFactory;
import app.state2.StatefulConditionNode;
import app.AppGlobals;

import com.app.apollo.EventItem;
import com.app.apollo.EventManager;
import com.app.apollo.ext.dispacher.UICallback;
import com.app.apollo.ext.processor.ProcessorManager;
import com.app.apollo.ext.processor.condition.MessageCheckConditionProcessor;
import com.app.apollo.ext.processor.condition.OnceTimeReportConditionProcessor;
import com.app.apollo.ext.processor.condition.OnceValueReportConditionProcessor;
import com.app.apollo.ext.processor.condition.TimeReportConditionProcessor;
import com.app.apollo.ext.processor.condition.TimesReportConditionProcessor;
import com.app.apollo.ext.processor.handler.H5GameCenterHalfWindowHandlerProcessor;
import com.app.apollo.ext.processor.handler.LiveRoomOutSideDialogHandlerProcessor;
import com.app.apollo.ext.processor.handler.ReceiveAwardDialogHandlerProcessor;
import com.app.apollo.ext.processor.handler.ToastHandlerProcessor;
import com.app.apollo.log.AdapterRegistry;
import com.app.apollo.log.PrintMode;
import com.app.apollo.processor.ProcessorRegistry;
import com.app.apollo.timer.HeartTimer;
import com.app.apollo.timer.TimerScheduler;
import com.app.common.http.HttpClient;
import com.app.immsg.msg.TaskListUpdateMsg;
import com.app.immsg.msg.TaskNotifyContentMsg;
import com.app.live.StringDecryptor;
import com.app.util.AppConfig;

import net.rallalin.SessionRequest;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 작업 관리자
 */
public final class TaskManager {
    /**
     * Every registration here calls it without a null check, so it must be set before
     * registerProcessors or the static register methods run.
     */
    public ProcessorManager processorManager;
    /**
     * Pending refresh timer or null; read and replaced only while synchronized on this instance.
     */
    public HeartTimer timerTask;

    /**
     * Set by requestTasks before sending and cleared by TaskResultCallback.onResult and
     * clearTasks; volatile so a clear made on another thread is seen by the next check.
     */
    public volatile boolean running;

    public boolean initialized;

    /**
     * Only message types 1 and 2 are handled; any other type does nothing.
     */
    public void onEventMainThread(TaskNotifyContentMsg ev) {
        switch (ev.getMsgType()) {
            case 1: {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                ev.getPid();
                int level = AdapterRegistry.DEFAULT_VALUE;
                PrintMode mode = PrintMode.LINE;
                // Type 1 just refreshes the item keyed by the pid-based value from a_2.u with a
                // decoded suffix appended.
                String _key = a_2.u(ev.getPid()).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
                EventManager.getInstance().refreshItem(_key);
                break;
            }
            case 2: {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                ev.getPid();
                int level = AdapterRegistry.DEFAULT_VALUE;
                PrintMode mode = PrintMode.LINE;
                String p = ev.getPid();
                String _key = a_2.u(p).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
                // Both keys start from the same pid: the first finds the item to complete, the
                // second names the item refreshed after the lock is released.
                String _key1 = a_2.u(p).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
                // mark the answered item as done and update its conditions and tasks
                EventManager manager = EventManager.getInstance();
                // Same lock as clearTasks, so completing an item cannot interleave with the
                // planner being released and cleared.
                synchronized (manager) {
                    EventItem item = manager.planner.findItem(_key);
                    // A missing item or one already at status 1 is skipped, so a repeated message
                    // for a completed item only causes the refresh below.
                    if (item != null && item.status != 1) {
                        manager.retryItem(item.key);
                        DiffPlanner planner = manager.planner;
                        LinkedList conditions = new LinkedList<>();
                        // collectConditions fills the list with Pairs whose second element is a
                        // StatefulConditionNode; each is set to state 2.
                        planner.collectConditions(item.conditionNode, conditions);
                        Iterator iterator = conditions.iterator();
                        while (iterator.hasNext()) {
                            ((StatefulConditionNode) ((Pair) iterator.next()).second).setState(2);
                        }
                        manager.releaseItem(item.key);
                        // Each dispatch task of the item likewise has its TaskInfo state set to 2.
                        Iterator taskIterator = manager.planner.collectDispatchTasks(item).iterator();
                        while (taskIterator.hasNext()) {
                            ((TaskInfo) ((Pair) taskIterator.next()).second).state = 2;
                        }
                        if (item.status != 1) {
                            item.status = 1;
                        }
                        // Called last, once the status, conditions and tasks all reflect
                        // completion.
                        manager.notifyReady(item);
                    }
                }
                EventManager.getInstance().refreshItem(_key1);
                break;
            }
        }
    }

    /**
     * Only a re_pull of 1 triggers a fetch; it passes no callback, so a failure is reported to no
     * one.
     */
    public void onEventMainThread(TaskListUpdateMsg ev) {
        if (ev.getRe_pull() == 1) {
            requestTasks(null);
        }
    }

    public static void requestTasks(TaskCallback cb) {
        // A call made while a request is in flight returns here, and its cb is never called.
        if (TaskSystem$Holder.getTask().running) return;

        TaskSystem$Holder.getTask().running = true;

        // TaskResultCallback parses the reply, posts cb.onFail on failure and clears running in
        // every case.
        SessionRequest request = new SessionRequest(new TaskResultCallback(cb));
        HttpClient.getInstance().send(request);
        synchronized (TaskSystem$Holder.getTask()) {
            // The old timer is cancelled first so only the newly made one stays scheduled.
            if (TaskSystem$Holder.getTask().timerTask != null) {
                TimerScheduler.cancel(TaskSystem$Holder.getTask().timerTask);
                TaskSystem$Holder.getTask().timerTask = null;
            }

            // A value of 0 or less leaves no timer running, since the old one was already
            // cancelled. E.g. 30 gives TaskSystem$2 the long value 30000.
            long seconds = AppConfig.getLastUpdateTime();
            if (seconds > 0) {
                TaskSystem$Holder.getTask().timerTask = new TaskSystem$2(1000 * seconds);
                TimerScheduler.schedule(TaskSystem$Holder.getTask().timerTask);
            }
        }
    }

    /**
     * 핸들러/조건 프로세서 등록
     */
    public static void registerProcessors() {
        int holderFlag = TaskSystem$Holder.KIND_DEFAULT;
        EventManager.init(AppGlobals.application);
        // 소스 등록
        AdapterRegistry.register(new WatcherLogFactory());
        AdapterRegistry.register(new PrinterFactory());
        AdapterRegistry.register(new AppLogFactory());
        AdapterRegistry.register(new ModelLogFactory());
        AdapterRegistry.register(new ServiceLogFactory());
        AdapterRegistry.register(new EntityLogFactory());

        ProcessorRegistry.resetConditionResult();
        ProcessorRegistry.setHandlerResult();
        // 조건
        TaskSystem$Holder.getTask().processorManager.registerConditionProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TimeReportConditionProcessor.class);
        TaskSystem$Holder.getTask().processorManager.registerConditionProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), OnceTimeReportConditionProcessor.class);
        TaskSystem$Holder.getTask().processorManager.registerConditionProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), MessageCheckConditionProcessor.class);
        TaskSystem$Holder.getTask().processorManager.registerConditionProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TimesReportConditionProcessor.class);
        TaskSystem$Holder.getTask().processorManager.registerConditionProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), OnceValueReportConditionProcessor.class);
        // 이벤트 핸들러
        TaskSystem$Holder.getTask().processorManager.registerHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), LiveRoomOutSideDialogHandlerProcessor.class);
        TaskSystem$Holder.getTask().processorManager.registerHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ToastHandlerProcessor.class);
        TaskSystem$Holder.getTask().processorManager.registerHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ReceiveAwardDialogHandlerProcessor.class);
        TaskSystem$Holder.getTask().processorManager.registerHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), H5GameCenterHalfWindowHandlerProcessor.class);
        // 이벤트 리스너
        NoOpMarker listener = new NoOpMarker();
        LinkedList listeners = EventManager.getInstance().listeners;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 클래스 메모리 해제
     */
    public static void clearTasks() {
        // Same lock as the type 2 message handler, so clearing cannot interleave with completing
        // an item.
        EventManager manager = EventManager.getInstance();
        synchronized (manager) {
            Iterator iterator = manager.planner.items.iterator();
            // Items are released by key while still listed, before the lists are emptied, since
            // clearing first would leave nothing to release.
            while (iterator.hasNext()) {
                manager.releaseItem(((EventItem) iterator.next()).key);
            }
            DiffPlanner planner = manager.planner;
            planner.items.clear();
            planner.conditions.clear();
            planner.tasks.clear();
            // Also drops the rule-key entries and group id stored by TaskResultCallback.
            manager.store.entries.clear();
        }
        synchronized (TaskSystem$Holder.getTask()) {
            if (TaskSystem$Holder.getTask().timerTask != null) {
                TimerScheduler.cancel(TaskSystem$Holder.getTask().timerTask);
            }
            // Cleared even if a request is in flight, so the next requestTasks sends at once.
            TaskSystem$Holder.getTask().running = false;
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        int level = AdapterRegistry.DEFAULT_VALUE;
        PrintMode mode = PrintMode.LINE;
    }

    /**
     * Registers clz as a handler processor for key together with a UICallback, on the shared
     * processor manager.
     */
    public static void registerHandlerProcessor(String key, Class clz, UICallback callback) {
        TaskSystem$Holder.getTask().processorManager.registerHandlerProcessor(key, clz, callback);
    }

    /**
     * Passes key and callback to unRegisterHandlerProcessor, the counterpart of the registration
     * above.
     */
    public static void unregisterHandlerProcessor(String key, UICallback callback) {
        TaskSystem$Holder.getTask().processorManager.unRegisterHandlerProcessor(key, callback);
    }
}

/*
 * Drives a live-room floating window with a repeating countdown. execute parses a ConfigResponse
 * and reads how much time has already passed for this task from EventManager's store. When the
 * response's expiry gives a positive lap length and lap count, execute schedules a HeartTimer that
 * keeps the stored elapsed time current and sends lap progress to the UI. All UI traffic goes
 * through UICallbackDispatcher under this processor's type with one of the four UI_EVENT_TYPE
 * codes, and every payload carries the task name under HANDLER_ID. Timers are remembered by task
 * name so shutdown can cancel the matching one before sending the dismiss event.
 */
package com.app.apollo.ext.processor.handler;

import com.app.apollo.processor.Processor$CallBack;

import com.app.apollo.EventItem;
import com.app.apollo.EventManager;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.ext.dispacher.UICallbackDispatcher;
import com.app.apollo.processor.HandlerProcessor;
import com.app.apollo.processor.Processor;
import com.app.apollo.timer.HeartTimer;
import com.app.apollo.timer.TimerScheduler;
import com.app.live.StringDecryptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import model.ConfigResponse;
import model.ExpiryInfo;
import model.TrackingEvent;

import app.graph.KeyedValue;
import app.graph.TaskInfo;

/**
 * 直播间悬浮窗UI层处理器
 */
public class LiveRoomFloatingWindowHandlerProcessor extends HandlerProcessor {

    /**
     * These are the dispatch codes. SHOW is sent once per execute, UPDATE_TIME on each timer tick,
     * TIMER_END only on a natural timer end, and DISMISS from shutdown.
     */
    public final static int UI_EVENT_TYPE_SHOW = 1;
    public final static int UI_EVENT_TYPE_UPDATE_TIME = 2;
    public final static int UI_EVENT_TYPE_TIMER_END = 3;
    public final static int UI_EVENT_TYPE_DISMISS = 4;

    /**
     * MAX_TIME_KEY and CURRENT_TIME_KEY carry the lap length and the starting position inside the
     * lap in the first show payload.
     */
    public final static String MAX_TIME_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public final static String CURRENT_TIME_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Every payload sent by this class carries the task name under this key.
     */
    public final static String HANDLER_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * This prefix is joined with the task name to form the store key for the elapsed milliseconds,
     * so each task name keeps its own progress.
     */
    public final static String RECORD_CURRENT_VALUE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * This flag in the show payload is true only when no positive elapsed time was stored for the
     * task.
     */
    public final static String SHOW_TEXT_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Holds the HeartTimer scheduled for each task name; shutdown reads it to cancel the timer for
     * the same name.
     */
    private Map<String, HeartTimer> map;

    public LiveRoomFloatingWindowHandlerProcessor(String type) {
        super(type);
        map = new HashMap<>();
    }

    @Override
    public void execute(EventItem item, KeyedValue source, final TaskInfo data, Processor$CallBack callBack) {
        try {
            String json = data.url;
            final ConfigResponse configResponse = ConfigResponse.parse(new JSONObject(json).getString(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));

            Map<String, Object> dataMap = new HashMap<>();
            final long currentTime;
            final long maxTimeForFloatingWindow;
            final long startTimeForSingleLap;
            final long duration;
            final ExpiryInfo countDown = configResponse.expiry;
            // The countdown is only set up when expiry has a positive expireTime (lap length,
            // scaled by 1000 to milliseconds) and a positive retryCount (number of laps).
            // Otherwise the window is shown without timing entries.
            if (countDown != null && countDown.expireTime > 0 && countDown.retryCount > 0) {
                currentTime = getCurrentTimeForData(data);
                // A positive stored value means a countdown for this task had already run.
                if (currentTime > 0) {
                    dataMap.put(SHOW_TEXT_KEY, false);
                } else {
                    dataMap.put(SHOW_TEXT_KEY, true);
                }

                //计算定时器初始的时间
                duration = countDown.retryCount * countDown.expireTime * 1000 - currentTime;
                //剩余时间不足1秒时不启动定时器，仍然显示UI
                if (duration >= 1000) {
                    //计算当前圈数内，初始的时间
                    startTimeForSingleLap = currentTime % (countDown.expireTime * 1000);
                    //计算单圈的时间
                    maxTimeForFloatingWindow = countDown.expireTime * 1000L;

                    dataMap.put(CURRENT_TIME_KEY, startTimeForSingleLap);
                    dataMap.put(MAX_TIME_KEY, maxTimeForFloatingWindow);

                    // The timer ticks every 500 ms and runs only for the remaining duration, so it
                    // stops exactly when the last lap would end.
                    HeartTimer timer = new HeartTimer(500L, duration, 0) {
                        @Override
                        public void heart(long tick) {
                            //计算从当前圈起点开始的时间
                            long singleTime = startTimeForSingleLap + getTimerDuration();
                            //换算为单圈内的时间
                            singleTime = singleTime % (countDown.expireTime * 1000L);

                            //记录最大累计时间（总时间）
                            invokeUpdateCurrentTimeForData(LiveRoomFloatingWindowHandlerProcessor.this, data, currentTime + getTimerDuration());

                            // The timer reuses the map that execute built and passed to showUI.
                            // Clearing it drops the response and tracking entries, so each update
                            // carries only the two time values and HANDLER_ID.
                            dataMap.clear();
                            dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), singleTime);
                            dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), maxTimeForFloatingWindow);
                            invokeUpdateTimeForUI(LiveRoomFloatingWindowHandlerProcessor.this, dataMap, data.name);
                        }

                        @Override
                        public void end(boolean natural) {
                            // Only an end reported as natural sends TIMER_END; any other end sends
                            // nothing from here.
                            if (natural) {
                                invokeTimerCompleteForUI(LiveRoomFloatingWindowHandlerProcessor.this, data.name);
                            }
                        }
                    };
                    // The timer is put in the map under the task name, which is how shutdown finds
                    // it later.
                    TimerScheduler.schedule(timer);
                    map.put(data.name, timer);
                }
            }

            // The response is added whether or not a countdown was set up. The tracking event is
            // looked up with id 5.
            dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), configResponse);
            TrackingEvent reportBean = TrackingEvent.find(5, item.key);
            if (reportBean != null) {
                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        reportBean);
            }
            // The show event is sent after the timer is scheduled and uses the same map object the
            // ticks later clear and refill.
            showUI(dataMap, data.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shutdown(EventItem item, KeyedValue source, TaskInfo data) {
        // Cancelling happens only if a timer was recorded for this name, but the dismiss event is
        // sent either way.
        HeartTimer timer = map.get(data.name);
        if (timer != null) {
            TimerScheduler.cancel(timer);
        }
        dissmisUI(data.name);
    }

    private void showUI(Map<String, Object> dataMap, String handlerId) {
        dataMap.put(HANDLER_ID, handlerId);
        UICallbackDispatcher.getInstance().dispatch(getType(), UI_EVENT_TYPE_SHOW, dataMap);
    }

    private void updateTimeForUI(Map<String, Object> dataMap, String handlerId) {
        dataMap.put(HANDLER_ID, handlerId);
        UICallbackDispatcher.getInstance().dispatch(getType(), UI_EVENT_TYPE_UPDATE_TIME, dataMap);
    }

    private void timerCompleteForUI(String handlerId) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put(HANDLER_ID, handlerId);
        UICallbackDispatcher.getInstance().dispatch(getType(), UI_EVENT_TYPE_TIMER_END, dataMap);
    }

    private void dissmisUI(String handlerId) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put(HANDLER_ID, handlerId);
        UICallbackDispatcher.getInstance().dispatch(getType(), UI_EVENT_TYPE_DISMISS, dataMap);
    }


    private long getCurrentTimeForData(TaskInfo data) {
        // Returns 0 when nothing is stored or the stored value is not a Long, and that 0 is
        // treated as a fresh start.
        Object obj = EventManager.getInstance().store.lookup(RECORD_CURRENT_VALUE_KEY + data.name);
        if (obj != null && obj instanceof Long) {
            return (long) obj;
        }
        return 0;
    }

    private void updateCurrentTimeForData(TaskInfo data, long currentValue) {
        // The value is written under the same prefixed key that getCurrentTimeForData reads.
        EventManager.getInstance().store.entries.put(RECORD_CURRENT_VALUE_KEY + data.name, currentValue);
    }

    //供定时器回调访问的私有方法入口
    public static void invokeTimerCompleteForUI(LiveRoomFloatingWindowHandlerProcessor environment, String handlerId) {
        environment.timerCompleteForUI(handlerId);
    }

    /**
     * This static bridge takes the outer instance explicitly and is used from the anonymous timer
     * for each tick's UI update.
     */
    public static void invokeUpdateTimeForUI(LiveRoomFloatingWindowHandlerProcessor environment, Map<String, Object> dataMap, String handlerId) {
        environment.updateTimeForUI(dataMap, handlerId);
    }

    /**
     * This static bridge persists the running total from the timer callback.
     */
    public static void invokeUpdateCurrentTimeForData(LiveRoomFloatingWindowHandlerProcessor environment, TaskInfo data, long currentValue) {
        environment.updateCurrentTimeForData(data, currentValue);
    }

}

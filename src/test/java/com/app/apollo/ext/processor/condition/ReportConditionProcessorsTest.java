package com.app.apollo.ext.processor.condition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.AppGlobals;
import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;
import com.app.apollo.EventItem;
import com.app.apollo.ext.ApiReportManager;
import com.app.apollo.timer.HeartTimer;
import com.app.apollo.timer.TimerScheduler;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReportConditionProcessorsTest {

    /** Moves the clock past a beat, wakes the timer thread (it parks for real time) and runs what it posts. */
    private static void beat(long millis) throws InterruptedException {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        looper.idleFor(millis + 1, TimeUnit.MILLISECONDS);
        HeartTimer nudge = new HeartTimer(60000L) {
            @Override
            public void heart(long time) {
            }

            @Override
            public void end(boolean hasStarted) {
            }
        };
        for (int i = 0; i < 5; i++) {
            TimerScheduler.schedule(nudge);
            TimerScheduler.cancel(nudge);
            Thread.sleep(20);
            looper.idle();
        }
    }

    /** A node whose report is event and step {@code id} (its keys are hidden, so "" here). */
    private static StatefulConditionNode node(int id) {
        StatefulConditionNode node = new StatefulConditionNode();
        node.name = "watch";
        node.label = "{\"\":\"{\\\"\\\":" + id + "}\"}";
        return node;
    }

    /** A once-time condition run again (a new event) reports to the new run's callback, not the first run's. */
    @Test
    public void aOnceTimeConditionRunAgainAnswersItsOwnCallback() throws InterruptedException {
        OnceTimeReportConditionProcessor processor = new OnceTimeReportConditionProcessor("once_time");
        ItemRecord record = new ItemRecord();
        record.description = "{\"\":1}"; // one second
        StatefulConditionNode node = new StatefulConditionNode();
        node.name = "watch";
        List<String> calls = new ArrayList<>();

        processor.execute(new EventItem(), record, node, result -> calls.add("first"));
        beat(1000);
        processor.execute(new EventItem(), record, node, result -> calls.add("second"));
        beat(1000);

        assertEquals(Arrays.asList("first", "second"), calls);
    }

    /** A time condition stopped and run again for a new node of the same name reports the new node's event. */
    @Test
    @Config(shadows = ShadowMMKV.class)
    public void aTimeConditionRunAgainReportsItsOwnEvent() throws Exception {
        // the report's request reads the app's settings
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TimeReportConditionProcessor processor = new TimeReportConditionProcessor("time");
        ItemRecord record = new ItemRecord();
        record.iconUrl = "watch_time";
        StatefulConditionNode first = node(5);
        processor.execute(new EventItem(), record, first, null);
        beat(TimeReportConditionProcessor.DEFAULT_HEART_TIME);
        processor.shutdown(new EventItem(), record, first);

        processor.execute(new EventItem(), record, node(6), null);
        beat(TimeReportConditionProcessor.DEFAULT_HEART_TIME);
        processor.shutdown(new EventItem(), record, node(6));

        // the reports' times, kept by event and step
        Method manager = Class.forName("com.app.apollo.ext.ApiReportManager$Holder").getMethod("getManager");
        manager.setAccessible(true);
        Map times = ((ApiReportManager) manager.invoke(null)).reportTimes;
        assertTrue(times.keySet().toString(), times.containsKey("55") && times.containsKey("66"));
    }
}

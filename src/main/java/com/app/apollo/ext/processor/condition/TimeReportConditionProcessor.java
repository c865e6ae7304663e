/*
 * Each execute creates a HeartTimer with a 30-second period. Its heart callback reports the event,
 * using the timestamp in seconds as the value. The timer is stored by node name and then
 * scheduled, and shutdown cancels the stored timer. execute never invokes callBack.
 */
package com.app.apollo.ext.processor.condition;

import com.app.apollo.ArgsData;
import com.app.apollo.EventItem;
import com.app.apollo.ext.ApiReportManager;
import com.app.apollo.ext.ApolloConstants;
import com.app.apollo.processor.ConditionProcessor;
import com.app.apollo.processor.Processor$CallBack;
import com.app.apollo.timer.HeartTimer;
import com.app.apollo.timer.TimerScheduler;

import java.util.HashMap;
import java.util.Map;

import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;

public class TimeReportConditionProcessor extends ConditionProcessor<ItemRecord, StatefulConditionNode> {
	/**
	 * Thirty seconds expressed in milliseconds.
	 */
	public static final long DEFAULT_HEART_TIME = 30 * 1000L;
	
	public TimeReportConditionProcessor(String name) {
		super(name);
	}
	
	private Map<String, HeartTimer> map = new HashMap<>();

    @Override
    public void execute(final EventItem eventItem, final ItemRecord itemRecord, final StatefulConditionNode statefulConditionNode, Processor$CallBack callBack,
            final ArgsData... args) {

        // a new timer for each run: it reports this run's event and args
        HeartTimer timer = new HeartTimer(DEFAULT_HEART_TIME) {

            @Override
            public void heart(long timeStamp) {
                // Divides by 1000, so a timestamp of 60000 is reported as 60.
                int heartTime = (int) (timeStamp / 1000);
                ApiReportManager.reportFromJson(eventItem, itemRecord, statefulConditionNode, heartTime, ApolloConstants.getDataMap(args));
            }

            // Ending does nothing, so no final report is sent.
            @Override
            public void end(boolean finished) {
            }
        };

        // Overwrites any earlier timer for this name without cancelling it, so shutdown cancels
        // only the latest.
        map.put(statefulConditionNode.name, timer);

        TimerScheduler.schedule(timer);
    }

    @Override
    public void shutdown(EventItem eventItem, ItemRecord itemRecord, StatefulConditionNode statefulConditionNode, ArgsData... args) {
        // The map entry stays after cancelling.
        HeartTimer timer = map.get(statefulConditionNode.name);
        if (timer != null) {
        	TimerScheduler.cancel(timer);
        }
    }
}

/*
 * Reads a delay in seconds from the record's JSON description and schedules a single-beat
 * HeartTimer for that many seconds. When the timer ends finished, it reports the event with the
 * configured delay as the value, then calls callBack with false. If the description cannot be
 * parsed, callBack gets false right away and nothing is scheduled. Timers are kept by node name so
 * that shutdown can cancel the pending one.
 */
package com.app.apollo.ext.processor.condition;

import com.app.apollo.ArgsData;
import com.app.apollo.EventItem;
import com.app.apollo.ext.ApiReportManager;
import com.app.apollo.ext.ApolloConstants;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.processor.ConditionProcessor;
import com.app.apollo.processor.Processor$CallBack;
import com.app.apollo.timer.HeartTimer;
import com.app.apollo.timer.TimerScheduler;
import com.app.live.StringDecryptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;

public class OnceTimeReportConditionProcessor extends ConditionProcessor<ItemRecord, StatefulConditionNode> {

    public OnceTimeReportConditionProcessor(String name) {
		super(name);
	}

	/**
	 * Keyed by node name; a later execute for the same name replaces the stored timer, so shutdown
	 * can reach only the newest.
	 */
	private Map<String, HeartTimer> map = new HashMap<>();

    @Override
    public void execute(EventItem eventItem, ItemRecord itemRecord, StatefulConditionNode statefulConditionNode, Processor$CallBack callBack,
            ArgsData... args) {
		final long heartTime;
		try {
			JSONObject obj = new JSONObject(itemRecord.description);
			// A missing key or non-numeric value also throws JSONException here; a value of 5
			// gives a 5000 ms timer.
			heartTime = obj.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		} catch (JSONException e) {
			e.printStackTrace();
			if (callBack != null) {
				callBack.call(false);
			}
			return;
		}
		// single-shot timer, one per run: reports this run's event and args once after heartTime seconds
		HeartTimer timer = new HeartTimer(heartTime * 1000L, 1) {

			@Override
			public void heart(long timeStamp) {
			}

			@Override
			public void end(boolean finished) {
				// An unfinished end skips both the report and the callback.
				if (!finished) {
					return;
				}
				// The reported value is the configured seconds, not a measured elapsed time.
				ApiReportManager.reportFromJson(eventItem, itemRecord, statefulConditionNode, (int) heartTime,
						ApolloConstants.getDataMap(args));
				if (callBack != null) {
					callBack.call(false);
				}
			}
		};
		// Stored before scheduling, so shutdown can find the timer as soon as it exists.
		map.put(statefulConditionNode.name, timer);

        TimerScheduler.schedule(timer);
    }

    @Override
    public void shutdown(EventItem eventItem, ItemRecord itemRecord, StatefulConditionNode statefulConditionNode, ArgsData... args) {
        // The entry is left in the map after cancelling.
        HeartTimer timer = map.get(statefulConditionNode.name);
        if (timer != null) {
        	TimerScheduler.cancel(timer);
        }
    }
}

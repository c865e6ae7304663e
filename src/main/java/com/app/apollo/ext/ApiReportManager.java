/*
 * Sends event and step reports to the server as TaskReportRequest calls. reportFromJson reads the
 * event id and step from a guard node's JSON label and forwards them to report on the singleton.
 * report throttles repeats unless the endpoint equals one of two fixed strings. It then builds the
 * request with a type-3 TaskResultHandler, adds extra parameters only for event 17 step 2, and
 * enqueues it on the shared HttpClient.
 */
package com.app.apollo.ext;

import android.os.SystemClock;

import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;
import com.app.apollo.EventItem;
import com.app.common.http.HttpClient;
import net.rallalin.TaskReportRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ApiReportManager {

    /**
     * Maps an event-and-step key to the uptime, in milliseconds, of its last sent report; one map
     * is shared by every report call on the singleton.
     */
    public ConcurrentHashMap reportTimes;

    public final void report(String endpoint, int eventId, int step, int value, Map extraData) {
        if (!StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")).equals(endpoint) && !StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")).equals(endpoint)) {
            // Skip repeated reports of the same event and step within three seconds.
            String key = androidx.work.impl.workers.a_2.o(eventId).append(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))).append(step).toString();
            ConcurrentHashMap cache = this.reportTimes;
            Long cached = (Long) cache.get(key);
            long current = SystemClock.uptimeMillis();
            // Example: a report at uptime 10000 after one at 8500 with the same key differs by
            // 1500 ms and is dropped; at 11500 the gap is 3000, which is not below 3000, so it is
            // sent and the stored time is replaced.
            if (cached != null && current - cached < 3000) {
                return;
            }
            // The time is stored before the request is built, so even a report that later fails
            // blocks the same key for three seconds.
            cache.put(key, current);
        }

        // Type 3 falls to TaskResultHandler's default branch, which requests the task list again
        // when a successful reply carries a re-pull value of 1.
        TaskResultHandler handler = new TaskResultHandler(3);
        TaskReportRequest request = new TaskReportRequest(true);
        request.extraParams = new HashMap<>();
        request.setCallback(handler);
        request.addSignature();
        request.eventId = eventId;
        request.step = step;
        request.count = value;

        // Only event 17, step 2 forwards extra data. Each String, Integer, Float, Long or Double
        // value is stored as its text form, and values of other types are skipped; every key is
        // cast to String, so a non-String key throws ClassCastException.
        if (eventId == 17 && step == 2 && extraData != null) {

            Iterator iterator = extraData.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();

                if (entry.getValue() instanceof String) {
                    String key2 = (String) entry.getKey();
                    String value2 = (String) entry.getValue();
                    request.extraParams.put(key2, value2);
                } else if (entry.getValue() instanceof Integer) {
                    String key2 = (String) entry.getKey();
                    StringBuilder sb = new StringBuilder();
                    // Appending to an empty string just gives the number's decimal text, e.g. 42
                    // becomes "42" and 1.5f becomes "1.5".
                    String value2 = sb.append("").append(((Integer) entry.getValue()).intValue()).toString();
                    request.extraParams.put(key2, value2);
                } else if (entry.getValue() instanceof Float) {
                    String key2 = (String) entry.getKey();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("").append(((Float) entry.getValue()).floatValue());
                    request.extraParams.put(key2, sb2.toString());
                } else if (entry.getValue() instanceof Long) {
                    String key2 = (String) entry.getKey();
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("").append(((Long) entry.getValue()).longValue());
                    request.extraParams.put(key2, sb3.toString());
                } else if (entry.getValue() instanceof Double) {
                    String key2 = (String) entry.getKey();
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("").append(((Double) entry.getValue()).doubleValue());
                    request.extraParams.put(key2, sb4.toString());
                }
            }
        }

        HttpClient.getInstance().getClass();
        HttpClient.enqueue(request);
    }

    public static void reportFromJson(EventItem task, ItemRecord record, StatefulConditionNode guard, int value, Map extraData) {
        String facetSnapshot = guard.label;

        // The label must be JSON whose named field holds another JSON document with integer event
        // id and step. Any parse error or missing key is caught and printed, and nothing is
        // reported.
        try {
            JSONObject jsonObject = new JSONObject(facetSnapshot);
            // The inner object is stored as a string value, so it is parsed a second time.
            JSONObject infoObject = new JSONObject(jsonObject.getString(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));

            int eventId = infoObject.getInt(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            int step = infoObject.getInt(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));

            ApiReportManager manager = ApiReportManager$Holder.getManager();
            String key = task.key;
            String taskKey = record.iconUrl;
            // The record's iconUrl is the endpoint that report checks against the two fixed
            // strings that bypass throttling.
            manager.report(taskKey, eventId, step, value, extraData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * The analytics half of DualTracerImpl.prepare. It filters the tracer's values the same way as the
 * local half, with one key dropped and a second kept only when includeSensitive is set.
 * EventParams then turns the table name and the map into an event id and JSON parameters, which
 * are tracked with the Sensors Data SDK.
 */
package com.app.util.base;

import android.text.TextUtils;

import com.app.infoc.InfocText;
import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

// 构造事件名/参数并发送（flushImmediately=true 时 flush）。
class DualTracerImpl$2 implements Runnable {

        final DualTracerImpl tracer;

    public DualTracerImpl$2(DualTracerImpl tracer) {
        this.tracer = tracer;
    }

    @Override
    public void run() {
        HashMap<String, Object> params = new HashMap<>();
        Set<Map.Entry<String, Object>> dataEntries = tracer.values.valueSet();

        for (Map.Entry<String, Object> entry : dataEntries) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (!TextUtils.equals(
                    key,
                    InfocText.combine(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    )
            )
                    && (!TextUtils.equals(
                            key,
                            InfocText.combine(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            )
                    )
                    || tracer.includeSensitive)) {
                params.put(key, value);
            }
        }

        // 构造事件名与上报参数
        EventParams eventPart = new EventParams(tracer.tableName, params);
        // EventParams may yield a null id or null params; either one causes the event to be
        // skipped below.
        String eventName = eventPart.eventId;
        JSONObject sensorParams = eventPart.params;

        // Both branches track the event the same way; flushImmediately only adds a flush call,
        // which asks the SDK to send its queued events now rather than on its own schedule.
        if (tracer.flushImmediately) {
            if (sensorParams != null && eventName != null) {
                SensorsDataAPI.sharedInstance().track(eventName, sensorParams);
                SensorsDataAPI.sharedInstance().flush();
            }
        } else {
            if (sensorParams != null && eventName != null) {
                SensorsDataAPI.sharedInstance().track(eventName, sensorParams);
            }
        }
    }
}

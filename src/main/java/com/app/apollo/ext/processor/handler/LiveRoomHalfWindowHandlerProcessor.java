/*
 * Parses a ConfigResponse from the task's JSON. When the result is not null, it sends the response
 * and any tracking event with id 1 to the UI listeners for this processor's type, using event code
 * 0. It keeps no state and shows nothing itself, so shutdown does nothing.
 */
package com.app.apollo.ext.processor.handler;

import com.app.apollo.processor.Processor$CallBack;

import com.app.apollo.EventItem;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.ext.dispacher.UICallbackDispatcher;
import com.app.apollo.processor.HandlerProcessor;
import com.app.apollo.processor.Processor;
import com.app.live.StringDecryptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import model.ConfigResponse;
import model.TrackingEvent;

import app.graph.KeyedValue;
import app.graph.TaskInfo;

/**
 * 直播间中奖信息H5悬浮窗
 */
public class LiveRoomHalfWindowHandlerProcessor extends HandlerProcessor {

    public LiveRoomHalfWindowHandlerProcessor(String type) {
        super(type);
    }

    @Override
    public void execute(EventItem item, KeyedValue source, TaskInfo data, Processor$CallBack callBack) {
        try {
            // data.url holds JSON text, and the response is a nested string under a decoded key
            // that ConfigResponse.parse reads again.
            String json = data.url;
            ConfigResponse configResponse = ConfigResponse.parse(
                    new JSONObject(json).getString(
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))));
            if (configResponse != null) {
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), configResponse);

                // If no tracking event matches id 1 and the item key, it is simply left out of the
                // payload.
                TrackingEvent reportBean = TrackingEvent.find(1, item.key);
                if (reportBean != null) {
                    dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), reportBean);
                }

                // The result of dispatch is ignored, so nothing else is shown if no listener acts.
                UICallbackDispatcher.getInstance().dispatch(getType(), 0, dataMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback gets true even after a parse failure, and regardless of whether anything
        // was dispatched.
        if (callBack != null) {
            callBack.call(true);
        }
    }

    @Override
    public void shutdown(EventItem item, KeyedValue source, TaskInfo data) {
    }
}

/*
 * Reads JSON text from the task's url field, parses one of its string entries into a
 * ConfigResponse, and shows that response's description as a toast over the topmost activity. The
 * callback is reported as true whether or not a toast appeared, and shutdown does nothing.
 */
package com.app.apollo.ext.processor.handler;

import com.app.apollo.processor.Processor$CallBack;

import com.app.apollo.EventItem;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.processor.HandlerProcessor;
import com.app.apollo.processor.Processor;
import com.lorbenix.lmdialogcomponent.watcher.ActivityRecord;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

import app.graph.KeyedValue;
import app.graph.TaskInfo;
import model.ConfigResponse;

public class ToastHandlerProcessor extends HandlerProcessor {

    public ToastHandlerProcessor(String id) {
        super(id);
    }

    @Override
    public void execute(EventItem item, KeyedValue options, TaskInfo task, Processor$CallBack callBack) {
        // the toast shows over the activity on top
        ActivityRecord api = ActivityWatcher.getTopRecord();
        // Without a top record holding a live Activity, parsing is skipped entirely, but the
        // callback below still fires.
        if (api != null && api.getActivity() != null) {
            try {
                String contentStr = task.url;
                // task.url must hold JSON object text here, not a plain link; invalid JSON or a
                // missing key throws and is caught below.
                JSONObject jo = new JSONObject(contentStr);
                String url = jo.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                ConfigResponse responseBean = ConfigResponse.parse(url);
                // A null parse result or a null description shows nothing.
                if (responseBean != null && responseBean.description != null) {
                    ToastUtils.showToast(api.getActivity(), 1, responseBean.description);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached after success, failure or skip alike, so the caller always gets true; a null
        // callback is tolerated.
        if (callBack != null) {
            callBack.call(true);
        }
    }

    @Override
    public void shutdown(EventItem item, KeyedValue options, TaskInfo task) {
    }
}

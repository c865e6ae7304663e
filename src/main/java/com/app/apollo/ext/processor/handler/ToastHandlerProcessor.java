package com.app.apollo.ext.processor.handler;

import com.app.apollo.processor.Processor$CallBack;

import com.app.apollo.EventItem;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.processor.HandlerProcessor;
import com.app.apollo.processor.Processor;
import com.app.apollo.watcher.Watcher;
import com.app.apollo.watcher.WatcherManager;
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
        Watcher api = WatcherManager.getWatcher();
        if (api != null) {
            try {
                String contentStr = task.url;
                JSONObject jo = new JSONObject(contentStr);
                String url = jo.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                ConfigResponse responseBean = ConfigResponse.parse(url);
                if (responseBean != null && responseBean.description != null) {
                    ToastUtils.showToast(api.getContext(), 1, responseBean.description);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (callBack != null) {
            callBack.call(true);
        }
    }

    @Override
    public void shutdown(EventItem item, KeyedValue options, TaskInfo task) {
    }
}

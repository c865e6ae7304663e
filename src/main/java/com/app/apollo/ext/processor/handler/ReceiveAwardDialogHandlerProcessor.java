/*
 * Shows award content over whatever activity is on top, as long as it is resumed. The parsed
 * ConfigResponse and the tracking event with id 6 go first to UICallbackDispatcher, and a
 * ReceiveAwardDialog is built only when dispatch returns false. The dialog reports a view before
 * showing, navigation plus a click on ok, and exposure on dismiss. The callback receives true
 * whether or not anything appeared.
 */
package com.app.apollo.ext.processor.handler;

import com.app.apollo.processor.Processor$CallBack;

import android.app.Activity;

import com.app.apollo.EventItem;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.ext.dispacher.UICallbackDispatcher;
import com.app.apollo.ext.invoke.InvokeCommon;
import com.app.apollo.ext.ui.dialog.ReceiveAwardDialog;
import com.app.apollo.processor.HandlerProcessor;
import com.app.apollo.processor.Processor;
import com.lorbenix.lmdialogcomponent.watcher.ActivityRecord;
import com.lorbenix.lmdialogcomponent.watcher.ActivityState;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import com.app.live.StringDecryptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import model.ConfigResponse;
import model.TrackingEvent;

import app.ui.ConfirmDialogListener;
import app.graph.KeyedValue;
import app.graph.TaskInfo;

/**
 * 中奖消息Dialog浮窗UI处理器
 */
public class ReceiveAwardDialogHandlerProcessor extends HandlerProcessor {

    public ReceiveAwardDialogHandlerProcessor(String type) {
        super(type);
    }

    @Override
    public void execute(EventItem item, KeyedValue source, TaskInfo data, Processor$CallBack callBack) {
        // Without a top record, or when it is not resumed, nothing is shown, but the callback
        // still runs.
        final ActivityRecord ar = ActivityWatcher.getTopRecord();
        if (ar != null) {
            // Unlike the outside-live-room handler, no activity class is excluded here, so the
            // dialog can appear over any resumed screen.
            if (ar.state == ActivityState.RESUMED) {

                String json = data.url;
                try {
                    // data.url holds JSON text, and the response is a nested string under a
                    // decoded key that is parsed again.
                    ConfigResponse configResponse = ConfigResponse.parse(new JSONObject(json).getString(
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))));
                    // A null result skips both dispatch and the dialog.
                    if (configResponse != null) {
                        Map<String, Object> dataMap = new HashMap<>();
                        dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), configResponse);

                        TrackingEvent reportBean = TrackingEvent.find(6, item.key);
                        if (reportBean != null) {
                            dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), reportBean);
                        }

                        // The fallback dialog appears only when dispatch returns false for this
                        // type and code 0.
                        if (!UICallbackDispatcher.getInstance().dispatch(getType(), 0, dataMap)) {
                            showDialog(ar.getActivity(), configResponse, reportBean);
                        }
                    }
                } catch (Exception e) {
                    // JSON errors and failures while building the dialog end here.
                    e.printStackTrace();
                }
            }
        }

        // true is reported even when nothing was displayed.
        if (callBack != null) {
            callBack.call(true);
        }
    }

    @Override
    public void shutdown(EventItem item, KeyedValue source, TaskInfo data) {
    }

    private void showDialog(Activity activity, final ConfigResponse configResponse, final TrackingEvent reportBean) {

        // The view is reported first, so it is counted even if building the dialog throws.
        TrackingEvent.reportView(reportBean);

        ReceiveAwardDialog.Builder
                .newInstance(activity, configResponse)
                .setDialogListener(new ConfirmDialogListener() {
                    @Override
                    public void dismiss() {
                        // Dismissal reports exposure with the same tracking event.
                        TrackingEvent.reportExposure(reportBean);
                    }

                    @Override
                    public void ok() {
                        // Navigation uses the response's status and runs before the click report.
                        InvokeCommon.handleNavigation(configResponse.status);
                        TrackingEvent.reportClick(reportBean);
                    }
                }).build().showDialog();
    }
}

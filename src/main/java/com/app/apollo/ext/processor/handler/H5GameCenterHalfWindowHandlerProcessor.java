/*
 * Shows a ReceiveAwardDialog over the top activity, but only when that activity is a resumed
 * ActivityAct whose url contains the current region code. It then tells the callback whether the
 * dialog was shown. execute parses a ConfigResponse out of one string field of the JSON held in
 * the task's url and hands it to showDialog. The dialog's ok button forwards the response's status
 * to InvokeCommon.handleNavigation. Nothing is kept between calls, so shutdown has no work.
 */
package com.app.apollo.ext.processor.handler;

import com.app.apollo.processor.Processor$CallBack;

import android.app.Activity;
import android.text.TextUtils;

import com.app.apollo.EventItem;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.ext.invoke.InvokeCommon;
import com.app.apollo.ext.ui.dialog.ReceiveAwardDialog;
import com.app.apollo.processor.HandlerProcessor;
import com.app.apollo.processor.Processor;
import com.lorbenix.lmdialogcomponent.watcher.ActivityRecord;
import com.lorbenix.lmdialogcomponent.watcher.ActivityState;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import com.app.live.StringDecryptor;
import com.app.notification.ActivityAct;
import com.app.util.AppConfig;

import org.json.JSONObject;

import model.ConfigResponse;

import app.ui.ConfirmDialogListener;
import app.graph.KeyedValue;
import app.graph.TaskInfo;

/**
 * 游戏中心中奖信息H5悬浮窗
 */
public class H5GameCenterHalfWindowHandlerProcessor extends HandlerProcessor {

    public H5GameCenterHalfWindowHandlerProcessor(String type) {
        super(type);
    }

    @Override
    public void execute(EventItem item, KeyedValue source, TaskInfo data, Processor$CallBack callBack) {
        // The top record can be null; then dispatched stays false and the callback is told nothing
        // was shown.
        final ActivityRecord ar = ActivityWatcher.getTopRecord();
        // This becomes true only after showDialog returns without throwing, so a failure while
        // building the dialog still reports false.
        boolean dispatched = false;
        if (ar != null) {
            if (ar.state == ActivityState.RESUMED && ar.getActivity() instanceof ActivityAct) {
                String url = ((ActivityAct)ar.getActivity()).url;
                // A null or empty url is skipped, and the region code only has to appear somewhere
                // in the url as a substring.
                if(!TextUtils.isEmpty(url) && url.contains(AppConfig.getRegionCode())){
                    try {
                        // Here data.url carries JSON text, not a link. The ConfigResponse payload
                        // is a nested string under a decoded key and is parsed a second time.
                        String json = data.url;
                        ConfigResponse reachBean = ConfigResponse.parse(new JSONObject(json).getString(
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        // A null parse result shows nothing and leaves dispatched false.
                        if (reachBean != null) {
                            showDialog (ar.getActivity(), reachBean);
                            dispatched = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (callBack != null) {
            callBack.call(dispatched);
        }
    }

    @Override
    public void shutdown(EventItem item, KeyedValue source, TaskInfo data) {
    }

    private void showDialog(Activity activity, final ConfigResponse reachBean) {
        ReceiveAwardDialog.Builder
                .newInstance(activity, reachBean)
                .setDialogListener(new ConfirmDialogListener() {
                    @Override
                    public void dismiss() {
                    }

                    @Override
                    public void ok() {
                        // The status captured from this response decides where the ok button
                        // navigates, while dismiss does nothing.
                        InvokeCommon.handleNavigation(reachBean.status);
                    }
                }).build().showDialog();
    }
}

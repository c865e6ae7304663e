/*
 * Implements the push service entry point: start records the context and configuration in the
 * shared PushUtil and DependsData singletons, then either begins registration or re-runs it when
 * parameters have changed. registerHandle hands callbacks to the FunctionHandleManager obtained
 * for the context, and disable flips a local flag.
 */
package com.torrovex.push.push.pushapi;

import android.content.Context;

import com.torrovex.push.push.CMPushLog;
import com.torrovex.push.push.DependsData;
import com.torrovex.push.push.PushUtil;
import com.torrovex.push.push.RegisterTask;
import com.torrovex.push.push.commonmsg.FunctionHandleManager;

public class PushApi implements IPushService {

    private boolean enabled = true;

    @Override
    public final void start(Context context, PushConfigData data) {
        if (context != null) {
            PushUtil pushUtil = PushUtil.getInstance();
            if (context != null) {
                pushUtil.context = context;
                DependsData dependsData = DependsData.getInstance();
                // Configuration is adopted only the first time a valid one arrives; once
                // DependsData is enabled, later calls keep the stored data.
                if (data.isValid() && !dependsData.enabled && data.isValid()) {
                    dependsData.configData = data;
                    dependsData.enabled = true;
                }
                if (PushUtil.instance != null && PushUtil.instance.register != null) {
                    PushUtil.instance.register.setContext(context);
                }
            }
            PushUtil util = PushUtil.getInstance();
            DependsData depends = DependsData.getInstance();
            if (depends != null && depends.enabled) {
                // Unregistered clients register afresh; registered ones whose parameter change
                // code is not -1 get logging set up, a report sent and a RegisterTask executed.
                if (!util.register.isRegistered()) {
                    util.register.register();
                } else if (util.register.getParamChangeCode() != -1) {
                    CMPushLog.init();
                    CMPushLog.report();
                    new RegisterTask(util).execute(new Void[]{null, null, null});
                }
            }
        }
    }

    @Override
    public final void registerHandle(Context context, IPushHandle callback) {
        if (context == null) {
            return;
        }
        FunctionHandleManager functionHandleManager = FunctionHandleManager.getInstance(context);
        if (functionHandleManager != null) {
            functionHandleManager.addHandle(callback);
        }
    }

    @Override
    public final void disable() {
        this.enabled = false;
    }

}

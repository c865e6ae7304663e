/*
 * Reports push registration and user actions for this channel to the server through HttpManager.
 * reportRegId sends the registration id and, from the server's answer, stores the outcome through
 * GeTuiManager and notifies PushHelper on success. reportAction sends an analytics event and a
 * server action report for one message.
 */
package com.torrovex.push.getuipush.report;

import android.text.TextUtils;

import com.cm.common.common.AsyncActionCallback;
import com.app.common.http.HttpManager;
import com.cmcm.util.BackgroundThread;
import com.cm.kinfoc.base.SensorsTracerUtils;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.common.report.BasePushReport;
import com.torrovex.push.PushDefine;
import com.torrovex.push.fcmpush.report.FcmReportActionMessage;
import com.torrovex.push.fcmpush.report.FcmReportRegMessage;
import com.torrovex.push.getuipush.manager.GeTuiManager;

public class GeTuiPushReport extends BasePushReport {

    private GeTuiPushReport() {
    }

    /**
     * Returns the single instance created through the holder class below.
     */
    public static GeTuiPushReport getInstance() {
        return GeTuiPushReport.InstanceHolder.instance;
    }

    /**
     * PushHelper is notified only on success, while the report parameters are saved for both
     * outcomes.
     */
    public static void reportRegResult(boolean status, int type, String cid) {
        if (GeTuiManager.getInstance() != null) {
            if (status) {
                GeTuiManager.notifyPushHelper();
            }
            GeTuiManager.saveReportRegParams(status, cid, type);
        }
    }

    /**
     * Empty or null ids are logged and not sent.
     */
    public final synchronized void reportRegId(final String s) {
        if (TextUtils.isEmpty(s)) {
            LogHelper.d("GeTuiPushReport", "reportRegId ->gt_regid = null|kong");
            return;
        }
        
        try {
            // resultCode 1 is success; any other code records a failed report, which clears the
            // saved cid and report time.
            FcmReportRegMessage fcmReportRegMessage = new FcmReportRegMessage(s,
                    20012, "getui", 4, new AsyncActionCallback() {
                @Override
                public final void onResult(int resultCode, Object objParam) {
                    if (resultCode == 1) {
                        reportRegResult(true, 1, s);
                        LogHelper.d("GeTuiPushReport", "reportRegId:onResult ->success:"
                                + "fcmRegId = " + s + ";objParam= " + objParam.toString());
                    } else {
                        reportRegResult(false, 1, s);
                        LogHelper.d("GeTuiPushReport", "reportRegId:onResult                                                                                                   ->fail:" +
                                "fcmRegId = " + s + ";objParam= " + objParam.toString());
                    }
                }
            });
            HttpManager.getInstance();
            HttpManager.send(fcmReportRegMessage);

            // A second, identical message marked duplicate and with no callback follows the first;
            // only the first one updates the saved report state.
            FcmReportRegMessage fcmReportRegMessage2 = new FcmReportRegMessage(s, 20012, "getui", 4, null);
            fcmReportRegMessage2.duplicate = true;
            HttpManager.getInstance();
            HttpManager.send(fcmReportRegMessage2);
        } catch (Exception e) {
            // Failures while building or sending are only printed, and the stored report state is
            // left unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null message or one without a push id; the channel id is passed on as
     * read and may be null.
     */
    public final synchronized void reportAction(final int action, final PushMessage message, final int type, final String extra) {
        if (message == null) {
            LogHelper.d("GeTuiPushReport", "reportAction ->message = null");
            return;
        }

        final String pushId = message.getValue(PushDefine.MessageKey.PUSH_ID);

        String channalid = message.getValue(PushDefine.MessageKey.CHANNEL_ID);
        if (TextUtils.isEmpty(pushId)) {
            LogHelper.d("GeTuiPushReport", "reportAction ->pushId = null");
            return;
        }

        // The analytics event is posted to the background thread before the server request is
        // built, so it goes out even if the request below throws.
        BackgroundThread.post(new Runnable() {
            @Override
            public final void run() {
                SensorsTracerUtils.reportPushAction(action, message, "getui", type, extra);
            }
        });

        try {
            FcmReportActionMessage fcmReportActionMessage = new FcmReportActionMessage(action, pushId,
                    channalid, "getui", "getui", new AsyncActionCallback() {
                @Override
                public final void onResult(int resultCode, Object objParam) {
                    // The result is only logged; nothing is retried or stored.
                    if (resultCode == 1) {
                        LogHelper.d("GeTuiPushReport", "reportAction:onResult ->success: pushId = " + pushId);
                    } else {
                        LogHelper.d("GeTuiPushReport", "reportAction:onResult ->fail: pushId = " + pushId);
                    }
                }
            });
            HttpManager.getInstance();
            HttpManager.send(fcmReportActionMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static final class InstanceHolder {
        private static final GeTuiPushReport instance = new GeTuiPushReport();
    }
}

package com.torrovex.push.fcmpush.manager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralviria.recordlib.service.util.ModuleLog;
import com.torrovex.push.fcmpush.report.FcmPushReport;

/**
 * Receives the push token that Firebase hands out at start: keeps it as this device's token and reports it.
 */
final class FcmManager$1 implements OnCompleteListener<String> {
    final FcmManager manager;

    FcmManager$1(FcmManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            ModuleLog.debug(FcmManager.logTag, String.valueOf(task.getException()));
            return;
        }
        String token = task.getResult();
        synchronized (manager) {
            manager.token = token;
        }
        FcmPushReport.getInstance().reportDeviceToken(20002, token);
    }
}

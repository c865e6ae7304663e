/*
 * Bridges the monitor library to the app. Report files are queued on one LMMonitorUploader thread,
 * created on demand, with this listener paired to each path so it receives the upload result; a
 * successful upload deletes the local file. getUserInfo adds the user id, and monitor log lines go
 * to ModuleLog.
 */
package com.app.monitor;

import android.util.Pair;

import com.app.user.account.AccountManager2;
import com.component.monitor.MonitorListener;
import com.ralviria.recordlib.service.util.ModuleLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.List;

/**
 * The app's monitor listener (MonitorBootstrap.listener, handed to AppMonitor.init): it adds the signed-in
 * user to the ANR and native crash reports, writes the monitor's error log lines to the app log, and queues
 * the report files the monitor hands over for upload through LMMonitorUploader, deleting each once uploaded.
 */
final class LMMonitor$1 implements MonitorListener, LMMonitorUploader$LMMonitorUploadListener {

    @Override
    public void onAPPMonitorReportFile(List slows, List anrs, List jnis) {
        LMMonitorUploader uploader;
        // Locking on the class keeps two reports from both starting an uploader. A thread that has
        // ended is replaced, because a finished Thread cannot be started again.
        synchronized (LMMonitorUploader.class) {
            uploader = LMMonitorUploader.instance;
            if (uploader == null || !uploader.isAlive()) {
                uploader = new LMMonitorUploader();
                LMMonitorUploader.instance = uploader;
                uploader.start();
            }
        }
        // Adds and notifyAll happen under the queue's own monitor, as Java's wait/notify requires.
        // A single notifyAll after the loop wakes any waiter once for the whole batch.
        synchronized (uploader.pendingUploads) {
            for (List files : new List[]{slows, anrs, jnis}) {
                if (files == null) {
                    continue;
                }
                for (Object file : files) {
                    // An entry that is not a File is queued under its string form.
                    String path = file instanceof File ? ((File) file).getAbsolutePath() : String.valueOf(file);
                    // A path already queued is skipped, so a file handed over twice is queued
                    // once.
                    if (uploader.findPending(path) == null) {
                        uploader.pendingUploads.add(new Pair<>(path, this));
                    }
                }
            }
            uploader.pendingUploads.notifyAll();
        }
    }

    @Override
    public void getUserInfo(JSONObject userInfo) {
        AccountManager2 account = AccountManager2.instance;
        if (account == null || userInfo == null) {
            return;
        }
        try {
            userInfo.put("uid", account.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAPPMonitorLog(String type, String tag, String msg) {
        ModuleLog.debug(tag, type + " " + msg);
    }

    @Override
    public void onLMMonitorUploadCallback(int localErrCode, String errMsg, int asErrCode, String asErrMsg,
                                          String localFileUrl, String resourceUrl) {
        // Only local error code 0 with a path deletes the file. For any other code, the file stays
        // on disk.
        if (localErrCode == 0 && localFileUrl != null) {
            new File(localFileUrl).delete();
        }
    }
}

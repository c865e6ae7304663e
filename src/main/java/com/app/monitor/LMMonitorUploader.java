/*
 * Runs a background thread that uploads queued local files one at a time and reports each outcome
 * to the listener queued with that file. Entries are Pairs of file name and listener held in
 * pendingUploads, which also serves as the lock and wait monitor, while currentUpload marks the
 * entry whose upload is in flight. The run loop takes the head of the queue, waits for a network
 * and starts the upload with this object as IMUploadListener. The success or failure callback then
 * matches the file name against currentUpload, reports the outcome and clears the field. The
 * thread ends once a minute has passed with nothing queued or running.
 */
package com.app.monitor;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.im.imlogic.IMNetworkHelper;
import com.im.imlogic.uploader.IMUploadListener;
import com.im.imlogic.uploader.IMUploadTokenModel;
import com.im.imlogic.uploader.IMUploaderContext;
import com.im.imlogic.uploader.IMUploaderHelper;

import java.util.ArrayList;
import java.util.List;

public final class LMMonitorUploader extends Thread implements IMUploadListener {
    public static volatile LMMonitorUploader instance;
    /**
     * The queue of Pair(file name, listener) entries, guarded by synchronizing on the list itself;
     * run waits on it for up to a second when it is empty.
     */
    public final ArrayList pendingUploads = new ArrayList();
    /**
     * An elapsedRealtime timestamp, where 0 means not yet set; run sets it on its first pass and
     * the loop never resets it, so the one-minute limit counts from that first pass.
     */
    public volatile long lastCheckTime;
    /**
     * The entry whose upload has started but not yet been reported, or null; run sets it, and the
     * callbacks or a nonzero start result clear it.
     */
    public volatile Pair currentUpload;

    public LMMonitorUploader() {
        super(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * Scans the queue under its lock and returns the first entry whose file name matches. It
     * returns null for an empty name, an empty queue or no match; the entry being uploaded has
     * already left the queue, so it is not found.
     */
    public final Pair findPending(String localFileName) {
        if (TextUtils.isEmpty(localFileName))
            return null;
        synchronized (this.pendingUploads) {
            if (this.pendingUploads.isEmpty())
                return null;
            for (Object item : this.pendingUploads) {
                Pair pendingUpload = (Pair) item;
                if (localFileName.contentEquals((CharSequence) pendingUpload.first))
                    return pendingUpload;
            }
            return null;
        }
    }

    @Override
    public final void onIMUploadFailed(IMUploaderContext context, int errCode, String errMsg, int asErrCode, String asErrMsg) {
        // Reads the volatile field once, so the checks and the report use the same entry.
        Pair upload = currentUpload;
        if (upload == null)
            return;
        String localFileName = context.mLocalFileName;
        if (TextUtils.isEmpty(localFileName))
            return;
        // Callbacks for any other file are ignored, so only the upload that run started is
        // reported and cleared.
        if (!localFileName.contentEquals((CharSequence) upload.first))
            return;
        ((LMMonitorUploader$LMMonitorUploadListener) upload.second).onLMMonitorUploadCallback(errCode, errMsg, asErrCode, asErrMsg, localFileName, null);
        this.currentUpload = null;
    }

    @Override
    public final void onIMUploadProgress(IMUploaderContext context) {
    }

    @Override
    public final void onIMUploadSuccessed(IMUploaderContext context) {
        Pair upload = this.currentUpload;
        if (upload == null)
            return;
        String localFileName = context.mLocalFileName;
        if (TextUtils.isEmpty(localFileName))
            return;
        if (!localFileName.contentEquals((CharSequence) upload.first))
            return;
        IMUploadTokenModel uploadModel = context.mUploadModel;
        // fdl stays null when the token model or its data is missing, and the listener then gets a
        // null resource URL.
        String fdl = null;
        if (uploadModel != null) {
            IMUploadTokenModel.IMUploadTokenDataModel data = uploadModel.data;
            if (data != null)
                fdl = data.fdl;
        }
        ((LMMonitorUploader$LMMonitorUploadListener) upload.second).onLMMonitorUploadCallback(0, null, 200, null, localFileName, fdl);
        this.currentUpload = null;
    }

    @Override
    public final void run() {
        while (true) {
            long now = SystemClock.elapsedRealtime();
            long lastCheck = this.lastCheckTime;
            idleCheck:
            {
                if (0 == lastCheck)
                    this.lastCheckTime = now;
                else if (now - this.lastCheckTime >= 60000L) {
                    // Once a minute has passed with nothing queued or running, the thread ends and
                    // anything queued in the meantime is reported as failed
                    synchronized (this.pendingUploads) {
                        // Leaving the block skips the exit and goes on to normal queue handling.
                        if (!this.pendingUploads.isEmpty() || this.currentUpload != null)
                            break idleCheck;
                    }
                    // The queue is checked again under a second lock; entries added between the
                    // two blocks are copied out and cleared here.
                    List list = null;
                    synchronized (this.pendingUploads) {
                        if (!this.pendingUploads.isEmpty()) {
                            list = new ArrayList(this.pendingUploads);
                            this.pendingUploads.clear();
                        }
                    }
                    if (list != null && !list.isEmpty()) {
                        while (!list.isEmpty()) {
                            // Each leftover entry is reported with local and server code -1 and a
                            // null resource URL.
                            Pair pendingUpload = (Pair) list.remove(0);
                            ((LMMonitorUploader$LMMonitorUploadListener) pendingUpload.second).onLMMonitorUploadCallback(-1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1, null, (String) pendingUpload.first, null);
                        }
                    }
                    // Returning ends the thread, and this loop does not run again.
                    return;
                }
            }
            Pair pendingUpload = null;
            synchronized (this.pendingUploads) {
                if (this.pendingUploads.isEmpty()) {
                    try {
                        // Waits up to a second for a notify on the queue, so the idle check runs
                        // about once a second while nothing is queued.
                        this.pendingUploads.wait(1000L);
                    } catch (Exception ignored) {/* no-op */}
                }
                if (!this.pendingUploads.isEmpty())
                    pendingUpload = (Pair) this.pendingUploads.remove(0);
            }
            if (pendingUpload == null)
                continue;
            String localFileName = (String) pendingUpload.first;
            LMMonitorUploader$LMMonitorUploadListener callback = (LMMonitorUploader$LMMonitorUploadListener) pendingUpload.second;
            // Gives a running upload one more second before the next one starts
            while (currentUpload != null) {
                try {
                    Thread.sleep(1000L);
                } catch (Exception ignored) {
                    // An interrupted sleep rechecks currentUpload instead of breaking out.
                    continue;
                }
                break;
            }
            // Waits for an available network, checking every five seconds
            while (true) {
                IMNetworkHelper.IMNetworkInfo currentNetworkInfo = IMNetworkHelper.getCurrentNetworkInfo(true);
                if (currentNetworkInfo != null && currentNetworkInfo.isAvailable())
                    break;
                try {
                    Thread.sleep(5000L);
                } catch (Exception ignored) {/* no-op */}
            }
            // Set before the upload starts, so a callback that arrives at once finds the entry to
            // match.
            currentUpload = pendingUpload;
            int ret = IMUploaderHelper.uploadJniCrashFileToAS3((String) pendingUpload.first, this);
            // A nonzero return means the upload did not start; the entry is cleared and reported
            // with that code as the local error and -1 as the server code.
            if (ret != 0) {
                currentUpload = null;
                callback.onLMMonitorUploadCallback(ret, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1, null, localFileName, null);
            }
        }
    }
}

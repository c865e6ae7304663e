/*
 * Collects the results of a batch of image uploads. Each instance tracks one local file and shares
 * a list and an AtomicInteger counter with the rest of the batch. Each success appends a CodeLabel
 * carrying the returned URL. Success and failure both delete the local file and count down, and
 * the instance whose count reaches zero hands the list to the listener.
 */
package com.app.user.dialog.report;

import android.net.Uri;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.ModuleLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.chat.model.CodeLabel;

class LiveReportUtil$4 implements LiveReportUtil$UploadCallback {
    final AtomicInteger val$downNumber;
    final String val$filePath;
    final LiveReportUtil$IPicUploadListener val$listener;
    final List val$list;

    public LiveReportUtil$4(List list, String filePath, AtomicInteger atomicInteger, LiveReportUtil$IPicUploadListener iPicUploadListener) {
        this.val$list = list;
        this.val$filePath = filePath;
        this.val$downNumber = atomicInteger;
        this.val$listener = iPicUploadListener;
    }

    @Override
    public void onProgress(Uri uri, int i) {
    }

    @Override
    public void onFailed(int i, Uri uri, String message) {
        LiveReportUtil.deleteFile(this.val$filePath);
        downFileOver();
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        ModuleLog.debug(tag, AnchorSubJsonUtils.appendIntAndBuild(i, "", "", StringDecryptor.decrypt("", ""), builder));
    }

    // Notifies the listener once every pending upload has finished
    public void downFileOver() {
        // decrementAndGet makes the zero check atomic: with a counter starting at 3, two successes
        // and one failure, complete fires once with a two-entry list.
        if (this.val$downNumber.decrementAndGet() == 0 && this.val$listener != null) {
            this.val$listener.complete(this.val$list);
        }
    }

    @Override
    public void onSuccess(Uri uri, String id, String url) {
        // Other instances of the batch may add at the same time, so additions lock on the shared
        // list.
        synchronized (this.val$list) {
            this.val$list.add(new CodeLabel(2, url));
        }
        LiveReportUtil.deleteFile(this.val$filePath);
        // Counting down after the add ensures this entry is already in the list when complete
        // runs.
        downFileOver();
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(uri);
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, id);
        ModuleLog.debug(tag, AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, url));
    }
}

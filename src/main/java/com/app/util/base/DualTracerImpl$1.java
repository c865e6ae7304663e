/*
 * The local-queue half of DualTracerImpl.prepare, run on the second thread handler. It copies the
 * tracer's values into a map, dropping one fixed key and dropping a second key unless
 * includeSensitive is true. It then adds the table name under a fixed key and appends the map to
 * the shared pendingReports list.
 */
package com.app.util.base;

import android.text.TextUtils;

import com.app.infoc.InfocText;
import com.app.live.StringDecryptor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class DualTracerImpl$1 implements Runnable {

    final DualTracerImpl tracer;

    public DualTracerImpl$1(DualTracerImpl tracer) {
        this.tracer = tracer;
    }

    @Override
    public void run() {
        HashMap<String, Object> reportData = new HashMap<>();
        Set<Map.Entry<String, Object>> dataEntries = tracer.values.valueSet();

        for (Map.Entry<String, Object> entry : dataEntries) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (!TextUtils.equals(key,
                    InfocText.combine(StringDecryptor.decrypt(
                            "", ""), StringDecryptor.decrypt(
                            "", ""))) &&
                    (!TextUtils.equals(key, InfocText.combine(
                            StringDecryptor.decrypt(
                                    "", ""), StringDecryptor.decrypt(
                                    "", "")))
                            || tracer.includeSensitive)) {
                reportData.put(key, value);
            }
        }

        reportData.put(InfocText.combine(StringDecryptor.decrypt(
                "", ""), StringDecryptor.decrypt(
                "", "")), tracer.tableName);

        //本地缓存
        DualTracerImpl.pendingReports.add(reportData);

        // Reaching twenty queued maps triggers one bundled upload: the twentieth report makes the
        // size 20, and flushPending sends the batch and clears the list.
        if (DualTracerImpl.pendingReports.size() >= 20) {
            DualTracerImpl.flushPending();
        }
    }
}

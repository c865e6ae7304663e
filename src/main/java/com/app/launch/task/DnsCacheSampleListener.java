/*
 * Turns host sampling into tracer events and records when sampling finished. Each sample is
 * converted to a map, and every entry becomes a string property on one event. The completion
 * callback stores the current time in the default MMKV store.
 */
package com.app.launch.task;

import com.app.common.sp.MmkvPreferences;
import com.app.http.check.HostSampleData;
import com.app.http.check.HostSampleListener;
import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class DnsCacheSampleListener implements HostSampleListener {
        public DnsCacheSampleListener() {
        }

        @Override  // com.app.http.check.HostSampleListener
        public void reportHostSampleData(HostSampleData sampleData) {
            if(sampleData == null) {
                return;
            }

            HashMap sampleMap = sampleData.toReportMap();
            // A null or empty map produces no event at all.
            if(sampleMap != null && !sampleMap.isEmpty()) {
                DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
                Iterator iterator = sampleMap.entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // Keys and values are cast to String, so a non-string entry throws
                    // ClassCastException partway through building the event.
                    tracer.putString((String) entry.getKey(), (String) entry.getValue());
                }

                // Set before prepare(), unlike the network reports in HttpNetworkModule, which
                // call prepare() without it.
                tracer.flushImmediately = true;
                tracer.prepare();
            }
        }

        @Override  // com.app.http.check.HostSampleListener
        public void sampleHostDone() {
            // The stored value is wall-clock milliseconds, so anything comparing against it must
            // also use System.currentTimeMillis.
            MmkvPreferences.getDefault().mmkv.encode(StringDecryptor.decrypt("", ""), System.currentTimeMillis());
        }
    }

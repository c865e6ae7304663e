/*
 * Callback receiving each host sample and a signal when sampling finishes.
 */
package com.app.http.check;

public interface HostSampleListener {
    void reportHostSampleData(HostSampleData hostSampleData);

    void sampleHostDone();
}

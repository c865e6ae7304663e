/*
 * Receives whether a queued connectivity check reached its host.
 */
package com.obleno.recordlib.service.report;

public interface PingConfig$GoogleTestCb {
    void onResult( boolean successful);
}

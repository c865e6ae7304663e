/*
 * A callback that receives one upload's error codes, messages, local file name and resource URL.
 */
package com.app.monitor;

public interface LMMonitorUploader$LMMonitorUploadListener {
    void onLMMonitorUploadCallback(int localErrCode, String errMsg, int asErrCode,
                                   String asErrMsg, String localFileUrl, String resourceUrl);
}

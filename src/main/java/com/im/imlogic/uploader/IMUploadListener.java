package com.im.imlogic.uploader;

/** Told how an upload of IMUploaderHelper goes: progress, success (with the upload model) or failure. */
public interface IMUploadListener {
    void onIMUploadProgress(IMUploaderContext context);

    void onIMUploadSuccessed(IMUploaderContext context);

    void onIMUploadFailed(IMUploaderContext context, int errorCode, String errorMsg, int statusCode, String responseMsg);
}

package com.im.imlogic.uploader;

/** Answer of the upload-token query: the parsed IMUploadTokenModel, or why it failed. */
public interface IMUploadTokenListener {
    void onIMUploadTokenFailed(int result, String errorMsg, int status, String responseMsg);

    void onIMUploadTokenQuerySuccessed(Object model);
}

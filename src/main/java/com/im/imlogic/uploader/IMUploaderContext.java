package com.im.imlogic.uploader;

import java.io.File;

/**
 * One upload of IMUploaderHelper: who uploads what (user, app, service, file type and suffix, local file and its
 * MD5), the token model the server answered, the bytes sent so far, the times of each stage and the last transfer
 * error; it tells its listener of progress, success and failure, and removes a file made only for the upload
 * (a scaled image) once the upload is over.
 */
public class IMUploaderContext {
    public String mUserID;
    public String mAppID;
    public String mAppKey;
    public String mServiceName;
    public String mFileType;
    public String mFileSuffix;
    public String mLocalFileName;
    public String mLocalFileMD5;
    public long mFileSize;
    public long mCompleted;
    public boolean mDeleteOnDone;
    public String mTransmitError;
    public IMUploadTokenModel mUploadModel;
    public IMUploadListener mListener;

    public long mBeginQueryTokenTimestamp;
    public long mEndQueryTokenTimestamp;
    public long mBeginUploadTimestamp;
    public long mEndUploadTimestamp;
    public long mBeginUploadDataTimestamp;
    public long mEndUploadDataTimestamp;

    public boolean invalid() {
        return isEmpty(mUserID) || isEmpty(mAppID) || isEmpty(mServiceName) || isEmpty(mFileType)
                || isEmpty(mLocalFileName);
    }

    public boolean isCompleted() {
        return mFileSize > 0 && mCompleted >= mFileSize;
    }

    public void callbackProgress() {
        if (mListener != null) {
            mListener.onIMUploadProgress(this);
        }
    }

    public void callbackSuccessed() {
        removeTempFile();
        if (mListener != null) {
            mListener.onIMUploadSuccessed(this);
        }
    }

    public void callbackFailed(int errorCode, String errorMsg, int statusCode, String responseMsg) {
        removeTempFile();
        if (mListener != null) {
            mListener.onIMUploadFailed(this, errorCode, errorMsg, statusCode, responseMsg);
        }
    }

    private void removeTempFile() {
        if (mDeleteOnDone && !isEmpty(mLocalFileName)) {
            new File(mLocalFileName).delete();
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

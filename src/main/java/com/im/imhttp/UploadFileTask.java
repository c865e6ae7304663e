/*
 * Holds the state of one file upload and reports its outcome to a listener. The timing fields work
 * together: startTime must be set before fail or reportProgress for their durations to mean
 * anything. fail stamps endTime, and cancel treats a nonzero endTime as a finished upload and
 * stays silent.
 */
package com.im.imhttp;

import com.app.live.StringDecryptor;

import java.io.FileInputStream;
import java.io.IOException;

public final class UploadFileTask extends IMHttpUploadFile {

    public String baseUrl =StringDecryptor.decrypt("", "");
    public String fileUrl =StringDecryptor.decrypt("", "");

    public String uploadToken;
    public String uploadKey;
    public long resumeOffset;
    public long totalBytes;
    public long uploadedBytes;
    public long startTime;
    public long endTime;
    public long elapsedTime;
    public FileInputStream inputStream;
    public byte[] dataBuffer;
    public byte[] chunkBuffer;
    public IMHttpUploadFile.CMHttpUploadFileListener listener;

    /**
     * Drops the buffer and closes the stream. The listener hears of a cancel only when a stream
     * was open, fewer than totalBytes were sent and endTime is still 0. With startTime 0 it gets
     * whatever elapsedTime already held.
     */
    public final void cancel(){
        dataBuffer = null;
        if(null != inputStream){
            try{
                inputStream.close();
            }catch(IOException e){
                e.printStackTrace();
            }catch(Exception e){
                e.printStackTrace();
            }catch(Throwable e){
                e.printStackTrace();
            }
            inputStream = null;
            // only report a cancel while the upload is neither complete nor finished
            if(uploadedBytes < totalBytes && 0 == endTime){
                if(0 != startTime){
                    elapsedTime = System.currentTimeMillis() - startTime;
                }
                if(null != listener){
                    listener.onCMHttpUploadFileCanceled(this, elapsedTime);
                }
            }
        }
    }

    /**
     * True when baseUrl, uploadToken or uploadKey is null or empty.
     */
    public final boolean isInvalid(){
        if(null == baseUrl || baseUrl.isEmpty()){
            return true;
        }
        if(null == this.baseUrl || this.baseUrl.isEmpty()){
            return true;
        }
        if(null == uploadToken || uploadToken.isEmpty()){
            return true;
        }
        if(null == uploadKey || uploadKey.isEmpty()){
            return true;
        }
        return false;
    }

    /**
     * Sets endTime, so a later cancel reports nothing.
     */
    public final void fail(int errDomain){
        endTime = System.currentTimeMillis();
        elapsedTime = endTime - startTime;
        if(null != listener){
            listener.onCMHttpUploadFileFailed(this, errDomain, elapsedTime);
        }
    }

    /**
     * Passes the time since startTime without setting endTime or elapsedTime, so it can be called
     * again and again while data is sent.
     */
    public final void reportProgress(){
        long nowTime = System.currentTimeMillis();
        long costTime = nowTime - startTime;
        if(null != listener){
            listener.onCMHttpUploadFileProgress(this, (int)uploadedBytes, (int)totalBytes, costTime);
        }
    }

}

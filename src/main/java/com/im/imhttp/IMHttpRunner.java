package com.im.imhttp;

/**
 * One queued HTTP request of the IM transport: it runs the request through an HttpConnection
 * (form and files for POST and PUT, a plain request otherwise), keeps the outcome and hands
 * itself to the callback of the queue it came from.
 */
public final class IMHttpRunner implements Runnable {

    public enum Result {
        RESULT_NONE,
        RESULT_FILE_PENDING,
        RESULT_UPLOAD_STREAM_THREAD_ERROR,
        RESULT_DOWNLOAD_STREAM_THREAD_ERROR,
        RESULT_ERROR,
        RESULT_OK
    }

    public final MultipartRequest request;
    public final ResponseBuffer response;
    public final IMHttpThreadPool.Callback callback;
    public Result result = Result.RESULT_NONE;
    /** Error code of the failed step (0 when the request went through). */
    public int exception;
    /** Error text of the failed step. */
    public String exstring;

    public IMHttpRunner(MultipartRequest request, ResponseBuffer response, IMHttpThreadPool.Callback callback) {
        this.request = request;
        this.response = response != null ? response : new ResponseBuffer();
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpConnection connection = new HttpConnection();
        int code;
        try {
            code = connection.prepare(request);
            if (code == 0) {
                if (request.isPost() || request.isPut()) {
                    code = connection.upload(request, response, fileListener());
                } else {
                    code = connection.connect(request, response);
                }
            }
            if (code == 0) {
                code = connection.readResponse(request, response);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            code = -1000;
            request.monitor.exception = t;
        } finally {
            connection.disconnect();
        }
        if (code == 0) {
            result = Result.RESULT_OK;
        } else {
            result = Result.RESULT_ERROR;
            exception = code;
            exstring = request.monitor.rmsg;
        }
        if (callback != null) {
            callback.apply(this);
        }
    }

    /** The progress listener that the request's upload files were given, if any. */
    private IMHttpUploadFile.CMHttpUploadFileListener fileListener() {
        if (request.files != null) {
            for (Object file : request.files) {
                if (file instanceof UploadFileTask && ((UploadFileTask) file).listener != null) {
                    return ((UploadFileTask) file).listener;
                }
            }
        }
        return null;
    }

    public void closeStream() {
        response.closeStream();
    }
}

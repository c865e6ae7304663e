/*
 * Downloads one URL with an HTTP GET and writes the streamed body to a given file. It reports true
 * or false through the owning PictureDownloader's notifyResult. beforeRequestStart sets the URL,
 * the method, a stream response type and a listener, then returns true. The listener's onResponse
 * does the file work and is the only place in this class that notifies the callback.
 */
package com.app.show.pages.photo.camera.prepicture;

import android.webkit.ValueCallback;

import com.app.common.http.HttpMsg;
import com.app.live.utils.StatHttpRequest;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

class DownloadPictureUrl$DownloadImageMsg extends StatHttpRequest {
    final PictureDownloader downloader;
    ValueCallback<Boolean> callback;
    String downloadUrl;
    File outputFile;

    /**
     * The STREAM response type goes with onResponse receiving the body as an InputStream, which is
     * copied to disk chunk by chunk.
     */
    @Override
    public boolean beforeRequestStart() {
        setUrl(this.downloadUrl);
        setMethod(HttpMsg.Method.GET);
        setType(HttpMsg.ResponseType.STREAM);
        // Only onResponse does real work; the other callbacks are empty or defer to the base
        // listener.
        setListener(new HttpMsg.AbstractHttpMsgListener() {
            @Override
            public void secureConnectEnd() {
            }

            @Override
            public void secureConnectStart() {
            }

            @Override
            public void connectFailed() {
            }

            @Override
            public void dnsEnd() {
            }

            @Override
            public void dnsStart() {
            }

            @Override
            public void onSocketTimeOut(Exception exc) {
            }

            @Override
            public void afterConnect() {
                super.afterConnect();
            }

            @Override
            public void beforeReadContent() {
                super.beforeReadContent();
            }

            @Override
            public void onResponse(int responeCode, HashMap<String, String> headerFields, int contentLenth,
                                   InputStream stream, int responeContentLenth) {
                BufferedOutputStream bufferedOutputStream = null;
                try {
                    // getParentFile returns null when outputFile has no parent directory. The
                    // NullPointerException that follows is caught below and reported as false.
                    File parentFile = DownloadPictureUrl$DownloadImageMsg.this.outputFile.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    // An existing file is deleted and a missing one is created. Either way, the
                    // FileOutputStream below creates or truncates the file, so the output holds
                    // only this response's bytes.
                    if (!DownloadPictureUrl$DownloadImageMsg.this.outputFile.exists()) {
                        DownloadPictureUrl$DownloadImageMsg.this.outputFile.createNewFile();
                    } else {
                        DownloadPictureUrl$DownloadImageMsg.this.outputFile.delete();
                    }
                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(DownloadPictureUrl$DownloadImageMsg.this.outputFile));
                    // Each read takes at most 1024 bytes; read returns -1 at the end of the
                    // stream, which ends the loop.
                    byte[] buffer = new byte[1024];
                    int length;
                    // copy the response body into the output file
                    while ((length = stream.read(buffer, 0, 1024)) != -1) {
                        bufferedOutputStream.write(buffer, 0, length);
                    }
                    DownloadPictureUrl$DownloadImageMsg msg = DownloadPictureUrl$DownloadImageMsg.this;
                    // True is reported only after the whole stream has been read and written
                    // without an exception.
                    msg.downloader.notifyResult(msg.callback, true);
                } catch (Exception e) {
                    DownloadPictureUrl$DownloadImageMsg msg = DownloadPictureUrl$DownloadImageMsg.this;
                    // Any exception from making directories, creating, opening, reading or writing
                    // lands here and reports false. A partly written file is left in place.
                    msg.downloader.notifyResult(msg.callback, false);
                } finally {
                    // Closing flushes the buffer. A failed close is only printed and does not
                    // change the result already reported.
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Exception exc) {
                super.onError(exc);
            }
        });
        return true;
    }

    /**
     * downloadUrl goes to the base constructor and is also stored, because beforeRequestStart sets
     * it again as the request URL.
     */
    public DownloadPictureUrl$DownloadImageMsg(PictureDownloader downloader, String downloadUrl, File outputFile, ValueCallback<Boolean> callback) {
        super(downloadUrl);
        this.downloader = downloader;
        this.downloadUrl = downloadUrl;
        this.outputFile = outputFile;
        this.callback = callback;
    }
}

/*
 * Gzip-compresses a string and posts the compressed bytes through the shared HttpClient. The
 * request carries two headers and asks for a streamed response. Every listener callback is empty,
 * so neither the result nor any error is acted on. Sending happens only when the target URL is
 * non-empty.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.common.http.HttpClient;
import com.app.common.http.HttpMsg;
import com.app.common.http.HttpRequest;
import com.app.infoc.InfocStringDecoder;
import com.app.live.StringDecryptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

public final class DataUploader {

    public static final int DEFAULT_TYPE = 0;

    static {
        // Runs once, when the class is first initialized; its return value is not kept.
        InfocStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }


    /**
     * 压缩数据并上传
     */
    public static void uploadCompressed(String content) {

        String url = "";
        // Empty or null content returns before any compression or request work.
        if(TextUtils.isEmpty(content))
            return;
        byte[] bytes = null;
        if (!TextUtils.isEmpty(content)) {

            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                GZIPOutputStream gos = null;
                gos = new GZIPOutputStream(baos);
                // String.getBytes() with no argument uses the platform default charset.
                gos.write(content.getBytes());
                // The gzip stream must be closed before the buffer is read, because closing writes
                // the trailer with the checksum and length; reading the buffer earlier would give
                // a truncated stream.
                gos.close();
                bytes = baos.toByteArray();
                baos.flush();
                baos.close();

            } catch (UnsupportedEncodingException e) {
                // If compression fails, the stack trace is printed and bytes stays null.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Nothing is sent while the URL is empty.
            if (TextUtils.isEmpty(url))
                return;
            HttpRequest request = new HttpRequest(url);
            HashMap<String, String> headers = new HashMap();
            headers.put(InfocStringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), InfocStringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            headers.put(InfocStringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),InfocStringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            request.addHeaders(headers);
            // Asks for the response as a stream; every callback of the listener below is empty, so
            // responses, retries, timeouts and errors are all ignored.
            request.setType(HttpMsg.ResponseType.STREAM);
            request.setListener(new HttpMsg.AbstractHttpMsgListener() {
                @Override
                public void onResponse(int resultCode, HashMap<String, String> headers, int contentLength, InputStream data, int dataType) {
                }

                @Override
                public void onResponse(int resultCode, HashMap<String, String> headers, int contentLength, byte[] data, int dataType) {
                }

                @Override
                public void onResponse(int resultCode, HashMap<String, String> headers, int contentLength, String data, int dataType) {
                }

                @Override
                public void afterConnect() {
                }

                @Override
                public void afterSend() {
                }

                @Override
                public void beforeReadContent() {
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
                public void onCancelled() {
                }

                @Override
                public void onError(Exception e) {
                }

                @Override
                public void onRetry(int retryCount, int errorCode) {
                }

                @Override
                public void onSocketTimeOut(Exception e) {
                }

                @Override
                public void onStartError(Exception e) {
                }

                @Override
                public void requestStart() {
                }

                @Override
                public void secureConnectEnd() {
                }

                @Override
                public void secureConnectStart() {
                }
            });
            request.setMethod(HttpMsg.Method.POST);
            // The request body is the gzip output produced above.
            request.setReqBinaryData(bytes);

            // Any exception raised while building or submitting the request is caught and printed,
            // so callers never see it.
            HttpClient.getInstance().execute(request);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}

/*
 * HTTP request that downloads an image and decodes it into a Bitmap bounded by a given width and
 * height, then hands the result to an optional listener. The URL, size and listener are fixed in
 * the constructor. beforeRequestStart() configures the request as a streamed GET and attaches a
 * response listener that does the decoding. The HTTP layer is therefore expected to call
 * beforeRequestStart() before sending, and the decoded bitmap reaches the caller only through
 * onComplete.
 */
package com.app.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.common.http.HttpMsg;
import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import text.StringConcat;
import com.app.live.utils.StatHttpRequest;

import java.io.InputStream;
import java.util.HashMap;

class BitmapHttpDownLoadUtil$DownloadBitmapMsg extends StatHttpRequest {

        private final String mImageUrl;
        private final int mWidth;
        private final int mHeight;
        /**
         * May be null, in which case the decoded bitmap is discarded.
         */
        BitmapHttpDownLoadUtil$IDownloadBitmapListner mListner;

        public BitmapHttpDownLoadUtil$DownloadBitmapMsg(String imgUrl, int width, int height, BitmapHttpDownLoadUtil$IDownloadBitmapListner listner) {
            super(imgUrl);
            this.mImageUrl = imgUrl;
            this.mWidth = width;
            this.mHeight = height;
            this.mListner = listner;
        }
        @Override
        public boolean beforeRequestStart() {
            // TextUtils.isEmpty is true for both null and "", so an empty URL also throws a
            // NullPointerException here and the request is not set up.
            if (TextUtils.isEmpty(this.mImageUrl)) {
                throw new NullPointerException(StringConcat.concat(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
            }
            this.setUrl(this.mImageUrl);
            this.setMethod(HttpMsg.Method.GET);
            // A stream response lets the image be decoded straight from the InputStream instead of
            // being buffered into a String or byte array first.
            this.setType(HttpMsg.ResponseType.STREAM);
            this.setListener(new HttpMsg.AbstractHttpMsgListener() {
                @Override
                public void onResponse(int status, HashMap<String, String> headers, int length, InputStream in, int realCode) {
                    // The width and height are passed to BitmapUtils.decodeStream as the target
                    // size; the result may be null, which the listener interface allows.
                    Bitmap downloadBitmap = BitmapUtils.decodeStream(in, BitmapHttpDownLoadUtil$DownloadBitmapMsg.this.mWidth, BitmapHttpDownLoadUtil$DownloadBitmapMsg.this.mHeight, null);
                    BitmapHttpDownLoadUtil$IDownloadBitmapListner listner = BitmapHttpDownLoadUtil$DownloadBitmapMsg.this.mListner;
                    if (listner != null) {
                        listner.onComplete(downloadBitmap);
                    }
                }

                // The remaining overrides are empty, so DNS, TLS, connect-failure and
                // socket-timeout events do not notify the listener.
                @Override
                public void dnsStart() {
                }

                @Override
                public void dnsEnd() {
                }

                @Override
                public void secureConnectStart() {
                }

                @Override
                public void secureConnectEnd() {
                }

                @Override
                public void connectFailed() {
                }

                @Override
                public void onSocketTimeOut(Exception e) {
                }
            });
            // Returning true lets the request go ahead once the listener is attached.
            return true;
        }
    }

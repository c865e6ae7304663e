/*
 * Parses a download result for the fixed page type on the handler's thread, stamps the info with
 * the callback's step type, and delivers it once as a message with what set to 101.
 */
package com.app.user;

import android.os.Handler;
import android.os.Message;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

class HeadDownloadRunnable implements Runnable {
   final Object               objParam;
   final int                  result;
   final HeadDownloadCallback callback;

   public HeadDownloadRunnable(HeadDownloadCallback callback, Object objParam, int result) {
      this.callback = callback;
      this.objParam = objParam;
      this.result = result;
   }

   @Override
   public void run() {
      // Completion is reported before parsing only for a fromHead request that has a request
      // callback.
      if(this.callback.fromHead && this.callback.requestCallback != null) {
         this.callback.requestCallback.onRequestFinished();
      }

      VideoListRepository repository = this.callback.repository;
      Handler handler = this.callback.handler;
      String pageType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      Object response = this.objParam;
      int resultCode = this.result;
      int pageIndex = this.callback.pageIndex;
      // Unlike the other runnables, this one passes the real handler into parseFeedResponse
      // instead of null.
      VideoListDownloadWrapper$MsgResultInfo info = repository.parseFeedResponse(this.callback.fromHead, pageType, response, resultCode, pageIndex, handler);
      Message message = this.callback.handler.obtainMessage();
      message.what = 101;
      message.obj = info;
      // steptype is set before delivery, so receivers on either route can read it from
      // message.obj.
      info.steptype = this.callback.stepType;
      // Either the request callback or the handler receives the message, never both.
      if(this.callback.requestCallback != null) {
         this.callback.requestCallback.onProcessFinished(message);
      } else {
         this.callback.handler.sendMessage(message);
      }
   }
}

/*
 * Parses one feed result on the handler's thread and delivers it as a message with what set to
 * 101, either to the request callback or directly to the handler.
 */
package com.app.user;

import android.os.Message;

class DownloadRequestRunnable implements Runnable {
   final int                     result;
   final Object                  objParam;
   final DownloadRequestCallback callback;

   public DownloadRequestRunnable(DownloadRequestCallback callback, Object objParam, int result) {
      this.callback = callback;
      this.objParam = objParam;
      this.result = result;
   }

   @Override
   public void run() {
      // Only a fromHead request tells the caller that the request finished, and it does so before
      // parsing starts.
      if(this.callback.fromHead && this.callback.requestCallback != null) {
         this.callback.requestCallback.onRequestFinished();
      }

      VideoListRepository repository = this.callback.repository;
      String pageType = this.callback.pageType;
      Object response = this.objParam;
      int resultCode = this.result;
      int pageIndex = this.callback.pageIndex;
      // The trailing null is the handler argument; HeadDownloadRunnable passes its handler in this
      // position instead.
      VideoListDownloadWrapper$MsgResultInfo info = repository.parseFeedResponse(this.callback.fromHead, pageType, response, resultCode, pageIndex, null);
      Message message = this.callback.handler.obtainMessage();
      message.what = 101;
      message.obj = info;
      // If a request callback exists, it receives the message and the handler does not, so the
      // message is delivered exactly once.
      if(this.callback.requestCallback != null) {
         this.callback.requestCallback.onProcessFinished(message);
      } else {
         this.callback.handler.sendMessage(message);
      }

   }
}

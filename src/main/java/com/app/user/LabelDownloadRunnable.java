/*
 * Parses a label download result on the handler's thread using the callback's labelType as the
 * page type, then delivers a message with what set to 101 to one receiver.
 */
package com.app.user;

import android.os.Message;

class LabelDownloadRunnable implements Runnable {
   final Object                objParam;
   final int                   result;
   final LabelDownloadCallback callback;

   public LabelDownloadRunnable(LabelDownloadCallback callback, Object objParam, int result) {
      this.callback = callback;
      this.objParam = objParam;
      this.result = result;
   }

   @Override
   public void run() {
      // Only a fromHead request that has a request callback reports completion, and it does so
      // before parsing.
      if(this.callback.isFromHead && this.callback.requestCallback != null) {
         this.callback.requestCallback.onRequestFinished();
      }

      VideoListRepository repository = this.callback.repository;
      String labelType = this.callback.labelType;
      Object response = this.objParam;
      int resultCode = this.result;
      int pageIndex = this.callback.pageIndex;
      // A null handler is passed, as in DownloadRequestRunnable; only HeadDownloadRunnable
      // supplies one.
      VideoListDownloadWrapper$MsgResultInfo info = repository.parseFeedResponse(this.callback.isFromHead, labelType, response, resultCode, pageIndex, null);
      Message message = this.callback.handler.obtainMessage();
      message.what = 101;
      message.obj = info;
      LabelDownloadCallback owner = this.callback;
      // A present request callback takes the message in place of the handler, so the message is
      // delivered exactly once.
      if(owner.requestCallback != null) {
         owner.requestCallback.onProcessFinished(message);
      } else {
         owner.handler.sendMessage(message);
      }
   }
}

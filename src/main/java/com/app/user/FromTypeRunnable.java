/*
 * Parses a result for the page type derived from the callback's fromType and builds a message with
 * what set to 101, carrying the parsed info and the callback's step type.
 */
package com.app.user;

import android.os.Message;

class FromTypeRunnable implements Runnable {
   final Object           objParam;
   final int              result;
   final FromTypeCallback callback;

   public FromTypeRunnable(FromTypeCallback callback, Object objParam, int result) {
      this.callback = callback;
      this.objParam = objParam;
      this.result = result;
   }

   @Override
   public void run() {
      VideoListRepository repository = this.callback.repository;
      String pageType = android.support.v4.media.a_2.p(new StringBuilder(), "", this.callback.fromType);
      Object response = this.objParam;
      int resultCode = this.result;
      int pageIndex = this.callback.pageIndex;
      // This runnable calls parseResult rather than parseFeedResponse and does not report request
      // completion to a request callback before parsing.
      VideoListDownloadWrapper$MsgResultInfo info = repository.parseResult(this.callback.fromHead, pageType, response, resultCode, pageIndex, null);
      Message message = this.callback.handler.obtainMessage();
      message.what = 101;
      message.obj = info;
      // The step type is set on the info after the message already refers to it, and the message
      // still sees it because it holds the same object.
      info.steptype = this.callback.stepType;
   }
}

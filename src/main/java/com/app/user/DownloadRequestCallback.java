/*
 * Receives the outcome of a feed download and routes it to parsing in one of two ways, chosen on
 * every call by VideoPageDataParserLauncher.isEnabled(). When that is off, it posts a
 * DownloadRequestRunnable to the stored Handler, which reads this object's fields and parses on
 * that handler's thread. When it is on, the same fields are copied into a parser-params object and
 * a task built by the launcher is executed instead. All fields are final and set once in the
 * constructor.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;
import com.app.homepage.RequestCallback;

class DownloadRequestCallback implements ResultCallback {
   final boolean             fromHead;
   final RequestCallback     requestCallback;
   final Handler             handler;
   final VideoListRepository repository;
   final String              pageType;
   final int                 pageIndex;

   public DownloadRequestCallback(VideoListRepository repository, Handler handler, boolean fromHead, RequestCallback requestCallback, String pageType, int pageIndex) {
      this.repository = repository;
      this.handler = handler;
      this.fromHead = fromHead;
      this.requestCallback = requestCallback;
      this.pageType = pageType;
      this.pageIndex = pageIndex;
   }

   @Override
   public void onResult(int inputResult, Object jsonObject) {
      // Without a handler the result is dropped, because both paths need it to deliver the parsed
      // message.
      if(this.handler != null) {
         if(!VideoPageDataParserLauncher.isEnabled()) {
            Handler target = this.handler;
            DownloadRequestRunnable runnable = new DownloadRequestRunnable(this, jsonObject, inputResult);
            target.post(runnable);
         } else {
            // The params carry the same values the runnable would read from this object, so both
            // paths parse with identical inputs; the last two createTask arguments are null.
            VideoPageDataParser$VideoPageDataParserParams params = new VideoPageDataParser$VideoPageDataParserParams();
            params.mInputHandler = this.handler;
            params.mInputResult = inputResult;
            params.mIsFromHead = this.fromHead;
            params.mPageIndex = this.pageIndex;
            params.mJsonObject = jsonObject;
            params.mInputPageType = this.pageType;
            VideoPageDataParserLauncher.createTask(params, this.repository, this.requestCallback, null, null).execute();
         }
      }

   }
}

/*
 * Forwards both the result and the cancellation of a page download to
 * VideoListRepository.postVideoPage, passing along the handler, page type, fromHead flag, page
 * index and request callback that were stored at construction. A cancel becomes result 5 with a
 * null payload, so postVideoPage handles both cases in one place.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.CancelableResultCallback;
import com.app.homepage.RequestCallback;

import org.json.JSONObject;

class PageDownloadCallback implements CancelableResultCallback {
   final String                  pageType;
   final boolean                 fromHead;
   final Handler                 handler;
   final RequestCallback         callback;
   final VideoListRepository     repository;
   final int                     pageIndex;

   /**
    * The constructor arguments are ordered differently from the other download callbacks: pageType
    * comes before fromHead, and the request callback comes last.
    */
   public PageDownloadCallback(VideoListRepository repository, Handler handler, String pageType, boolean fromHead, int pageIndex, RequestCallback callback) {
      this.repository = repository;
      this.handler = handler;
      this.pageType = pageType;
      this.fromHead = fromHead;
      this.pageIndex = pageIndex;
      this.callback = callback;
   }

   @Override
   public void onCancel(JSONObject object) {
      VideoListRepository owner = this.repository;
      Handler target = this.handler;
      String type = this.pageType;
      boolean head = this.fromHead;
      int index = this.pageIndex;
      RequestCallback requestCallback = this.callback;
      String tag = VideoListRepository.LOG_TAG;
      // A cancel is posted as result 5 with no payload; the fixed 1 and false match the call in
      // onResult.
      owner.postVideoPage(target, type, head, 5, null, 1, false, index, requestCallback);
   }

   @Override
   public void onResult(int result, Object objParam) {
      VideoListRepository owner = this.repository;
      Handler target = this.handler;
      String type = this.pageType;
      boolean head = this.fromHead;
      int index = this.pageIndex;
      RequestCallback requestCallback = this.callback;
      String tag = VideoListRepository.LOG_TAG;
      // This call is the same as the one in onCancel except for the real result code and payload.
      owner.postVideoPage(target, type, head, result, objParam, 1, false, index, requestCallback);
   }
}

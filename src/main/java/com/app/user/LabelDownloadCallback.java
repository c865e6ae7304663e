/*
 * Handles a cancelable download for a label's page type and routes the result two ways, chosen by
 * VideoPageDataParserLauncher.isEnabled() on each call. When the launcher is off, a
 * LabelDownloadRunnable is posted to the handler and parses using this object's fields. When it is
 * on, a parser task gets the same inputs, with labelType used as the page type. A cancel is
 * forwarded as result code 5 with a null payload, so it follows the same route as a normal result.
 */
package com.app.user;

import android.os.Handler;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.homepage.RequestCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

class LabelDownloadCallback implements CancelableResultCallback {
   final VideoListRepository repository;
   final Handler             handler;
   final boolean             isFromHead;
   final RequestCallback     requestCallback;
   final String              labelType;
   final int                 pageIndex;

   public LabelDownloadCallback(VideoListRepository repository, Handler handler, boolean isFromHead, RequestCallback requestCallback, String labelType, int pageIndex) {
      this.repository = repository;
      this.handler = handler;
      this.isFromHead = isFromHead;
      this.requestCallback = requestCallback;
      this.labelType = labelType;
      this.pageIndex = pageIndex;
   }

   @Override
   public void onCancel(JSONObject object) {
      // A cancel is logged, then treated as result 5 with no payload, so one code path handles
      // both outcomes.
      String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      BeamDataUtils.logI("", "", StringDecryptor.decrypt("", ""), message);
      this.onResult(5, (Object)null);
   }

   @Override
   public void onResult(int inputResult, Object jsonObject) {
      // The result code is logged before the handler check, even when the result is then dropped.
      String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      StringBuilder builder = new StringBuilder();
      com.ralviria.recordlib.service.util.ModuleLog.debug(tag, AnchorSubJsonUtils.setString2GbkBytes(inputResult, "", "", StringDecryptor.decrypt("", ""), builder));
      // With a null handler neither path runs and the result is lost.
      if(this.handler != null) {
         if(!VideoPageDataParserLauncher.isEnabled()) {
            Handler target = this.handler;
            LabelDownloadRunnable runnable = new LabelDownloadRunnable(this, jsonObject, inputResult);
            target.post(runnable);
         } else {
            VideoPageDataParser$VideoPageDataParserParams params = new VideoPageDataParser$VideoPageDataParserParams();
            params.mInputHandler = this.handler;
            params.mIsFromHead = this.isFromHead;
            params.mPageIndex = this.pageIndex;
            params.mInputResult = inputResult;
            params.mJsonObject = jsonObject;
            // labelType is used as the page type, the same value LabelDownloadRunnable passes to
            // parseFeedResponse.
            params.mInputPageType = this.labelType;
            VideoPageDataParserLauncher.createTask(params, this.repository, this.requestCallback, null, null).execute();
         }
      }

   }
}

/*
 * Handles a cancelable download for a fixed page type and routes the result the same two ways as
 * the other download callbacks. When the launcher is off, a HeadDownloadRunnable is posted to the
 * handler; when it is on, a parser task gets the same inputs. A cancel is turned into a normal
 * result with code 5 and no payload, so it follows the same route. The stepType field is read only
 * by the runnable path.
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

class HeadDownloadCallback implements CancelableResultCallback {
   final RequestCallback     requestCallback;
   final boolean             fromHead;
   final Handler             handler;
   final int                 pageIndex;
   final VideoListRepository repository;
   final int                 stepType;

   public HeadDownloadCallback(VideoListRepository repository, Handler handler, boolean fromHead, RequestCallback requestCallback, int pageIndex, int stepType) {
      this.repository = repository;
      this.handler = handler;
      this.fromHead = fromHead;
      this.requestCallback = requestCallback;
      this.pageIndex = pageIndex;
      this.stepType = stepType;
   }

   @Override
   public void onCancel(JSONObject object) {
      // After logging, a cancel is reported as result 5 with a null payload, so receivers treat it
      // like any other failed result.
      String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      BeamDataUtils.logI("", "", StringDecryptor.decrypt("", ""), message);
      this.onResult(5, (Object)null);
   }

   @Override
   public void onResult(int inputResult, Object jsonObject) {
      // The result code is logged before the handler check, so it is logged even when the result
      // is then dropped.
      String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      StringBuilder builder = new StringBuilder();
      com.ralviria.recordlib.service.util.ModuleLog.debug(tag, AnchorSubJsonUtils.setString2GbkBytes(inputResult, "", "", StringDecryptor.decrypt("", ""), builder));
      // Without a handler the result is dropped on both paths.
      if(this.handler != null) {
         if(!VideoPageDataParserLauncher.isEnabled()) {
            Handler target = this.handler;
            HeadDownloadRunnable runnable = new HeadDownloadRunnable(this, jsonObject, inputResult);
            target.post(runnable);
         } else {
            VideoPageDataParser$VideoPageDataParserParams params = new VideoPageDataParser$VideoPageDataParserParams();
            params.mInputHandler = this.handler;
            params.mIsFromHead = this.fromHead;
            params.mPageIndex = this.pageIndex;
            params.mInputResult = inputResult;
            params.mJsonObject = jsonObject;
            // The page type is a fixed string rather than a field, matching the one
            // HeadDownloadRunnable uses, so both paths parse into the same page. The params carry
            // no step type, so only the runnable path sets steptype on the info.
            params.mInputPageType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            VideoPageDataParserLauncher.createTask(params, this.repository, this.requestCallback, null, null).execute();
         }
      }

   }
}

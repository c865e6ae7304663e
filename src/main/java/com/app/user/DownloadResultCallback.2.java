package com.app.user;

import android.os.Handler;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

class DownloadResultCallback implements CancelableResultCallback {
   final VideoListRepository repository;
   final Handler             handler;
   final String              code;

   public DownloadResultCallback(VideoListRepository repository, Handler handler, String code) {
      this.repository = repository;
      this.handler = handler;
      this.code = code;
   }

   @Override
   public void onCancel(JSONObject object) {
      String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      BeamDataUtils.logI("", "", StringDecryptor.decrypt("", ""), message);
      this.onResult(5, (Object)null);
   }

   @Override
   public void onResult(int result, Object objParam) {
      Handler target = this.handler;
      if(target != null) {
         target.post(new DownloadResultRunnable(this, objParam, result));
      }

   }
}

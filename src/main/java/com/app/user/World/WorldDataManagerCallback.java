/*
 * Adapts a cancellable request callback to WorldListLoader. Results are reposted onto the given
 * Handler and delivered as non-preload responses. A cancellation logs a decoded tag and is
 * reported as result code 5 with no data.
 */
package com.app.user.World;

import android.os.Handler;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

class WorldDataManagerCallback implements CancelableResultCallback {
   final WorldListLoader loader;
   final Handler handler;

   public WorldDataManagerCallback(WorldListLoader mgr, Handler handler) {
      this.loader = mgr;
      this.handler = handler;
   }

   @Override
   public void onCancel(JSONObject jSONObject) {
      String cancelTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), cancelTag);
      this.onResult(5, null);
   }

   @Override
   public void onResult(int resultCode, Object result) {
      // With a null handler, results are dropped, and the loader never hears of them.
      if (this.handler != null) {
         this.handler.post(() -> this.loader.handleResponse(resultCode, result, false));
      }
   }
}

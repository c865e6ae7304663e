/*
 * ResultCallback bound to a TopFansUtils, receiving a status code and a response object.
 */
package com.app.contribution;

import com.app.common.common.ResultCallback;

class TopFansUtils$2 implements ResultCallback {
   TopFansUtils owner;

   public TopFansUtils$2(TopFansUtils outer) {}

   @Override
   public void onResult(int status, Object response) {
      throw null;
   }
}

/*
 * ResultCallback that ignores the result code and posts objParam to the main thread, where
 * MyFansTagUtil$1$1 updates the shared state.
 */
package com.app.user.fansTag;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class MyFansTagUtil$1 implements ResultCallback {
   final MyFansTagUtil tagUtil;

   public MyFansTagUtil$1(MyFansTagUtil tagUtil) {
      this.tagUtil = tagUtil;
   }

   @Override
   public void onResult(int result, Object objParam) {
      MainThreadHandler.post(new MyFansTagUtil$1$1(this, objParam));
   }
}

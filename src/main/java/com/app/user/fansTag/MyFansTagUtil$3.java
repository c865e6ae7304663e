/*
 * ResultCallback that forwards the choose-tag reply and its result code to MyFansTagUtil$3$1 on
 * the main thread.
 */
package com.app.user.fansTag;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class MyFansTagUtil$3 implements ResultCallback {
   final MyFansTagUtil tagUtil;

   public MyFansTagUtil$3(MyFansTagUtil tagUtil) {
      this.tagUtil = tagUtil;
   }

   @Override
   public void onResult(int result, Object objParam) {
      MainThreadHandler.post(new MyFansTagUtil$3$1(this, result, objParam));
   }
}

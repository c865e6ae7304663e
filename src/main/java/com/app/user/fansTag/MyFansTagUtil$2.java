/*
 * ResultCallback that keeps the host id the list was requested for and passes it, with the reply,
 * to the main-thread runnable MyFansTagUtil$2$1.
 */
package com.app.user.fansTag;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class MyFansTagUtil$2 implements ResultCallback {
   final String hostid;
   final MyFansTagUtil tagUtil;

   public MyFansTagUtil$2(MyFansTagUtil tagUtil, String hostid) {
      this.tagUtil = tagUtil;
      this.hostid = hostid;
   }

   @Override
   public void onResult(int result, Object objParam) {
      MainThreadHandler.post(new MyFansTagUtil$2$1(this, result, objParam));
   }
}

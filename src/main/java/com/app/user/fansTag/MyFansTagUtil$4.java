/*
 * ResultCallback that records whether the request chose or cleared a tag, so MyFansTagUtil$4$1 can
 * set each card's state once the reply arrives.
 */
package com.app.user.fansTag;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class MyFansTagUtil$4 implements ResultCallback {
   final boolean chose;
   final MyFansTagUtil tagUtil;

   public MyFansTagUtil$4(MyFansTagUtil tagUtil, boolean chose) {
      this.tagUtil = tagUtil;
      this.chose = chose;
   }

   @Override
   public void onResult(int result, Object objParam) {
      MainThreadHandler.post(new MyFansTagUtil$4$1(this, result, objParam));
   }
}

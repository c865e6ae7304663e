/*
 * On success, records today's date for the current user under the recommend-action key and reports
 * 1 with null to the wrapped callback; otherwise it reports 2.
 */
package com.app.user.recommend.presenter;

import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.user.account.AccountManager2;

import java.util.Calendar;

import app.AppGlobals;

class RecommendPresenter$2 implements ResultCallback {

   final ResultCallback callback;
   final RecommendPresenter presenter;


   public RecommendPresenter$2(RecommendPresenter presenter, ResultCallback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   @Override
   public void onResult(int code, Object result) {
      if(code == 1) {
         // The date is built with the same formatDate arguments as the recommend date in
         // RecommendPresenter$1, so the two stored values share one format.
         String date = RendaBexUtils.formatDate(Calendar.getInstance(), 1, new StringBuilder(), "", 6);
         CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
         String userId = AccountManager2.instance.getUserId();
         prefs.putStringAndRecord(RendaBexUtils.newStringBuilder(prefs).append(CrashPrefs.KEY_RECOMMEND_ACTION_DATE).append(userId).toString(), date);
         this.callback.onResult(1, (Object) null);
      } else {
         // Nothing is stored on failure, so the last successful date stays in place.
         this.callback.onResult(2, (Object) null);
      }
   }
}

/*
 * Click handler for a family activity winner card. It builds a winner page URL from the message's
 * cover URL and summary, and opens it in a single-back web page activity from the adapter's
 * context. It then sends a custom chat message through the adapter with codes 41, 2, 0, and passes
 * the click to analytics.
 */
package com.app.letter.view.chat;

import com.app.common.runtime.ApplicationDelegate$ICommonInfo;

import android.view.View;

import app.AppGlobals;
import com.app.letter.view.BO.LetterDetail;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$26 implements View.OnClickListener {
   final LetterChatAdapter outer$0;
   final LetterDetail val$mBo;

   public LetterChatAdapter$26(LetterChatAdapter adapter, LetterDetail bo) {
      this.outer$0 = adapter;
      this.val$mBo = bo;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
      LetterDetail bo = this.val$mBo;
      // Both URL inputs come from the captured LetterDetail, and no user id goes into this page.
      String familyActWinnerUrl = commonInfo.getFamilyActWinnerUrl(bo.coverUrl, bo.summary);
      AppGlobals.commonInfo.launchH5ActivitySingleBack(this.outer$0.context, familyActWinnerUrl, true);
      this.outer$0.sendCustomChatMessage(41, 2, 0);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}

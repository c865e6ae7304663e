/*
 * Click handler for a family activity card in a letter chat. It builds a detail page URL from the
 * chat partner's user id and the message summary, and opens that URL in a single-back web page
 * activity. It then sends a report that pairs the partner with the signed-in user, and passes the
 * click to the analytics tracker.
 */
package com.app.letter.view.chat;

import android.view.View;

import app.AppGlobals;
import com.app.letter.view.BO.LetterDetail;
import com.app.report.ReportSender;
import com.app.user.account.AccountManager2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$24 implements View.OnClickListener {
   final LetterChatAdapter outer$0;
   final LetterDetail val$mBo;

   public LetterChatAdapter$24(LetterChatAdapter adapter, LetterDetail bo) {
      this.outer$0 = adapter;
      this.val$mBo = bo;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      // The URL is keyed by the adapter's chat partner, not by the signed-in account. The summary
      // comes from the LetterDetail captured when the listener was created.
      String familyActDetailUrl = AppGlobals.commonInfo.getFamilyActDetailUrl(this.outer$0.userInfo.userId, this.val$mBo.summary);
      AppGlobals.commonInfo.launchH5ActivitySingleBack(this.outer$0.context, familyActDetailUrl, true);
      String userId = this.outer$0.userInfo.userId;
      String currentUserId = AccountManager2.instance.getUserId();
      // The partner's maxLevel and fixed codes go in first. userId is the partner and
      // currentUserId is the account holder, so their order matters.
      ReportSender.sendReport(this.outer$0.userInfo.maxLevel, 14, 2, 0, 0, userId, currentUserId);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}

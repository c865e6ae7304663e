/*
 * Handles a tap on a personal board card by opening a screen chosen by the board's type. Type 1
 * opens the account's contribution list, type 2 opens the fans group page from a fans message
 * result and sends a fans tag request, and type 3 opens the league details tab or shows a toast
 * when the account has no remark tag; any other type does nothing more. Every path ends by
 * recording the click for analytics.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.contribution.TopContributionAct;
import com.app.legion.activity.LegionDetailsActivity;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.common.util.ToastUtils;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.user.fansTag.FansTagApi;
import com.app.user.fansTag.message.GetMyFansMessage$Result;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PersonalBoardCardClickListener implements View.OnClickListener {
   final PersonalBoardCardBinder personalBoardCardBinder;

   final PersonalBoardCard$PersonalBoardData data;

   final Context context;

   public PersonalBoardCardClickListener(PersonalBoardCardBinder binder, PersonalBoardCard$PersonalBoardData data, Context context) {
      this.personalBoardCardBinder = binder;
      this.data = data;
      this.context = context;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      PersonalBoardCard$PersonalBoardData boardData = this.data;
      // The binder's account must be present with a non-empty user id, since the branches read
      // from it; otherwise only the click is tracked.
      if (boardData == null || this.personalBoardCardBinder.accountInfo == null || TextUtils.isEmpty(this.personalBoardCardBinder.accountInfo.userId)) {
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         return;
      }

      int type = boardData.type;
      if (type == 1) {
         // Another user's contribution list may be hidden from others.
         if (this.personalBoardCardBinder.accountInfo.contributionListFlag == 1 && !TextUtils.equals(this.personalBoardCardBinder.accountInfo.userId, AccountManager2.instance.getCurrentAccount().userId)) {
            ToastUtils.showToastResId(this.context, R$string.contribution_list_toast, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
         }

         Context context = this.context;
         PersonalBoardCardBinder binder = this.personalBoardCardBinder;
         TopContributionAct.launchWithDetails(context, binder.accountInfo.userId, this.personalBoardCardBinder.accountInfo.nickname, this.personalBoardCardBinder.accountInfo.avatarUrl);
      } else if (type == 2) {
         boardData = this.data;
         Object baseData = boardData.baseData;
         // Only a fans message result is acted on; any other base data, including null, leaves
         // type 2 doing nothing but tracking the click.
         if (baseData instanceof GetMyFansMessage$Result) {
            GetMyFansMessage$Result result = (GetMyFansMessage$Result) baseData;
            // The page opens only for a non-empty URL, but the fans tag request below is sent
            // either way.
            if (!TextUtils.isEmpty(result.fgUrl)) {
               ActivityAct.startWithFullScreen(this.context, result.fgUrl, true);
            }

            FansTagApi.sendFansTag(0, "", this.personalBoardCardBinder.accountInfo.userId, StringDecoder.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         }
      } else if (type == 3) {
         // The report code is sent before the tag check, so it is recorded whether the league page
         // opens or the toast shows.
         ActionReporter.reportCode(4021);
         if (!TextUtils.isEmpty(this.personalBoardCardBinder.accountInfo.remarkTag)) {
            LegionDetailsActivity.startWithTab(this.context, 3, this.personalBoardCardBinder.accountInfo.remarkTag);
         } else {
            ToastUtils.showToastResId(this.context, R$string.not_in_league, 0);
         }
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}

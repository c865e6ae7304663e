/*
 * Asks the pay server for the details of one order, sending the transaction ID and the current
 * user's ID, and parses the reply into a details result held in mResult. The transaction ID goes
 * into the body unencoded, and the user ID is read from AccountManager2 each time the body is
 * built. The outcome is 1 only when the status is 200 and a data object is present.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.StringBuilderHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

class PayServerAPI_OLD$PaymentQueryOrderDetailsMsg extends SessionManager$BaseSessionHttpMsg2 {
   private String mTransactionID;

   public PayServerAPI_OLD$PaymentQueryOrderDetailsMsg(String transactionID, ResultCallback callback) {
      super(true);
      this.mTransactionID = transactionID;
      this.setNeedCheckStatus(false);
      this.setCallback(callback);
   }

   public String getBaseUrl() {
      int flag = PayRequestUtils.flag;
      StringBuilder url = new StringBuilder().append(PayRequestUtils.getConfigValue());
      return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), url);
   }

   public Map<String, String> getGetTextParam() {
      return null;
   }

   public String getPostTextParam() {
      StringBuilder params = new StringBuilder();
      StringBuilder transactionPart = new StringBuilder();
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), transactionPart);
      StringBuilder userPart = StringBuilderHelper.appendAndFlush(transactionPart, this.mTransactionID, params);
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), userPart);
      // The user ID is taken at the moment the request body is built, so a change of account
      // between construction and sending is reflected.
      return params.append(userPart.append(AccountManager2.instance.getUserId()).toString()).toString().trim();
   }

   public int onRawResultContent(String content) {
      if(TextUtils.isEmpty(content)) {
         // An empty body returns 2 before any result object is set.
         return 2;
      } else {
         PayServerAPI_NEW$PaymentBaseResult result = new PayServerAPI_NEW$PaymentBaseResult(content);
         result.mResult = new PayServerAPI_OLD$PaymentQueryOrderDetailsResult(result.mData);
         this.setResultObject(result);
         // An empty body, any status other than 200, or missing data all give 2.
         return 200 != result.mStatus?2:(result.mData == null?2:1);
      }
   }
}

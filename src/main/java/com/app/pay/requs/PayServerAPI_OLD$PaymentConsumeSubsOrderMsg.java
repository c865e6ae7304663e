/*
 * Sends a server order ID and URL-encoded purchase content as a POST body to the address from
 * PayRequestUtils.buildQueryString, then records the reply. The body is wrapped in a base result
 * with no typed mResult, and the outcome is 1 only when the parsed status equals 200.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.StringBuilderHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

class PayServerAPI_OLD$PaymentConsumeSubsOrderMsg extends SessionManager$BaseSessionHttpMsg2 {
   private String mGoogleOrderContent;
   private String mServerOrderID;

   public PayServerAPI_OLD$PaymentConsumeSubsOrderMsg(String serverOrderID, String googleOrderContent, ResultCallback callback) {
      super(true);
      this.mServerOrderID = serverOrderID;
      this.mGoogleOrderContent = googleOrderContent;
      this.setNeedCheckStatus(false);
      this.setCallback(callback);
   }

   public String getBaseUrl() {
      return PayRequestUtils.buildQueryString();
   }

   public Map<String, String> getGetTextParam() {
      return null;
   }

   public String getPostTextParam() {
      StringBuilder params = new StringBuilder();
      StringBuilder orderPart = new StringBuilder();
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), orderPart);
      StringBuilder contentPart = StringBuilderHelper.appendAndFlush(orderPart, this.mServerOrderID, params);
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), contentPart);
      // The content is URL-encoded but not Base64-encoded first, unlike the one-time consume
      // message; the server order ID goes in raw.
      return params.append(contentPart.append(PayRequestUtils.encodeUrl(this.mGoogleOrderContent)).toString()).toString().trim();
   }

   public int onRawResultContent(String content) {
      if(TextUtils.isEmpty(content)) {
         // An empty body gives 2 and leaves no result object set.
         return 2;
      } else {
         PayServerAPI_NEW$PaymentBaseResult result = new PayServerAPI_NEW$PaymentBaseResult(content);
         this.setResultObject(result);
         // A data object is not required; for example, status 200 with no data still gives 1.
         return 200 != result.mStatus?2:1;
      }
   }
}

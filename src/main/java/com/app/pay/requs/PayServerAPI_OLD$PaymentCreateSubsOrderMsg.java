/*
 * Asks the pay server to create a subscription order for a product at the address from
 * PayRequestUtils.buildSignString, and parses the reply. The POST body carries the flavor's GP
 * type, the product ID, the user-ID parameter name and the blackbox value from
 * AppGlobals.commonInfo. onRawResultContent wraps the reply in a base result with the subscription
 * order fields in mResult, and returns 1 whenever the status is 200, even when data is missing.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.StringBuilderHelper;
import com.app.live.StringDecryptor;
import com.app.riskcontrol.RiskChecker;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import app.AppGlobals;
import app.sign.SignatureUtil;
import flavor.CommonFlavorHolder;

import java.util.Map;

class PayServerAPI_OLD$PaymentCreateSubsOrderMsg extends SessionManager$BaseSessionHttpMsg2 {
   private String mProductID;
   private String mSessionid;

   public PayServerAPI_OLD$PaymentCreateSubsOrderMsg(String productID, ResultCallback callback) {
      super(true);
      this.mProductID = productID;
      this.setNeedCheckStatus(false);
      this.setCallback(callback);
   }

   public String getBaseUrl() {
      return PayRequestUtils.buildSignString();
   }

   public Map<String, String> getGetTextParam() {
      return null;
   }

   public String getPostTextParam() {
      StringBuilder params = new StringBuilder();
      StringBuilder typePart = new StringBuilder();
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), typePart);
      params.append(typePart.append(CommonFlavorHolder.commonFlavor.getGPType()).toString());
      StringBuilder productPart = new StringBuilder();
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), productPart);
      StringBuilder restPart = StringBuilderHelper.appendAndFlush(productPart, this.mProductID, params);
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), restPart);
      // This appends the parameter name itself, not a user ID value, between two decoded prefixes.
      restPart.append(SignatureUtil.userIdParamName);
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), restPart);
      boolean riskEnabled = RiskChecker.enabled;
      // Unlike the other messages, this body is not trimmed, so whitespace at the end of the
      // blackbox value stays.
      return params.append(restPart.append(AppGlobals.commonInfo.getBlackbox()).toString()).toString();
   }

   public int onRawResultContent(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      } else {
         PayServerAPI_NEW$PaymentBaseResult result = new PayServerAPI_NEW$PaymentBaseResult(content);
         result.mResult = new PayServerAPI_OLD$PaymentCreateSubsOrderResult(result.mData);
         this.setResultObject(result);
         // With status 200 and no data object, mResult's fields are all null and its invalid()
         // returns true.
         return 200 != result.mStatus?2:1;
      }
   }

   public void setSessionid(String sessionid) {
      this.mSessionid = sessionid;
   }
}

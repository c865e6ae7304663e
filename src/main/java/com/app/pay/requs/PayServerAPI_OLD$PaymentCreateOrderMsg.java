/*
 * Asks the pay server to create an order for a product, optionally with a coupon, and parses the
 * reply. getPostTextParam sends the product ID, the pay type from the flavor, and the coupon ID
 * only when one is given. onRawResultContent wraps the body in a base result whose mResult holds
 * the created order's IDs, and returns 1 only when the status is 200 and a data object is present.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.StringBuilderHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import flavor.CommonFlavorHolder;

import java.util.Map;

class PayServerAPI_OLD$PaymentCreateOrderMsg extends SessionManager$BaseSessionHttpMsg2 {
   private String mCouponId;
   private String mProductID;
   private String mSessionid;

   public PayServerAPI_OLD$PaymentCreateOrderMsg(String productID, String couponId, ResultCallback callback) {
      super(true);
      this.mProductID = productID;
      this.mCouponId = couponId;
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
      StringBuilder productPart = new StringBuilder();
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), productPart);
      StringBuilder payTypePart = StringBuilderHelper.appendAndFlush(productPart, this.mProductID, params);
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), payTypePart);
      // The pay type is read from the flavor each time the body is built, not when the object is
      // constructed.
      params.append(payTypePart.append(CommonFlavorHolder.commonFlavor.getGPPayType()).toString());
      // A null or empty coupon ID leaves out the coupon pair entirely, so the body then ends with
      // the pay type.
      if(!TextUtils.isEmpty(this.mCouponId)) {
         StringBuilder couponPart = new StringBuilder();
         KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), couponPart);
         params.append(couponPart.append(this.mCouponId).toString());
      }

      // Trimming removes only leading and trailing whitespace.
      return params.toString().trim();
   }

   public int onRawResultContent(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      } else {
         PayServerAPI_NEW$PaymentBaseResult result = new PayServerAPI_NEW$PaymentBaseResult(content);
         result.mResult = new PayServerAPI_OLD$PaymentCreateOrderResult(result.mData);
         this.setResultObject(result);
         // For example, status 200 with null data gives 2, and status 500 gives 2 whatever the
         // data; mResult is set in every non-empty case.
         return 200 != result.mStatus?2:(result.mData == null?2:1);
      }
   }

   public void setSessionid(String sessionid) {
      this.mSessionid = sessionid;
   }
}

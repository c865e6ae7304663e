/*
 * Sends a purchase's receipt content, its signature, the server order ID, the transaction ID, the
 * product ID and a fixed channel value to the pay server as a POST body, and turns the reply into
 * a result object. The six-argument constructor stores these fields and the callback, and turns
 * off the base class's status-check flag. getPostTextParam appends each value after a prefix
 * produced by KeyedValueHelpers, Base64-encoding and then URL-encoding the receipt content.
 * onRawResultContent wraps the reply body in a base result whose mResult holds the parsed consume
 * fields.
 */
package com.app.pay.requs;

import android.text.TextUtils;
import android.util.Base64;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.StringBuilderHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.io.UnsupportedEncodingException;
import java.util.Map;

class PayServerAPI_OLD$PaymentConsumeOrderMsg extends SessionManager$BaseSessionHttpMsg2 {
   private String mGoogleOrderContent;
   private String mGoogleOrderSign;
   private String mProductID;
   private String mServerOrderID;
   /**
    * Fixed when the object is created from a decoded constant; it is the first value in the POST
    * body.
    */
   private String mPaymentChannel = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   private String mTransactionID;

   /**
    * Leaves every order field unset and sets no callback; only the six-argument constructor fills
    * them.
    */
   public PayServerAPI_OLD$PaymentConsumeOrderMsg(boolean sessionFlag) {
      super(sessionFlag);
   }

   public PayServerAPI_OLD$PaymentConsumeOrderMsg(boolean sessionFlag, boolean extraFlag) {
      super(sessionFlag, extraFlag);
   }

   public PayServerAPI_OLD$PaymentConsumeOrderMsg(String productID, String googleOrderContent, String googleOrderSign, String serverOrderID, String transactionID, ResultCallback callback) {
      super(true);
      this.mProductID = productID;
      this.mGoogleOrderContent = googleOrderContent;
      this.mGoogleOrderSign = googleOrderSign;
      this.mServerOrderID = serverOrderID;
      // The transaction ID is URL-encoded once here, so getPostTextParam appends it as is;
      // encoding it again there would escape the percent signs a second time.
      this.mTransactionID = PayRequestUtils.encodeUrl(transactionID);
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
      String content = this.mGoogleOrderContent;
      int flag = PayRequestUtils.flag;
      // Null or empty content becomes null before being passed to encodeUrl.
      if(!TextUtils.isEmpty(content)) {
         byte[] noBytes = null;

         byte[] bytes;
         // The charset name comes from a decoded constant; any failure here, even an Error, leaves
         // bytes null, so content becomes null instead of an exception being thrown.
         try {
            bytes = content.getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            bytes = null;
         } catch (Exception e) {
            e.printStackTrace();
            bytes = null;
         } catch (Throwable e) {
            e.printStackTrace();
            bytes = noBytes;
         }

         if(bytes != null && bytes.length > 0) {
            // Flag 0 is Base64.DEFAULT, which breaks lines every 76 characters and ends with a
            // newline; for example, 3 bytes give 4 characters plus a newline, and the URL encoding
            // below escapes that newline.
            content = Base64.encodeToString(bytes, 0);
            if(TextUtils.isEmpty(content)) {
               content = null;
            }
         } else {
            content = null;
         }
      } else {
         content = null;
      }

      // Body order is channel, content, signature, server order ID, transaction ID, product ID;
      // the server order and product IDs go in without URL encoding.
      StringBuilder params = new StringBuilder();
      StringBuilder channelPart = new StringBuilder();
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), channelPart);
      params.append(channelPart.append(this.mPaymentChannel).toString());
      params.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      params.append(PayRequestUtils.encodeUrl(content));
      StringBuilder signPart = new StringBuilder();
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), signPart);
      params.append(signPart.append(PayRequestUtils.encodeUrl(this.mGoogleOrderSign)).toString());
      StringBuilder orderPart = new StringBuilder();
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), orderPart);
      StringBuilder transactionPart = StringBuilderHelper.appendAndFlush(orderPart, this.mServerOrderID, params);
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), transactionPart);
      StringBuilder productPart = StringBuilderHelper.appendAndFlush(transactionPart, this.mTransactionID, params);
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), productPart);
      // The trim strips whitespace from the ends of the whole body only.
      return params.append(productPart.append(this.mProductID).toString()).toString().trim();
   }

   public int onRawResultContent(String content) {
      if(TextUtils.isEmpty(content)) {
         // An empty body returns 2 without setting a result object.
         return 2;
      } else {
         PayServerAPI_NEW$PaymentBaseResult result = new PayServerAPI_NEW$PaymentBaseResult(content);
         result.mResult = new PayServerAPI_OLD$PaymentConsumeOrderResult(result.mData);
         this.setResultObject(result);
         // Only the presence of a data object decides the outcome here; mStatus is not compared
         // with 200, so 1 can come with any status.
         return result.mData == null?2:1;
      }
   }
}

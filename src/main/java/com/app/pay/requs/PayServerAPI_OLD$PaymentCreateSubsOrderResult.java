/*
 * Holds the product and server order IDs parsed from a subscription-order reply; invalid() reports
 * a result that lacks either one.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class PayServerAPI_OLD$PaymentCreateSubsOrderResult {
   public String mProductID;
   public String mServerOrderID;

   public PayServerAPI_OLD$PaymentCreateSubsOrderResult(JSONObject object) {
      if(object != null) {
         this.mProductID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
         this.mServerOrderID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
      }

   }

   /**
    * True when either ID is null or empty; for example, a null data object makes both IDs null, so
    * this returns true.
    */
   public boolean invalid() {
      if(TextUtils.isEmpty(this.mProductID)) {
         return true;
      } else {
         return TextUtils.isEmpty(this.mServerOrderID)?true:false;
      }
   }
}

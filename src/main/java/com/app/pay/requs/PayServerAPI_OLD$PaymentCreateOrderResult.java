/*
 * Carries the product, server order and transaction IDs read from a create-order reply's data
 * object; each field stays null when the object is null.
 */
package com.app.pay.requs;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

/**
 * Built by the create-order message even when the data object is missing, so callers must allow
 * for null fields.
 */
public class PayServerAPI_OLD$PaymentCreateOrderResult {
   public String mProductID;
   public String mServerOrderID;
   public String mTransactionID;

   public PayServerAPI_OLD$PaymentCreateOrderResult(JSONObject object) {
      if(object != null) {
         this.mProductID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
         this.mServerOrderID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
         this.mTransactionID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
      }

   }
}

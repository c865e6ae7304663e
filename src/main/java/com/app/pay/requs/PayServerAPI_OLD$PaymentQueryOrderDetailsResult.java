/*
 * Holds an order's status, user ID, product, order and transaction IDs, gold and money as parsed
 * from a query reply, with helpers that test the status code. Gold and money are kept as strings
 * exactly as read.
 */
package com.app.pay.requs;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class PayServerAPI_OLD$PaymentQueryOrderDetailsResult {
   public String mProductID;
   public String mServerOrderID;
   /**
    * Stays -1 when no data object was parsed, which matches neither helper below.
    */
   public int mOrderStatus = -1;
   public String mGold;
   public String mMoney;
   public String mTransactionID;
   public String mUserID;

   public PayServerAPI_OLD$PaymentQueryOrderDetailsResult(JSONObject object) {
      if(object != null) {
         this.mOrderStatus = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), object);
         this.mUserID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
         this.mProductID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
         this.mServerOrderID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
         this.mTransactionID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
         this.mGold = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
         this.mMoney = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
      }

   }

   /**
    * Status 0 counts as consumed and 2 as not yet consumed; any other value, including -1, makes
    * both helpers return false.
    */
   public boolean isAlreadyConsumed() {
      return this.mOrderStatus == 0;
   }

   public boolean isUnConsumed() {
      return 2 == this.mOrderStatus;
   }
}

/*
 * Holds the fields parsed from a consume-order reply's data object: product, server order and
 * transaction IDs, three gold counts and a force-consume flag. A null object leaves the strings
 * null, the ints 0 and the flag false.
 */
package com.app.pay.requs;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class PayServerAPI_OLD$PaymentConsumeOrderResult {
   public int mIncGold;
   public boolean mIsForceConsume;
   public String mServerOrderID;
   public String mProductID;
   public int mPreGold;
   public int mTotalGold;
   public String mTransactionID;

   public PayServerAPI_OLD$PaymentConsumeOrderResult(JSONObject object) {
      if(object != null) {
         this.mProductID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
         this.mServerOrderID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
         this.mTransactionID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);
         this.mIncGold = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), object);
         this.mPreGold = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), object);
         this.mTotalGold = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), object);
         // Only a value of exactly 1 sets the flag; a missing key defaults to 0, and a value such
         // as 2 also gives false.
         int forceConsume = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), object, 0);
         boolean isForceConsume;
         if(1 == forceConsume) {
            isForceConsume = true;
         } else {
            isForceConsume = false;
         }

         this.mIsForceConsume = isForceConsume;
      }

   }
}

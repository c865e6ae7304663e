/*
 * Holds the fields read from a consume or query reply's data object: a product id, a server order
 * id, three gold amounts and a force-consume flag. A null data object leaves every field at its
 * Java default, so strings stay null and numbers 0.
 */
package com.app.pay.requs;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class PayServerAPI_NEW$PaymentConsumeOrderResult {
    public boolean mIsForceConsume;
    public String mProductID;
    public int mIncGold;
    public int mTotalGold;
    public String mServerOrderID;
    public int mPreGold;

    public PayServerAPI_NEW$PaymentConsumeOrderResult(JSONObject data) {
        if (data != null) {
            this.mProductID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);
            this.mServerOrderID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);
            this.mTotalGold = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), data);
            this.mIncGold = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), data);
            this.mPreGold = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), data);
            // The flag is true only when the value reads as 1; an absent key falls back to 0 and
            // gives false.
            this.mIsForceConsume = 1 == KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), data, 0);
        }
    }
}

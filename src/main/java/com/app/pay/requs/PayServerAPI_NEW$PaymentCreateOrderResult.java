/*
 * Reads a created order's server order id, a code and a payload string from the reply data, and
 * parses the payload string as JSON when it is non-empty. invalid reports whether any of the three
 * parts needed later is missing, and getClientPayloadContent reads one keyed value from the parsed
 * payload.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class PayServerAPI_NEW$PaymentCreateOrderResult {
    public String mPayloadContent;
    /**
     * Null when the payload is empty or fails to parse; invalid and getClientPayloadContent both
     * depend on it.
     */
    private JSONObject mPayloadObject;
    public String mServerOrderID;
    public String mUCode;

    public PayServerAPI_NEW$PaymentCreateOrderResult(JSONObject data) {
        if (data != null) {
            this.mServerOrderID = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);
            this.mUCode = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);
            this.mPayloadContent = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);
            if (!TextUtils.isEmpty(this.mPayloadContent)) {
                try {
                    // A parse failure is only logged, which leaves mPayloadObject null so invalid
                    // returns true.
                    this.mPayloadObject = new JSONObject(this.mPayloadContent);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    public String getPayloadJsonContent() {
        return this.mPayloadContent;
    }

    public String getClientPayloadContent() {
        if (this.mPayloadObject == null) {
            return null;
        }
        return KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), this.mPayloadObject);
    }

    /**
     * True when the server order id or payload text is empty, or the payload did not parse; mUCode
     * is not checked.
     */
    public boolean invalid() {
        if (TextUtils.isEmpty(this.mServerOrderID)) {
            return true;
        }
        if (TextUtils.isEmpty(this.mPayloadContent)) {
            return true;
        }
        if (this.mPayloadObject == null) {
            return true;
        }
        return false;
    }
}

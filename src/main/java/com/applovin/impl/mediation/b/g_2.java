/*
 * Wraps one ad for the ab_2 task base. b() reports the ad's J() flag, and a(JSONObject) writes the
 * ad's identifiers and format label into the payload. Both a received response and a failed status
 * end in the ad's a method receiving a c_2 value.
 */
package com.applovin.impl.mediation.b;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.task.ab_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;

import org.json.JSONObject;

public class g_2 extends ab_2 {
   private final com.applovin.impl.mediation.a.c_2 a;

   public g_2(com.applovin.impl.mediation.a.c_2 ad, n sdk) {
      super(StringDecryptor.decrypt("", ""), sdk);
      this.a = ad;
   }

   public String a() {
      return StringDecryptor.decrypt("", "");
   }

   public boolean b() {
      return this.a.J();
   }

   /**
    * A status in 400–499 selects one decrypt input pair, and every other code selects the other.
    * The decrypted text becomes a c_2 value that is stored on the ad the same way as a normal
    * response.
    */
   public void a(int statusCode) {
      super.a(statusCode);
      String data;
      String key;
      if (statusCode >= 400 && statusCode < 500) {
         data = "";
         key = "";
      } else {
         data = "";
         key = "";
      }

      String value = StringDecryptor.decrypt(data, key);
      this.a.a(com.applovin.impl.sdk.b.c_2.a(value));
   }

   /**
    * A successful response is handed to the ad unchanged.
    */
   public void a(com.applovin.impl.sdk.b.c_2 response) {
      this.a.a(response);
   }

   public void a(JSONObject payload) {
      JsonUtils.putString(payload, StringDecryptor.decrypt("", ""), this.a.getAdUnitId());
      JsonUtils.putString(payload, StringDecryptor.decrypt("", ""), this.a.getPlacement());
      JsonUtils.putString(payload, StringDecryptor.decrypt("", ""), this.a.ag());
      JsonUtils.putString(payload, StringDecryptor.decrypt("", ""), this.a.getFormat().getLabel());
      // Missing or invalid I() and H() values are replaced by a fixed string, so both keys always
      // get a value.
      String value = this.a.I();
      if (!StringUtils.isValidString(value)) {
         value = StringDecryptor.decrypt("", "");
      }

      JsonUtils.putString(payload, StringDecryptor.decrypt("", ""), value);
      value = this.a.H();
      String displayValue = value;
      if (!StringUtils.isValidString(value)) {
         displayValue = StringDecryptor.decrypt("", "");
      }

      JsonUtils.putString(payload, StringDecryptor.decrypt("", ""), displayValue);
   }
}

/*
 * Wraps one ad for the w_2 task base. b() hands over the ad's L() value, and a(JSONObject) writes
 * the ad unit id, placement and further ad fields into the outgoing payload. The remaining
 * overrides only log, with a(int) running the base handling first.
 */
package com.applovin.impl.mediation.b;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.task.w_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.v_2;

import org.json.JSONObject;

public class f_2 extends w_2 {
   /**
    * The ad whose fields feed both the payload and the log messages.
    */
   private final com.applovin.impl.mediation.a.c_2 a;

   public f_2(com.applovin.impl.mediation.a.c_2 ad, n sdk) {
      super(StringDecryptor.decrypt("", ""), sdk);
      this.a = ad;
   }

   public String a() {
      return StringDecryptor.decrypt("", "");
   }

   public com.applovin.impl.sdk.b.c_2 b() {
      return this.a.L();
   }

   public void c() {
      if (v_2.a()) {
         v_2 logger = this.d;
         String tag = this.c;
         StringBuilder builder = new StringBuilder();
         builder.append(StringDecryptor.decrypt("", ""));
         builder.append(this.a);
         logger.e(tag, builder.toString());
      }

   }

   /**
    * The base handling runs before the status code is logged.
    */
   public void a(int statusCode) {
      super.a(statusCode);
      if (v_2.a()) {
         v_2 logger = this.d;
         String tag = this.c;
         StringBuilder builder = new StringBuilder();
         builder.append(StringDecryptor.decrypt("", ""));
         builder.append(this.a);
         builder.append(StringDecryptor.decrypt("", ""));
         builder.append(statusCode);
         logger.b(tag, builder.toString());
      }

   }

   /**
    * The response body is not read here; only the ad is logged.
    */
   public void b(JSONObject response) {
      if (v_2.a()) {
         this.d.b(this.c, StringDecryptor.decrypt("", "") + this.a);
      }

   }

   /**
    * Writes five keys. The values of I() and H() fall back to a fixed string when
    * StringUtils.isValidString rejects them, so those two keys are always written.
    */
   public void a(JSONObject payload) {
      JsonUtils.putString(payload, StringDecryptor.decrypt("", ""), this.a.getAdUnitId());
      JsonUtils.putString(payload, StringDecryptor.decrypt("", ""), this.a.getPlacement());
      JsonUtils.putString(payload, StringDecryptor.decrypt("", ""), this.a.ag());
      String value = this.a.I();
      String networkValue = value;
      if (!StringUtils.isValidString(value)) {
         networkValue = StringDecryptor.decrypt("", "");
      }

      JsonUtils.putString(payload, StringDecryptor.decrypt("", ""), networkValue);
      value = this.a.H();
      networkValue = value;
      if (!StringUtils.isValidString(value)) {
         networkValue = StringDecryptor.decrypt("", "");
      }

      JsonUtils.putString(payload, StringDecryptor.decrypt("", ""), networkValue);
   }
}

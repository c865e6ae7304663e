/*
 * Ad-load task driven by a c_2 spec: the superclass gets a d_2 built from a constant string, h()
 * reports type e, and a() sends two request parameters taken from the spec's a() and c().
 */
package com.applovin.impl.sdk.e;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.Map;

public class l_2 extends k_2 {
   private final com.applovin.impl.sdk.ad.c_2 e;

   public l_2(com.applovin.impl.sdk.ad.c_2 adSpec, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
      super(com.applovin.impl.sdk.ad.d_2.a(StringDecryptor.decrypt("", "")), listener, StringDecryptor.decrypt("", ""), sdk);
      // Kept only for a(); the superclass never receives this spec.
      this.e = adSpec;
   }

   @Override
   public com.applovin.impl.sdk.ad.b h() {
      return com.applovin.impl.sdk.ad.b.e;
   }

   @Override
   public Map<String, String> a() {
      Map<String, String> params = CollectionUtils.map(2);
      params.put(StringDecryptor.decrypt("", ""), this.e.a());
      params.put(StringDecryptor.decrypt("", ""), this.e.c());
      return params;
   }
}

/*
 * Describes one HTTP request message on top of the session base class: a fixed base URL, no GET
 * parameters, and a form-encoded POST body. The body holds a signed parameter set plus the
 * authToken chosen at construction. Any empty response reads as result 2, any other as 1.
 */
package com.app.user.account;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

public final class HostCheckModuleHolder extends SessionManager$BaseSessionHttpMsg2 {
   /**
    * Chosen once per instance from AccountManager2.isVipDowngraded(), so a later change of that
    * state does not affect an existing request.
    */
   public final String authToken = AccountManager2.isVipDowngraded()
      ? StringDecoder.decode(
         StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
      )
      : StringDecoder.decode(
         StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
      );

   static {
      // Runs once when the class loads; the decoded result is discarded.
      StringDecoder.decode(
         KeyedValueHelpers.composeDecoded("", "", StringDecryptor.decrypt("", ""), "", ""),
         StringDecryptor.decrypt("", "")
      );
   }

   public HostCheckModuleHolder() {
      super(true);
   }

   @Override
   public final String getBaseUrl() {
      boolean debug = ApiConfig.DEBUG;
      StringBuilder builder = new StringBuilder();
      return KeyedValueHelpers.appendDecodedAndBuild("", "",
         androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
   }

   @Override
   public final Map getGetTextParam() {
      // No query parameters are sent with this request.
      return null;
   }

   @Override
   public final String getPostTextParam() {
      HashMap params = new HashMap();
      String key = StringDecoder.decode(
         StringDecryptor.decrypt("", ""),
         StringDecryptor.decrypt("", "")
      );
      // addParamsAndSign receives the same params map and key, and its returned string is decoded
      // into the map key under which authToken is stored.
      params.put(
         StringDecoder.decode(
            AnchorSubJsonUtils.addParamsAndSign(AccountManager2.instance, params, key, "", ""),
            StringDecryptor.decrypt("", "")
         ),
         this.authToken
      );
      return UrlQueryBuilder.buildQuery(params);
   }

   @Override
   public final int onRawResultContent(String content) {
      // Null or empty content yields 2; any other content yields 1.
      return TextUtils.isEmpty(content) ? 2 : 1;
   }
}

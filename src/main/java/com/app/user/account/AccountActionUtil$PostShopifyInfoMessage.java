/*
 * Sends the caller's key/value map as a URL-encoded POST body and reports success when the JSON
 * reply carries a zero code. The map is kept as given and only turned into a query string in
 * getPostTextParam.
 */
package com.app.user.account;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.UrlQueryBuilder;

class AccountActionUtil$PostShopifyInfoMessage extends SessionManager$BaseSessionHttpMsg2 {
   HashMap<String, String> mParams;

   public AccountActionUtil$PostShopifyInfoMessage(ResultCallback callback, HashMap<String, String> params) {
      super(false);
      this.mParams = params;
      this.setCallback(callback);
      this.build();
   }

   public String getBaseUrl() {
      StringBuilder builder = new StringBuilder();
      return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
   }

   public Map<String, String> getGetTextParam() {
      return null;
   }

   public String getPostTextParam() {
      return UrlQueryBuilder.buildQuery(this.mParams);
   }

   public int onRawResultContent(String content) {
      try {
         JSONObject object = new JSONObject(content);
         // optInt yields 0 when the key is missing or not a number, so a reply without that field
         // also counts as success. The raw reply text, not a parsed object, becomes the result.
         if (object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0) {
            this.setResultObject(content);
            return 1;
         } else {
            return 2;
         }
      } catch (JSONException e) {
         e.printStackTrace();
         return 2;
      }
   }
}

/*
 * Sends a session HTTP request carrying one user id as a GET parameter and turns the JSON reply
 * into a Result holding a list of strings. The constructor stores the uid and the callback, then
 * calls addSignature. getGetTextParam supplies the single parameter and there is no POST body.
 * onRawResultContent fills Result.mWords from an array nested one object deep in the reply.
 */
package com.app.user.account;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountActionUtil$QueryAvatarTipsHttp extends SessionManager$BaseSessionHttpMsg2 {
   private String mUid;

   public AccountActionUtil$QueryAvatarTipsHttp(String uid, ResultCallback callback) {
      super(true);
      this.mUid = uid;
      this.setCallback(callback);
      this.addSignature();
   }

   @Override
   public String getBaseUrl() {
      StringBuilder builder = new StringBuilder();
      return a_2.C("", "", a_2.m(builder, "", ""), builder);
   }

   @Override
   public Map<String, String> getGetTextParam() {
      HashMap<String, String> params = new HashMap<>();
      params.put(ApiConfig.UID_KEY, this.mUid);
      return params;
   }

   @Override
   public String getPostTextParam() {
      return null;
   }

   @Override
   public int onRawResultContent(String content) {
      try {
         JSONObject object = new JSONObject(content);
         Result result = new Result();
         result.mWords = new ArrayList<>();
         // The array sits inside a nested object. Each entry is read with optString, so a
         // non-string entry is kept as its text form instead of failing the parse.
         JSONArray words = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

         for (int i = 0; i < words.length(); ++i) {
            result.mWords.add(words.optString(i));
         }

         this.setResultObject(result);
         return 1;
      } catch (JSONException e) {
         e.printStackTrace();
         return 1;
      }
   }

   public static class Result {
      public List<String> mWords;
   }
}

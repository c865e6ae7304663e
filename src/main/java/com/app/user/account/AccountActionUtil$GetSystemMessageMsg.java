/*
 * Fetches a list of system message items for one message type and one target user with an HTTP
 * GET, and turns the JSON reply into a list. The constructor stores both query values, registers
 * the callback and only then calls build(). getGetTextParam supplies the two values as query
 * parameters. onRawResultContent checks the reply's status code, hands the array to parse and
 * stores the resulting list as the result object. It returns 1 on success and 2 on any failure.
 */
package com.app.user.account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class AccountActionUtil$GetSystemMessageMsg extends SessionManager$BaseSessionHttpMsg2 {
   private String mType;
   private String mtargetUserid;

   public AccountActionUtil$GetSystemMessageMsg(String type, String targetUserid, ResultCallback callback) {
      super(false);
      this.mType = type;
      this.mtargetUserid = targetUserid;
      this.setCallback(callback);
      // build() runs after the fields and callback are set, so anything it reads from this message
      // is already filled in.
      this.build();
   }

   /**
    * Each array element becomes one item. If any element or required key is bad, the first
    * JSONException ends the loop but keeps the items already added: a broken third element yields
    * a two-item list, not a failure.
    */
   private List<AccountActionUtil$SystemMessageItem> parse(JSONArray array) {
      ArrayList list = new ArrayList();

      try {
         for(int i = 0; i < array.length(); ++i) {
            JSONObject jsonObject = array.getJSONObject(i);
            AccountActionUtil$SystemMessageItem item = new AccountActionUtil$SystemMessageItem();
            item.title = jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            item.buttonContent = jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            item.content = jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // getInt and getString throw when the key is missing, so gold, status, title, content,
            // buttonContent and id are all required for an item to be added.
            item.gold = jsonObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            item.status = jsonObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The image field is optional: optString gives an empty string instead of throwing
            // when the key is absent.
            item.image = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            item.id = jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            list.add(item);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return list;
   }

   public String getBaseUrl() {
      StringBuilder builder = new StringBuilder();
      return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
   }

   public Map<String, String> getGetTextParam() {
      HashMap map = new HashMap();
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mType);
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mtargetUserid);
      return map;
   }

   /**
    * No POST body is sent; the request carries its data only in the query map above.
    */
   public String getPostTextParam() {
      return null;
   }

   public int onRawResultContent(String content) {
      try {
         JSONObject object = new JSONObject(content);
         // Only a status value of exactly 200 counts as success. A missing or non-numeric status
         // throws, and the catch below turns that into 2.
         if (object.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
            JSONArray jsonArray = object.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // An empty array is reported as failure (2), not as an empty list, so callers never
            // receive a zero-length result on the success path.
            if (jsonArray != null && jsonArray.length() > 0) {
               this.setResultObject(this.parse(jsonArray));
               return 1;
            } else {
               return 2;
            }
         } else {
            return 2;
         }
      } catch (JSONException e) {
         e.printStackTrace();
         return 2;
      }
   }
}

/*
 * Requests one of two account lists for a target user and parses the reply into AccountInfo
 * objects. The constructor's type picks the URL path in getBaseUrl. The GET parameters carry the
 * target uid plus page count and index. onRawResultContent stores the parsed list as the result
 * object. All fields are assigned before build() runs in the constructor, so they are already set
 * for anything build reads.
 */
package com.app.user.account;

import androidx.work.impl.workers.a_2;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AccountActionUtil$QueryFollowingMessage extends SessionManager$BaseSessionHttpMsg2 {
   private int mType;
   private String mtargetUid;

   public AccountActionUtil$QueryFollowingMessage(int type, String targetUid, ResultCallback callback) {
      super(true);
      this.mType = type;
      this.mtargetUid = targetUid;
      this.setCallback(callback);
      this.build();
   }

   @Override
   public String getBaseUrl() {
      StringBuilder builder = new StringBuilder();
      String baseUrl = a_2.C("", "", a_2.m(builder, "", ""), builder);
      // Only 1 and 2 are accepted: 1 appends FOLLOWING_PATH_1 and 2 appends FOLLOWING_PATH_2. Any
      // other value, such as 0, throws IllegalArgumentException.
      int type = this.mType;
      if (type == 1) {
         return android.support.v4.media.a_2.u(baseUrl).append(ApiConfig.FOLLOWING_PATH_1).toString();
      } else if (type == 2) {
         return android.support.v4.media.a_2.u(baseUrl).append(ApiConfig.FOLLOWING_PATH_2).toString();
      } else {
         throw new IllegalArgumentException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }
   }

   @Override
   public Map<String, String> getGetTextParam() {
      HashMap<String, String> params = new HashMap<>();
      params.put(ApiConfig.TARGET_UID_KEY, this.mtargetUid);
      // Page count and index come from AnchorSubJsonUtils.putLookupValue rather than from the
      // caller, since this request takes no paging arguments.
      AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), params, ApiConfig.PAGE_COUNT_KEY);
      AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), params, ApiConfig.PAGE_INDEX_KEY);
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
         ArrayList list = new ArrayList<>();
         JSONArray accounts = object.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         if (accounts != null) {
            for (int i = 0; i < accounts.length(); ++i) {
               // Entries for which AccountInfo.fromJson returns null are dropped, so the list can
               // be shorter than the array.
               AccountInfo info = AccountInfo.fromJson(-1, accounts.getJSONObject(i));
               if (info != null) {
                  list.add(info);
               }
            }
         }

         this.setResultObject(list);
         return 1;
      } catch (JSONException e) {
         e.printStackTrace();
         // A reply that is not valid JSON, or that lacks the array, ends here with 2 and no result
         // object.
         return 2;
      }
   }
}

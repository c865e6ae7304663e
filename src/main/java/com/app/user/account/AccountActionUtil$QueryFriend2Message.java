/*
 * Requests a paged list of AnchorFriend entries for a target user. The type picks the URL path.
 * The GET parameters carry the target uid, the page count and index given to the constructor, and
 * the current user's id from AccountManager2. onRawResultContent either reports the 12001 status
 * or stores the parsed list as the result object.
 */
package com.app.user.account;

import androidx.work.impl.workers.a_2;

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

class AccountActionUtil$QueryFriend2Message extends SessionManager$BaseSessionHttpMsg2 {
   private int mPageCount;
   private int mPageIndex;
   private int mType;
   private String mtargetUid;

   public AccountActionUtil$QueryFriend2Message(int type, String targetUid, int pageIndex, int pageCount, ResultCallback callback) {
      super(true);
      this.mType = type;
      this.mtargetUid = targetUid;
      this.mPageIndex = pageIndex;
      this.mPageCount = pageCount;
      this.setCallback(callback);
      this.build();
   }

   @Override
   public String getBaseUrl() {
      StringBuilder builder = new StringBuilder();
      String baseUrl = a_2.C("", "", a_2.m(builder, "", ""), builder);
      int type = this.mType;
      // Type 1 selects FRIEND_PATH_1 and type 2 selects FRIEND_PATH_2. Any other type throws
      // IllegalArgumentException.
      if (type == 1) {
         return android.support.v4.media.a_2.u(baseUrl).append(ApiConfig.FRIEND_PATH_1).toString();
      } else if (type == 2) {
         return android.support.v4.media.a_2.u(baseUrl).append(ApiConfig.FRIEND_PATH_2).toString();
      } else {
         throw new IllegalArgumentException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }
   }

   @Override
   public Map<String, String> getGetTextParam() {
      HashMap<String, String> params = new HashMap<>();
      params.put(ApiConfig.TARGET_UID_KEY, this.mtargetUid);
      a_2.z(new StringBuilder(), this.mPageCount, "", params, ApiConfig.PAGE_COUNT_KEY);
      a_2.z(new StringBuilder(), this.mPageIndex, "", params, ApiConfig.PAGE_INDEX_KEY);
      // Adds the current user's id next to the target uid, under a key produced by
      // StringDecoder.decode.
      params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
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
         // A status equal to 12001 returns 4 before the array is read. A missing status field
         // throws and yields 2.
         if (object.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 12001) {
            return 4;
         }

         ArrayList list = new ArrayList<>();
         JSONArray friends = object.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         if (friends != null) {
            for (int i = 0; i < friends.length(); ++i) {
               // Null results from AnchorFriend.parse are skipped. For example, five entries with
               // one returning null give a list of four.
               AnchorFriend friend = AnchorFriend.parse(friends.getJSONObject(i));
               if (friend != null) {
                  list.add(friend);
               }
            }
         }

         this.setResultObject(list);
         return 1;
      } catch (JSONException e) {
         e.printStackTrace();
         return 2;
      }
   }
}

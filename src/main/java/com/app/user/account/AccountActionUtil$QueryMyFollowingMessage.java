/*
 * Posts device parameters to fetch a list for the current session. Each JSON item is mapped field
 * by field into an AnchorFriend wrapping a new AccountInfo. No GET parameters are sent; the body
 * is the query string UrlQueryBuilder.buildQuery makes from AppHelper.buildDeviceParams().
 * onRawResultContent checks a status code, passes the array to parseAnchorFriends and stores the
 * returned list as the result object.
 */
package com.app.user.account;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AccountActionUtil$QueryMyFollowingMessage extends SessionManager$BaseSessionHttpMsg2 {
   public AccountActionUtil$QueryMyFollowingMessage(ResultCallback callback) {
      super(false);
      this.build();
      this.setCallback(callback);
   }

   /**
    * Builds one AnchorFriend per item, in array order, each with status 0. Fields read with
    * getString or getInt must be present, or a JSONException ends the loop at that item. Fields
    * read with opt* fall back to empty text or 0 when absent.
    */
   private List<AnchorFriend> parseAnchorFriends(JSONArray array) {
      ArrayList<AnchorFriend> list = new ArrayList<>();

      try {
         for (int i = 0; i < array.length(); ++i) {
            JSONObject item = array.getJSONObject(i);
            AnchorFriend friend = new AnchorFriend();
            AccountInfo info = new AccountInfo();
            info.city = item.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.avatarUrl = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.nickname = item.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.signature = item.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.followerCount = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            info.accountType = item.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.lastOnlineTime = item.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.ageCode = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.loginName = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            boolean followed;
            // Followed is true only when this value is exactly 1. A missing value defaults to 0,
            // and any other number, such as 2, gives false.
            if (item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1) {
               followed = true;
            } else {
               followed = false;
            }

            info.isFollowed = followed;
            info.anchorLevel = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.extraTag = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            friend.accountInfo = info;
            friend.status = 0;
            list.add(friend);
         }

         return list;
      } catch (JSONException e) {
         e.printStackTrace();
         // entries parsed before the failure are still returned
         return list;
      }
   }

   @Override
   public String getBaseUrl() {
      StringBuilder builder = new StringBuilder();
      return a_2.C("", "", a_2.m(builder, "", ""), builder);
   }

   @Override
   public Map<String, String> getGetTextParam() {
      return null;
   }

   @Override
   public String getPostTextParam() {
      return UrlQueryBuilder.buildQuery(AppHelper.buildDeviceParams());
   }

   @Override
   public int onRawResultContent(String content) {
      try {
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         JSONObject object = new JSONObject(content);
         // Only a status of exactly 200 goes on. Any other value returns 2 without a result, and a
         // missing status key throws, which also returns 2.
         if (object.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
            return 2;
         }

         // A missing array key throws here and returns 2. A bad item inside the array does not,
         // because parseAnchorFriends catches that itself, and its list is still stored with
         // return 1.
         List<AnchorFriend> friends = this.parseAnchorFriends(object.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         friends.size();
         this.setResultObject(friends);
         return 1;
      } catch (JSONException e) {
         return 2;
      }
   }
}

/*
 * Requests a user's profile as AccountInfo, with optional context: a vid, a scene (mSnece), an app
 * id and videoCallConfig. The constructors differ only in which of those optional fields and the
 * callback they set. Unset fields stay null and are left out of the GET parameters.
 * onRawResultContent parses the reply, stores the info as the result and saves one nested integer
 * into CrashPrefs under the current user's id. It also copies the reply's token into the current
 * account when that account has none.
 */
package com.app.user.account;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import app.AppGlobals;

import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountActionUtil$QueryProfileAnchorInfoMessage extends SessionManager$BaseSessionHttpMsg2 {
   private int mFrom;
   private String mSnece;
   private String mUserid;
   private String mAppId;
   private String videoCallConfig;
   private String vid;

   public AccountActionUtil$QueryProfileAnchorInfoMessage(String userId, int from, ResultCallback callback) {
      super(true);
      this.mUserid = userId;
      this.mFrom = from;
      this.setCallback(callback);
   }

   /**
    * This is the only constructor that sets no callback.
    */
   public AccountActionUtil$QueryProfileAnchorInfoMessage(String userId, int from) {
      super(true);
      this.mUserid = userId;
      this.mFrom = from;
   }

   public AccountActionUtil$QueryProfileAnchorInfoMessage(String userId, String vid, int from, ResultCallback callback) {
      super(true);
      this.mUserid = userId;
      this.vid = vid;
      this.mFrom = from;
      this.setCallback(callback);
   }

   public AccountActionUtil$QueryProfileAnchorInfoMessage(String userId, int from, String scene, String appId, ResultCallback callback) {
      super(true);
      this.mUserid = userId;
      this.mFrom = from;
      this.mAppId = appId;
      this.mSnece = scene;
      this.setCallback(callback);
   }

   public AccountActionUtil$QueryProfileAnchorInfoMessage(String userId, String vid, int from, String scene, String appId, ResultCallback callback) {
      super(true);
      this.mUserid = userId;
      this.mFrom = from;
      this.vid = vid;
      this.mAppId = appId;
      this.mSnece = scene;
      this.setCallback(callback);
   }

   public AccountActionUtil$QueryProfileAnchorInfoMessage(String userId, int from, String scene, String appId, String videoCallConfig, ResultCallback callback) {
      super(true);
      this.mUserid = userId;
      this.mFrom = from;
      this.mAppId = appId;
      this.mSnece = scene;
      this.videoCallConfig = videoCallConfig;
      this.setCallback(callback);
   }

   @Override
   public String getBaseUrl() {
      StringBuilder builder = new StringBuilder();
      return a_2.C("", "", a_2.m(builder, "", ""), builder);
   }

   @Override
   public Map<String, String> getGetTextParam() {
      HashMap<String, String> params = new HashMap<>();
      params.put(ApiConfig.UID_KEY, this.mUserid);
      // The user id, the from value and the current user's id from AccountManager2 are sent every
      // time. The remaining four are added only when TextUtils.isEmpty is false, so both null and
      // "" are omitted.
      String fromKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      a_2.z(new StringBuilder(), this.mFrom, "", params, fromKey);
      params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
      if (!TextUtils.isEmpty(this.vid)) {
         params.put(ApiConfig.VID_KEY, this.vid);
      }

      if (!TextUtils.isEmpty(this.mSnece)) {
         params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mSnece);
      }

      if (!TextUtils.isEmpty(this.mAppId)) {
         params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mAppId);
      }

      if (!TextUtils.isEmpty(this.videoCallConfig)) {
         params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.videoCallConfig);
      }

      return params;
   }

   @Override
   public String getPostTextParam() {
      return null;
   }

   @Override
   public int onRawResultContent(String content) {
      // The result object is set before the nested read below. If that read fails, the error is
      // only printed, and the parsed info is still delivered with return 1.
      AccountInfo info = AccountInfo.parse(2, content);
      info.profileLoaded = true;
      info.authLevel = 1;
      this.setResultObject(info);
      if (!TextUtils.isEmpty(content)) {
         try {
            // Reads an int from a nested object, defaulting to 0 when that key is absent. A
            // missing outer object throws and skips the CrashPrefs write.
            int value = (new JSONObject(content)).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).putIntWithPrefix(value, AccountManager2.instance.getUserId());
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      AccountManager2 accountManager = AccountManager2.instance;
      // A token already on the current account is kept. Only an empty or null token is replaced by
      // the one from this reply.
      if (TextUtils.isEmpty(accountManager.getCurrentAccount().token)) {
         accountManager.getCurrentAccount().token = info.token;
      }

      return 1;
   }
}

/*
 * Asks for information about one pin and turns the reply into a PinInfoModel. The constructor
 * fixes the five request values, runs addSignature and registers the callback in that order.
 * getPostTextParam turns those values plus the account fields into the POST query.
 * onRawResultContent walks one level into the reply to build the model and pick up an inner result
 * code, which it returns as the status when it is not 200.
 */
package com.app.letter.message;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import cipher.KeyCipher;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.legionmodel.PinInfoModel;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.KeyedValueHelpers;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PinInfoHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
   /**
    * All request values are final and set only in the constructor, so one instance always sends
    * the same query.
    */
   public final String ownerId;
   public final String pinCode;
   public final String pinId;
   public final String pinType;
   public final String pinExtra;

   static {
      // The class initializer runs this decode once when the class loads and discards the result.
      KeyCipher.decode(KeyedValueHelpers.joinKey("", "",
              StringDecryptor.decrypt("", ""), "", ""),
              StringDecryptor.decrypt("", ""));
   }

   public PinInfoHttpMsg(String pinId, String ownerId, String pinCode, String pinType, String pinExtra, ResultCallback callback) {
      // super(false) makes every pin request non-urgent, and the constructor offers no way to
      // change that.
      super(false);
      this.pinId = pinId;
      this.ownerId = ownerId;
      this.pinCode = pinCode;
      this.pinType = pinType;
      this.pinExtra = pinExtra;
      // The signature step runs once, after the fields are assigned and before the callback is
      // set.
      this.addSignature();
      this.setCallback(callback);
   }

   @Override
   public final String getBaseUrl() {
      StringBuilder builder = new StringBuilder();
      return KeyedValueHelpers.joinPath("", "",
              a_2.m(builder,
                      "",
                      "")
              , builder);
   }

   @Override
   public final Map getGetTextParam() {
      return null;
   }

   @Override
   public final String getPostTextParam() {
      HashMap params = new HashMap();
      String accountKey = KeyCipher.decode(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", ""));

      // putAccountParam gets the map and accountKey first, and its returned string is decoded into
      // the key for pinId.
      params.put(KeyCipher.decode(
              AnchorSubJsonUtils.putAccountParam(AccountManager2.instance, params, accountKey,
                      "", ""),
              StringDecryptor.decrypt("", "")), pinId);

      String ownerIdKey = KeyCipher.decode(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", ""));

      params.put(ownerIdKey, ownerId);

      String pinCodeKey = KeyCipher.decode(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", ""));

      params.put(pinCodeKey, pinCode);

      String pinTypeKey = KeyCipher.decode(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", ""));

      params.put(pinTypeKey, pinType);

      String pinExtraKey = KeyCipher.decode(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", ""));

      params.put(pinExtraKey, pinExtra);
      return UrlQueryBuilder.buildQuery(params);
   }

   @Override
   public final int onRawResultContent(String response) {
      // nRet starts at 2 and changes only when a model is built.
      int nRet = 2;

        if (TextUtils.isEmpty(response)) {
            return nRet;
        } else {
            try {
                JSONObject e = new JSONObject(response);
                String statusKey = KeyCipher.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));

                int nErrorNo = e.optInt(statusKey);

                // Only a top-level 200 is examined further; any other status leaves 2.
                if (nErrorNo == 200) {

                    String objectKey = KeyCipher.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));

                    JSONObject objData = e.optJSONObject(objectKey);
                    // A missing data object leaves 2 without throwing.
                    if (objData != null) {
                        String modelKey = KeyCipher.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));

                        // The model object and the inner result code are both read from the same
                        // data object, one level below the reply root.
                        JSONObject jsonObject = objData.optJSONObject(modelKey);

                        String resultKey = KeyCipher.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        // optInt gives 0 if the inner result code is absent, and because 0 is not
                        // 200 it is returned as the status.
                        int result = objData.optInt(resultKey);

                        // With no model object, nothing is stored and 2 is returned, even when the
                        // inner result code is 200.
                        if (jsonObject != null) {
                            PinInfoModel m = PinInfoModel.fromJson(jsonObject);
                            setResultObject(m);

                            // Example: an inner result of 200 returns 1, while an inner result of
                            // 431 still stores the model and returns 431 to the caller.
                            if (result == 200)
                                nRet = 1;
                            else {
                                nRet = result;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // JSON parse errors print a stack trace and return 2.
                e.printStackTrace();
                return 2;
            }
        }

      return nRet;
   }
}

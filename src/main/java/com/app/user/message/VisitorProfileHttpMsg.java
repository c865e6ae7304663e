/*
 * Requests a visitor profile for userId, authenticated with sessionToken, and reads back a show
 * flag and a face string. The reply must have status 200 and contain an outer object with an inner
 * profile object. If either object is missing, the method returns 2 without storing anything. On
 * success a VisitorProfileMessage$Result goes to setResultObject and 1 is returned.
 */
package com.app.user.message;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import app.request4.RequestParamEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VisitorProfileHttpMsg extends SessionManager$BaseSessionHttpMsg2 {

  public String userId;
  public String sessionToken;

  public VisitorProfileHttpMsg(boolean useServer) {
    super(useServer);
  }

  @Override public final String getBaseUrl() {
    StringBuilder builder = new StringBuilder();
    return RequestParamEncoder.buildUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
  }

  @Override public final int onRawResultContent(String result) {
    if (!TextUtils.isEmpty(result)) {
      try {
        JSONObject jsonObject = new JSONObject(result);
        if (jsonObject.optInt(ObfuscatedStrings.codeKey) == 200) {
          JSONObject userJson = jsonObject.optJSONObject(
              UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
          // A 200 reply without the outer object is still treated as failure.
          if (userJson == null) {
            return 2;
          }
          JSONObject visitorProfileJson = userJson.optJSONObject(
              UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
          if (visitorProfileJson == null) {
            return 2;
          }
          // The result is created with this message as its constructor argument.
          VisitorProfileMessage$Result serverResult = new VisitorProfileMessage$Result(this);
          // optBoolean falls back to false when the key is absent or its value cannot be read as a
          // boolean.
          serverResult.mIsShow =
              visitorProfileJson.optBoolean(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                  false);
          // A missing face value becomes "", never null, so callers can use it without a null
          // check.
          serverResult.mFace =
              visitorProfileJson.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
          setResultObject(serverResult);
          return 1;
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return 2;
  }

  @Override public final String getPostTextParam() {
    HashMap<String, String> params = new HashMap<>();

    // The user id and the token are sent as a POST pair; since a HashMap holds them, their order
    // in the query string is not fixed.
    params.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
    params.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        sessionToken);
    return UrlQueryBuilder.buildQuery(params);
  }

  /**
   * Returns no GET map; the id and token are sent only in the POST text.
   */
  @Override public final Map getGetTextParam() {
    return null;
  }
}

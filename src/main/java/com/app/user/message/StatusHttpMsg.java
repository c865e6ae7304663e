/*
 * Posts a cover URL and a video URL in a session request and reports whether the server accepted
 * them. Callers set coverUrl and videoUrl before getPostTextParam runs. onRawResultContent first
 * logs the raw reply under TAG, then returns 1 only for a JSON status of 200 and 2 otherwise. No
 * result object is stored in either case.
 */
package com.app.user.message;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
  /**
   * TAG is computed once, when the class loads, and is then reused for every debug log line.
   */
  public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  public String coverUrl;
  public String videoUrl;

  public StatusHttpMsg(boolean useServer) {
    super(useServer);
  }

  /**
   * getBaseUrl
   *
   * @return java.lang.String
   */
  @Override
  public final String getBaseUrl() {
    StringBuilder builder = new StringBuilder();
    return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
  }

  @Override public final String getPostTextParam() {
    HashMap<String, String> param = new HashMap<String, String>();
    // The values are the public fields as they stand at call time, so they must be assigned before
    // the body is built.
    param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), coverUrl);
    param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoUrl);
    return UrlQueryBuilder.buildQuery(param);
  }
  /**
   * getGetTextParam
   *
   * @return java.util.Map
   */
  @Override public final Map getGetTextParam() {
    return null;
  }

  /**
   * onRawResultContent
   *
   * @param result
   * @return int
   */
  @Override
  public final int onRawResultContent(String result) {
    StringBuilder builder = new StringBuilder();
    // The log message is built before the empty check, so null or empty replies are logged as
    // well.
    String message = AnchorSubJsonUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder, result);
    com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
    if (!TextUtils.isEmpty(result)) {
      try {
        JSONObject resultJson = new JSONObject(result);
        int code = resultJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Success carries no payload: only the status code is read from the reply.
        if (code == 200) {
          return 1;
        }
      } catch (JSONException e) {
        // A malformed reply is printed and then reported as failure 2.
        e.printStackTrace();
      }
    }
    return 2;
  }

}

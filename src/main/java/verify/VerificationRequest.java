/*
 * Posts a phone number and the verification code typed for it as form text built by
 * UrlQueryBuilder, and sends no GET parameters. The answer's JSON code field decides the result:
 * 200 gives 1, and anything else gives 2, including empty or unreadable text.
 */
package verify;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a phone number with the verification code typed for it; the callback gets 1 when the
 * server accepts the code, else 2.
 */
public final class VerificationRequest extends SessionManager$BaseSessionHttpMsg2 {
  public String phoneNumber;
  public String verifyCode;

  /**
   * The flag is passed unchanged to the session message base class.
   */
  public VerificationRequest(boolean useServer) {
    super(useServer);
  }

  @Override
  public final String getBaseUrl() {
    StringBuilder builder = new StringBuilder();
    return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
  }

  @Override
  public final String getPostTextParam() {
    HashMap<String, String> param = new HashMap<String, String>();
    param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), phoneNumber);
    param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), verifyCode);
    return UrlQueryBuilder.buildQuery(param);
  }

  @Override
  public final Map getGetTextParam() {
    return null;
  }

  @Override
  public final int onRawResultContent(String result) {
    // A null or empty answer skips parsing and returns 2.
    if (!TextUtils.isEmpty(result)) {
      try {
        JSONObject resultJson = new JSONObject(result);
        // optInt yields 0 for a missing or non-numeric field and also converts numeric strings, so
        // "200" counts as 200 and a missing code gives 2.
        int code = resultJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (code == 200) {
          return 1;
        }
      } catch (JSONException e) {
        // Malformed JSON is logged and falls through to the failure result 2.
        e.printStackTrace();
      }
    }
    return 2;
  }
}

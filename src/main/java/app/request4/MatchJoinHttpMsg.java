/*
 * Session HTTP request that carries a match id, the current account token and a timestamp in a
 * form-encoded POST body, and turns the reply into a result holding a state and a timeout. The
 * constructor fixes all fields first, then signs, attaches the callback and builds.
 * onRawResultContent accepts a reply only if it is non-empty JSON with status 200 and a result
 * object. In that case it stores the result and returns 1. Every other reply returns 2.
 */
package app.request4;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.game.match.api.GameMatchJoinRequest$Result;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MatchJoinHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
  public final String matchId;
  
  public final String sessionToken;
  
  public final long timestamp;
  
  public MatchJoinHttpMsg(String matchId, long timestamp, ResultCallback callback) {
    super(false);
    this.matchId = matchId;
    this.timestamp = timestamp;
    String str = AccountManager2.instance.getAccount().accountToken;
    // A missing account token is sent as an empty string, so the body never holds a null token.
    this.sessionToken = (str == null ? "" : str);
    // Runs only after all three fields are assigned, so anything read from this object during
    // signing or building already has its final values.
    addSignature();
    setCallback(callback);
    build();
  }
  
  @Override
  public final String getBaseUrl() {
    StringBuilder stringBuilder = new StringBuilder();
    // The URL is the builder's content after one resolved text is appended through
    // RequestParamEncoder.buildStringParam.
    return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
  }
  
  @Override
  public final Map getGetTextParam() {
    // No query parameters are sent; all fields travel in the POST body.
    return null;
  }
  
  @Override
  public final String getPostTextParam() {
    HashMap<String, String> hashMap = new HashMap<String, String>();
    // String.valueOf turns a null match id into the text "null" rather than throwing.
    hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.matchId));
    hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sessionToken);
    hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.timestamp));
    // HashMap iteration order is unspecified, so the field order in the query text is not fixed.
    return UrlQueryBuilder.buildQuery(hashMap);
  }
  
  @Override
  public final int onRawResultContent(String content) {
    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    // Null or empty content is treated as failure without any parsing.
    if (TextUtils.isEmpty(content))
      return 2; 
    GameMatchJoinRequest$Result result = new GameMatchJoinRequest$Result();
    try {
      JSONObject json = new JSONObject(content);
      // optInt returns 0 when the status field is missing or not numeric, so such replies end in
      // 2.
      if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
        JSONObject dataObject = json.optJSONObject(ObfuscatedStrings.RESULT_OBJECT_KEY);
        if (dataObject != null) {
          result.state = dataObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
          // A missing timeout defaults to 60, while a missing state defaults to 0.
          result.timeout = dataObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 60);
          // This is the only path that stores a result and returns 1.
          setResultObject(result);
          return 1;
        } 
      } 
    } catch (JSONException e) {
      // Malformed JSON is logged and falls through to the failure code 2.
      e.printStackTrace();
    } 
    return 2;
  }
}

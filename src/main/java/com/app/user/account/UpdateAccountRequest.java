/*
 * Sends a nickname update for the given account. The constructor stores the account info and
 * callback, then builds the request. The POST body is one decoded key prefix followed by the
 * trimmed, URL-encoded nickname. The reply's JSON field is parsed as an integer and returned
 * directly as the result code.
 */
package com.app.user.account;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateAccountRequest extends SessionManager$BaseSessionHttpMsg2 {
  public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
  public final AccountInfo accountInfo;

  public UpdateAccountRequest(AccountInfo paramAccountInfo, ResultCallback paramResultCallback) {
    super(true);
    this.accountInfo = paramAccountInfo;
    this.setCallback(paramResultCallback);
    // build runs last, once the account info and callback are in place.
    build();
  }

  @Override
  public final String getBaseUrl() {
    StringBuilder builder = new StringBuilder();
    return androidx.work.impl.workers.a_2.C("", "",
      androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
  }

  @Override
  public final Map getGetTextParam() {
      return null;
  }

  @Override
  public final String getPostTextParam() {
    StringBuilder sb = new StringBuilder();
    
    try {
      var str = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
      // Trimming happens before encoding, so " abc " is sent as the encoding of "abc". If the
      // charset is unsupported, the body stays empty.
      var nick = URLEncoder.encode(this.accountInfo.nickname.trim(),StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
      sb.append(str + nick);
      
    } catch(UnsupportedEncodingException e) {
        e.printStackTrace();
    }
    return sb.toString();
  }

  @Override
  public final int onRawResultContent(String content) {
    int  value;
    
    com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, AnchorSubJsonUtils.appendKeyAndValue("", "",
      StringDecryptor.decrypt("",""), new StringBuilder(), content));
    
    try {
      String str = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
      // getString is used, so a missing field throws JSONException and gives -1; a field value of
      // "1" becomes result 1.
      str = new JSONObject(content).getString(str);
      value = Integer.parseInt(str);
      
    } catch (JSONException e) {
        e.printStackTrace();
        
        value = -1;
    }
    return value;
  }
}

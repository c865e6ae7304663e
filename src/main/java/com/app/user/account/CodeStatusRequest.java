/*
 * Posts the user's account details plus a single value as a form-style body and turns the JSON
 * reply into a numeric result. The reply's status field must be 200 for success, while a separate
 * code field equal to 4001 overrides that with result 8. No GET parameters are sent, and success
 * produces no result object.
 */
package com.app.user.account;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CodeStatusRequest extends SessionManager$BaseSessionHttpMsg2 {
  public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
  
  /**
   * Set before sending; it is posted under the key string that the account lookup helper returns.
   */
  public String value;

  public CodeStatusRequest(boolean paramBoolean) {
    super(paramBoolean);
  }
  
  @Override
  public final String getBaseUrl() {
    StringBuilder builder = new StringBuilder();
    return androidx.work.impl.workers.a_2.C("", "",
      androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
  }
  @Override
  public final String getPostTextParam() {
      final HashMap map = new HashMap<String, Object>();
      String str1 = AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, map,
        StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),"", "");
      
        map.put(StringDecoder.decode(str1, StringDecryptor.decrypt("","")), this.value);
      return UrlQueryBuilder.buildQuery(map);
  }

  @Override
  public final Map getGetTextParam() {
      return null;
  }

    @Override
    public final int onRawResultContent(String response) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, AnchorSubJsonUtils.appendKeyAndValue("", "",
          StringDecryptor.decrypt("",""), new StringBuilder(), response));
        
        // An empty or null body counts as failure, result 2, before any JSON parsing is attempted.
        if (TextUtils.isEmpty(response)) {
          return 2;
        }
        
        try {
          String str1 = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
          JSONObject jsonObj = new JSONObject(response);
          int value1 = jsonObj.optInt(str1);
          
          str1 = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
          int code = (jsonObj.optInt(str1));
          
          // The code check runs before the status check, so a reply with status 500 and code 4001
          // yields 8, not 2.
          if (code == 4001) return 8;
          if (value1 != 200) return 2; 

          // Success carries no payload, so the result object is cleared.
          setResultObject(null);
          
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
        return 1;
    }
}

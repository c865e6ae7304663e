/*
 * HTTP request message built on SessionManager$BaseSessionHttpMsg2. The base URL is assembled by
 * helper calls. The POST body is a query string of five parameters: userId, token, sceneId,
 * roomId, and durationSec formatted as text. GET parameters are returned as null. The response is
 * parsed as JSON: a code of 200 sets an empty AIStartAILIveMessage$Result and returns 1, while
 * empty content, any other code or a parse error returns 2. Every parameter name and JSON key is
 * produced at run time by CipherHelper.decrypt over StringDecryptor output.
 */
package com.live.lmaimode.aiiamge;

import android.text.TextUtils;

import app.crypto8.CipherHelper;

import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CameraStateListener extends SessionManager$BaseSessionHttpMsg2        {
       public CameraStateListener(boolean flag) {
          super(flag);
       }

       @Override
       public final String getBaseUrl() {
          StringBuilder builder = new StringBuilder();
          return com.google.android.datatransport.runtime.a_2.o("", "",
                  androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
       }

       @Override
       public final Map getGetTextParam() {
          return null;
       }

       @Override
       public final String getPostTextParam() {
          HashMap params = new HashMap();
          // The fields are read at the moment the body is built, and HashMap stores any null value
          // as it is.
          params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userId);
          params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.token);
          params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sceneId);
          params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.roomId);
          params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                  FaceCameraHelper.appendDouble(new StringBuilder(), this.durationSec, ""));
          return UrlQueryBuilder.buildQuery(params);
       }

       @Override
       public final int onRawResultContent(String content) {
          if (TextUtils.isEmpty(content)) {
             // Null or empty content counts as failure (2) without any parsing.
             return 2;
          } else {
             try {
                JSONObject object = new JSONObject(content);
                String codeKey = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // optInt returns 0 when the key is missing or not numeric, so a missing code also
                // ends in the failure return.
                if (object.optInt(codeKey) == 200) {
                   object.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                   this.setResultObject(new AIStartAILIveMessage$Result());
                   return 1;
                }
             } catch (JSONException e) {
             }

             return 2;
          }
       }

       /**
        * Request inputs that getPostTextParam reads when it builds the body.
        */
       public String userId;
       public String token;
       public String sceneId;
       public String roomId;
       public double durationSec;
    }

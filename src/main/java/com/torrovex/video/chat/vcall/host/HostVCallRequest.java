/*
 * An HTTP message built on the session base class that sends everything as GET parameters and no
 * POST text. getGetTextParam packs the host fields into one JSON object and, when peerId is set,
 * the peer fields into a second. It returns the type and the serialized array as two parameters,
 * so the public fields must be filled before it is called. onRawResultContent returns 2 for empty
 * or unparsable content and 1 otherwise, storing an empty QueryVCallSetTqavUserMessage$Result.
 */
package com.torrovex.video.chat.vcall.host;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HostVCallRequest extends SessionManager$BaseSessionHttpMsg2 {
   public String appKey;
   public String callId;
   public String channelId;
   public String hostId;
   public String peerAvatar;
   public String peerCountry;
   /**
    * Null makes this a host-only request, with no peer object in the array.
    */
   public String peerId;
   public String peerLevel;
   public String peerName;
   public String roomId;
   /**
    * Put into both the host and the peer object, as is appKey.
    */
   public String token;
   /**
    * Sent as its own parameter, outside the JSON array.
    */
   public String type;
   public String userId;

   @Override
   public final String getBaseUrl() {
      // The same builder is passed to both a_2 calls, and the second call's result is the URL.
      StringBuilder builder = new StringBuilder();
      return androidx.work.impl.workers.a_2.C("", "",
            androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
   }

   @Override
   public final String getPostTextParam() {
      // No POST text is supplied; all data goes through getGetTextParam.
      return null;
   }

   @Override
   public final Map<String, String> getGetTextParam() {
      String appKey = this.appKey;
      String token = this.token;
      HashMap map = new HashMap();
      JSONObject hostObject = new JSONObject();
      JSONObject peerObject = new JSONObject();
      JSONArray array = new JSONArray();

      // If a put throws, the catch only logs it and entries already put stay; if the failure hits
      // the host part, the still-empty peer object is appended as well.
      try {
         hostObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.hostId);
         hostObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.channelId);
         hostObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userId);
         hostObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.callId);
         hostObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.roomId);
         hostObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), token);
         hostObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), appKey);

         if (this.peerId == null) {
            // Nulled so that only the host object is appended below.
            peerObject = null;
         } else {
            peerObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.peerId);
            peerObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.peerName);
            peerObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.peerAvatar);
            peerObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.peerLevel);
            peerObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.peerCountry);
            peerObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), token);
            peerObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), appKey);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      // The host object always sits at index 0, and the peer object at index 1 when present.
      array.put(hostObject);
      if (peerObject != null) {
         array.put(peerObject);
      }

      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.type);
      // The array is sent as one string, for example [{host fields},{peer fields}].
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), array.toString());
      return map;
   }

   public HostVCallRequest(boolean needSession) {
      super(needSession);
   }

   @Override
   public final int onRawResultContent(String content) {
      // Null or empty content returns 2 and sets no result object.
      if (TextUtils.isEmpty(content)) {
         return 2;
      } else {
         try {
            // Created empty; nothing from content is copied into it.
            QueryVCallSetTqavUserMessage$Result result = new QueryVCallSetTqavUserMessage$Result();
            // Only checks that the response is valid JSON.
            new JSONObject(content);
            // A JSON array or any other non-object text throws above and yields 2, so 1 means the
            // content parsed as a JSON object.
            this.setResultObject(result);
            return 1;
         } catch (JSONException e) {
            e.printStackTrace();
            return 2;
         }
      }
   }
}

/*
 * Sends a POST request for a page of short-video tags and turns the JSON reply into a tag list
 * result. getPostTextParam builds the request body from the four public fields. onRawResultContent
 * checks the reply code, passes the data object to parseTagList and stores the parsed result, or
 * null, on the message. The fields must be set before the body is built, because they are read
 * only at that point.
 */
package com.app.shortvideo;

import android.text.TextUtils;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import app.strings3.UiStrings;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import base.helper.text.builder.StringBuilders;

public final class ShortTagListRequest extends SessionManager$BaseSessionHttpMsg2 {
   /**
    * Sent first in the request body; the four fields go out in the order they are declared.
    */
   public int sourceType;
   public int pageSize;
   public String tagName;
   public String extraParam;

   @Override
   public final String getBaseUrl() {
      StringBuilder builder = new StringBuilder();
      return StringBuilders.appendAndGet("", "",
              androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
   }

   @Override
   public final int onRawResultContent(String result) {
      // 2 means failure. It is the result unless the reply parses and its code is 200, which
      // switches it to 1.
      int code = 2;
      ShortTagListMessage$TagListResult obj = null;
      if (!TextUtils.isEmpty(result)) {
         try {
            JSONObject root = new JSONObject(result);
            if (root.getInt(ObfuscatedStrings.KEY_CODE) == 200) {
               // A reply with code 200 but no data object throws JSONException here, so code stays
               // 2 and obj stays null.
               obj = this.parseTagList(root.getJSONObject(ObfuscatedStrings.KEY_DATA));
               code = 1;
            }
         } catch (JSONException e) {
            // malformed response is reported as a failure
         }

      }
      // The result object is set on every path, so a failed or empty reply sets it to null.
      this.setResultObject(obj);
      return code;
   }

   @Override
   public final Map getGetTextParam() {
      // Returns null, so this request supplies no GET parameter map.
      return null;
   }

   @Override
   public final String getPostTextParam() {
      StringBuilder builder = new StringBuilder();
      StringBuilder params;
      try {
         // Each value is added as a decoded key prefix followed by the URL-encoded field. Fields
         // become text through "" +, so a null tagName or extraParam is sent as the text null.
         params = builder.append(UiStrings.decode(StringDecryptor.decrypt("", ""),
                 StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + this.sourceType,
                 UiStrings.decode(StringDecryptor.decrypt("", ""),
                 StringDecryptor.decrypt("", ""))))
                 .append(UiStrings.decode(StringDecryptor.decrypt("", ""),
                 StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + this.pageSize,
                 UiStrings.decode(StringDecryptor.decrypt("", ""),
                 StringDecryptor.decrypt("", ""))))
                 .append(UiStrings.decode(StringDecryptor.decrypt("", ""),
                 StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + this.tagName,
                 UiStrings.decode(StringDecryptor.decrypt("", ""),
                 StringDecryptor.decrypt("", ""))))
                 .append(UiStrings.decode(StringDecryptor.decrypt("", ""),
                 StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + this.extraParam,
                 UiStrings.decode(StringDecryptor.decrypt("", ""),
                 StringDecryptor.decrypt("", ""))));
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
         // If the charset name is not supported, the whole body becomes an empty string rather
         // than a partial one.
         return "";
      }

      return params.toString().trim();
   }

   public final ShortTagListMessage$TagListResult parseTagList(JSONObject data) {
      // The list array is optional: when it is absent no list is created on the result, but
      // hasnext is still read below.
      JSONArray jsonArray = data.optJSONArray(UiStrings.decode(StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")));
      ShortTagListMessage$TagListResult tagListResult = new ShortTagListMessage$TagListResult(this);
      if (jsonArray != null) {
         tagListResult.list = new ArrayList<>();

         for (int i = 0; i < jsonArray.length(); ++i) {
            JSONObject itemJsonObject = jsonArray.optJSONObject(i);
            // Entries that are not JSON objects are skipped, so an array of three items with one
            // plain number yields a list of two tags.
            if (itemJsonObject != null) {
               ShortTagListMessage$ShortTagInfo shortTagInfo = new ShortTagListMessage$ShortTagInfo();
               shortTagInfo.title = RendaBexUtils.optStringFromJson("", "",
                       StringDecryptor.decrypt("", ""), itemJsonObject);
               shortTagInfo.num = RendaBexUtils.optStringFromJson("", "",
                       StringDecryptor.decrypt("", ""), itemJsonObject);
               tagListResult.list.add(shortTagInfo);
            }
         }
      }

      // Read from data whether or not the list array was present.
      tagListResult.hasnext = RendaBexUtils.optIntFromJson("", "",
              StringDecryptor.decrypt("", ""), data);
      return tagListResult;
   }

   public ShortTagListRequest(boolean z) {
      super(z);
   }
}

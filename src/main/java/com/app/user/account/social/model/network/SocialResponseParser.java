/*
 * Reads one status field from a JSON response body and turns it into the app's result codes: 1
 * when that field parses to 200, and 2 otherwise, including when the body isn't valid JSON.
 */
package com.app.user.account.social.model.network;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocialResponseParser {
   // Returns 1 when the response carries status 200, otherwise 2.
   public static synchronized int parseResultCode(String s) {
      int i = 2;

      try {
         // A missing key raises JSONException and yields 2, but a value that isn't numeric throws
         // NumberFormatException, which is not caught here.
         if(Integer.parseInt((new JSONObject(s)).getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) == 200) {
            i = 1;
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return i;
   }
}

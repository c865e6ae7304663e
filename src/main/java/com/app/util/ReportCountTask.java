/*
 * Builds and sends a count report through ActionReporter. c, an optional d, the time in seconds
 * and cnt go into a map that is signed into JSON and sent. The report is skipped when c is empty,
 * or when cnt is 0 and isShort is false.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class ReportCountTask implements Runnable {
   final String c;
   final String d;
   final int cnt;
   final boolean isShort;

   public ReportCountTask(int cnt, String c, boolean isShort, String d) {
      this.cnt = cnt;
      this.c = c;
      this.isShort = isShort;
      this.d = d;
   }

   @Override
   public void run() {
      String tag = ActionReporter.TAG;
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      // Example: cnt 0 with isShort true still sends, carrying a count of 0; cnt 0 with isShort
      // false sends nothing.
      if(!TextUtils.isEmpty(this.c) && (this.isShort || this.cnt != 0)) {
         HashMap map = new HashMap();
         map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.c);
         if(!TextUtils.isEmpty(this.d)) {
            map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.d);
         }

         map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
         // The count key comes from chained putAndGetString calls, first with 1 and then with 3,
         // each result decoded before use; the map is passed in at both steps.
         map.put(StringDecoder.decode(LiveStringUtils.putAndGetString(3, map, StringDecoder.decode(LiveStringUtils.putAndGetString(1, map, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), Integer.valueOf(this.cnt));
         String json = ActionReporter.buildSignedJson(map);
         ActionReporter.send(json);
      }
   }
}

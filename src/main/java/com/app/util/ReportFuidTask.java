/*
 * Builds and sends a report carrying fuid through ActionReporter. An optional d, the required c,
 * the time in seconds and fuid are put into a map, signed into JSON and sent. An empty c ends the
 * run before any map is built.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class ReportFuidTask implements Runnable {
   final String c;
   final String d;
   final String fuid;
   final ActionReporter outer;

   public ReportFuidTask(ActionReporter outer, String c, String d, String fuid) {
      this.outer = outer;
      this.c = c;
      this.d = d;
      this.fuid = fuid;
   }

   @Override
   public void run() {
      String tag = ActionReporter.TAG;
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      if(TextUtils.isEmpty(this.c)) {
         return;
      }

      HashMap map = new HashMap();
      // d is included only when non-empty.
      if(!TextUtils.isEmpty(this.d)) {
         map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.d);
      }

      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.c);
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
      // The fuid key comes from chained putAndGetString calls with 1 and then 6, each result
      // decoded. HashMap accepts a null value, so fuid is stored even when null or empty.
      map.put(StringDecoder.decode(LiveStringUtils.putAndGetString(6, map, StringDecoder.decode(LiveStringUtils.putAndGetString(1, map, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), this.fuid);
      String json = ActionReporter.buildSignedJson(map);
      ActionReporter.send(json);
   }
}

/*
 * Builds and sends a schedule report through ActionReporter. c, the time in seconds, an optional d
 * and sch go into a map, which is signed into JSON and sent. An empty c ends the run, but unlike
 * the message task, an sch of 0 is still sent.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class ReportScheduleTask implements Runnable {
   final String c;
   final String d;
   final ActionReporter outer;
   final int sch;

   public ReportScheduleTask(ActionReporter outer, String c, String d, int sch) {
      this.outer = outer;
      this.c = c;
      this.d = d;
      this.sch = sch;
   }

   @Override
   public void run() {
      String tag = ActionReporter.TAG;
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      if(TextUtils.isEmpty(this.c)) {
         return;
      }

      HashMap map = new HashMap();
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.c);
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
      // d is added only when non-empty.
      if(!TextUtils.isEmpty(this.d)) {
         map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.d);
      }

      // The sch key comes from putAndGetString with 1 and then 5, each result decoded before use.
      map.put(StringDecoder.decode(LiveStringUtils.putAndGetString(5, map, StringDecoder.decode(LiveStringUtils.putAndGetString(1, map, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), Integer.valueOf(this.sch));
      String json = ActionReporter.buildSignedJson(map);
      ActionReporter.send(json);
   }
}

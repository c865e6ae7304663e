/*
 * Builds and sends a message report through ActionReporter. An optional d, c, the time in seconds
 * and msg go into a map that is signed into JSON and sent. Nothing is sent when c is empty or msg
 * is 0.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class ReportMsgTask implements Runnable {
   final String c;
   final String d;
   final ActionReporter outer;
   final int msg;

   public ReportMsgTask(ActionReporter outer, int msg, String c, String d) {
      this.outer = outer;
      this.msg = msg;
      this.c = c;
      this.d = d;
   }

   @Override
   public void run() {
      String tag = ActionReporter.TAG;
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      if(TextUtils.isEmpty(this.c)) {
         return;
      }

      // A zero msg is always dropped, unlike ReportCountTask, where isShort can let a zero count
      // through.
      if(this.msg == 0) {
         return;
      }

      HashMap map = new HashMap();
      if(!TextUtils.isEmpty(this.d)) {
         map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.d);
      }

      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.c);
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
      // The msg key is derived by putAndGetString with 1 and then 4, each result decoded; msg is
      // stored boxed as an Integer.
      map.put(StringDecoder.decode(LiveStringUtils.putAndGetString(4, map, StringDecoder.decode(LiveStringUtils.putAndGetString(1, map, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), Integer.valueOf(this.msg));
      String json = ActionReporter.buildSignedJson(map);
      ActionReporter.send(json);
   }
}

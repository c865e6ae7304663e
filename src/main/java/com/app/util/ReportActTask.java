/*
 * Builds and sends one action report for an ActionReporter. A map holding c, an optional d, the
 * current time in seconds and fuid is turned into JSON by ActionReporter.buildSignedJson and
 * passed to ActionReporter.send. Nothing is sent when c is empty.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

class ReportActTask implements Runnable {
   final ActionReporter outer;
   final int act;
   final String c;
   final String d;
   final String fuid;

   public ReportActTask(ActionReporter outer, String c, String d, int act, String fuid) {
      this.outer = outer;
      this.c = c;
      this.d = d;
      this.act = act;
      this.fuid = fuid;
   }

   @Override
   public void run() {
      if(TextUtils.isEmpty(this.c)) {
         return;
      }

      HashMap map = new HashMap();
      if(!TextUtils.isEmpty(this.d)) {
         // d is added only when non-empty, so an empty or null d leaves its key out of the
         // payload.
         map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.d);
      }

      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.c);
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
      // The fuid key is derived in two steps: putAndGetString with 1 yields a base key, then
      // putAndGetString with act and that base yields the final key. The map is passed to both
      // calls before the fuid entry is added.
      String baseKey = StringDecoder.decode(LiveStringUtils.putAndGetString(1, map, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", ""));
      map.put(StringDecoder.decode(LiveStringUtils.putAndGetString(this.act, map, baseKey, "", ""), StringDecryptor.decrypt("", "")), this.fuid);
      String json = ActionReporter.buildSignedJson(map);
      ActionReporter.send(json);
   }
}

/*
 * Reports an item named by c together with a fuid value. run returns early when c is null or
 * empty. Otherwise it fills a HashMap with c, the current time in seconds, a fixed 1, d when
 * present, and fuid. The map is then signed by ActionReporter.buildSignedJson and uploaded through
 * ActionReporter.uploadGzipped.
 */
package com.app.util;

import android.text.TextUtils;

import java.util.HashMap;

/** Reports an item together with its fuid. */
class FuidReportTask implements Runnable {
  FuidReportTask(ActionReporter host, final String c, final String d, final String fuid) {
    this.c = c;
    this.d = d;
    this.fuid = fuid;
  }

  final String c;
  final String d;
  final String fuid;

  @Override
  public void run() {
    final String f = ActionReporter.keyPrefixA;
    com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    // c empty, return.
    if (TextUtils.isEmpty(c)) {
      return;
    }
    final HashMap<String, Object> m = new HashMap<>();
    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), c);
    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
    // This entry is always the constant 1, whatever the constructor received.
    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), 1);
    if (!TextUtils.isEmpty(d)) {
      m.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), d);
    }
    // The fuid key comes from a single LiveStringUtils.putAndGetString call with 7, given m. fuid
    // is stored even when it is null or empty, because only c and d are checked.
    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.activity.LiveStringUtils.putAndGetString(7, m, com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "", ""), com.app.live.StringDecryptor.decrypt("", "")), fuid);
    ActionReporter.uploadGzipped(ActionReporter.buildSignedJson(m));
  }
}

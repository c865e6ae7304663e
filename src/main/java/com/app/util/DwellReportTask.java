/*
 * Reports a dwell value for an item named by c. run returns early when c is null or empty.
 * Otherwise it builds a HashMap holding d when present, c, the current time in seconds and dwell,
 * signs it with ActionReporter.buildSignedJson and uploads it with ActionReporter.uploadGzipped.
 * The put order differs from BadcReportTask, but a HashMap keeps no insertion order, so that has
 * no effect.
 */
package com.app.util;

import android.text.TextUtils;

import java.util.HashMap;

/** Reports the dwell value for an item. */
class DwellReportTask implements Runnable {
  DwellReportTask(final String c, final String d, int dwell) {
    this.c = c;
    this.d = d;
    this.dwell = dwell;
  }

  final String c;
  final String d;
  final int dwell;

  @Override
  public void run() {
    final String f = ActionReporter.keyPrefixA;
    com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    // c empty, return.
    if (TextUtils.isEmpty(c)) {
      return;
    }
    final HashMap<String, Object> m = new HashMap<>();
    if (!TextUtils.isEmpty(d)) {
      m.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), d);
    }
    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), c);
    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
    // The key for dwell comes from nested LiveStringUtils.putAndGetString calls with 8 and 1, each
    // given m, while BadcReportTask uses 9 in the same place.
    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.activity.LiveStringUtils.putAndGetString(8, m, com.app.livesdk.StringDecoder.decode(com.app.live.activity.LiveStringUtils.putAndGetString(1, m, com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "", ""), com.app.live.StringDecryptor.decrypt("", "")), "", ""), com.app.live.StringDecryptor.decrypt("", "")), dwell);

    ActionReporter.uploadGzipped(ActionReporter.buildSignedJson(m));
  }
}

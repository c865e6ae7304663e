/*
 * Sends one report for an item named by c. run returns early when c is null or empty. Otherwise it
 * fills a HashMap with c, with d when present, with the current time in seconds and with badc. It
 * passes that map to ActionReporter.buildSignedJson and hands the result to
 * ActionReporter.uploadGzipped.
 */
package com.app.util;

import android.text.TextUtils;

import java.util.HashMap;

/** Reports the badc value for an item. */
class BadcReportTask implements Runnable {
  BadcReportTask(ActionReporter host, final int badc, final String c, final String d) {
    this.badc = badc;
    this.c = c;
    this.d = d;
  }

  final int badc;
  final String c;
  final String d;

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
    // d is optional: when it is null or empty, its key is left out of the map instead of being
    // sent blank.
    if (!TextUtils.isEmpty(d)) {
      m.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), d);
    }
    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
    // The key for badc comes from nested LiveStringUtils.putAndGetString calls with 9 and then 1,
    // and both calls are given the map m; the value stored is the badc passed to the constructor.
    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.activity.LiveStringUtils.putAndGetString(9, m, com.app.livesdk.StringDecoder.decode(com.app.live.activity.LiveStringUtils.putAndGetString(1, m, com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "", ""), com.app.live.StringDecryptor.decrypt("", "")), "", ""), com.app.live.StringDecryptor.decrypt("", "")), badc);
    ActionReporter.uploadGzipped(ActionReporter.buildSignedJson(m));
  }
}

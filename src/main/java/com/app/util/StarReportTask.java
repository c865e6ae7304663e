package com.app.util;

import android.text.TextUtils;

import java.util.HashMap;

/** Reports starid and startw for an item. */
class StarReportTask implements Runnable {
  StarReportTask(ActionReporter host, final String c, final int starid, final int startw) {
    this.c = c;
    this.starid = starid;
    this.startw = startw;
  }

  final String c;
  final int starid;
  final int startw;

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
    final String sk = com.app.livesdk.StringDecoder.decode(com.app.live.activity.LiveStringUtils.putAndGetString(10, m, com.app.livesdk.StringDecoder.decode(com.app.live.activity.LiveStringUtils.putAndGetString(1, m, com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "", ""), com.app.live.StringDecryptor.decrypt("", "")), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.activity.LiveStringUtils.putAndGetString(starid, m, sk, "", ""), com.app.live.StringDecryptor.decrypt("", "")), startw);
    ActionReporter.uploadGzipped(ActionReporter.buildSignedJson(m));
  }
}

/*
 * Reports gift values for an item named by c. run returns early on a null or empty c. Otherwise it
 * puts c and the current time in seconds into a HashMap, derives a key from giftid and stores
 * giftw under it. It then signs the map with ActionReporter.buildSignedJson and uploads it with
 * ActionReporter.uploadGzipped.
 */
package com.app.util;

import android.text.TextUtils;

import java.util.HashMap;

/** Reports giftid and giftw for an item. */
class GiftReportTask implements Runnable {
  GiftReportTask(ActionReporter host, final int giftid, final int giftw, final String c) {
    this.giftid = giftid;
    this.giftw = giftw;
    this.c = c;
  }

  final int giftid;
  final int giftw;
  final String c;

  @Override
  public void run() {
    final String f = ActionReporter.keyPrefixA;
    com.app.livesdk.StringDecoder.decode(com.app.KeyedValueHelpers.resolvePairAfterJson("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
    // c empty, return.
    if (TextUtils.isEmpty(c)) {
      return;
    }
    final HashMap<String, Object> m = new HashMap<>();
    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), c);

    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), ActionReporter.timestampSeconds());
    // sk is an intermediate key from nested LiveStringUtils.putAndGetString calls with 10 and 1,
    // the same chain that StarReportTask uses.
    final String sk = com.app.livesdk.StringDecoder.decode(com.app.live.activity.LiveStringUtils.putAndGetString(10, m, com.app.livesdk.StringDecoder.decode(com.app.live.activity.LiveStringUtils.putAndGetString(1, m, com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "", ""), com.app.live.StringDecryptor.decrypt("", "")), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
    // giftid is not stored as a value; it is the first argument when the key for giftw is derived
    // from sk, so different giftid values go through different key derivations.
    m.put(com.app.livesdk.StringDecoder.decode(com.app.live.activity.LiveStringUtils.putAndGetString(giftid, m, sk, "", ""), com.app.live.StringDecryptor.decrypt("", "")), giftw);
    ActionReporter.uploadGzipped(ActionReporter.buildSignedJson(m));
  }
}

/*
 * Queues at most one impression per combination of act, rid and uid, then asks ActionReporter to
 * flush. run needs non-empty uid, c and d. When rid is also non-empty, it checks the shared static
 * ActionReporter.sentKeys, and only a key not seen before is recorded and queued as a map.
 * ActionReporter.flushImpressions(taginfo) runs in both cases, whether or not anything was queued.
 */
package com.app.util;

import android.text.TextUtils;

import java.util.HashMap;

/** Queues an impression once per act, rid and uid, then flushes with the tag info. */
class ImpressionTask implements Runnable {
  ImpressionTask(String uid, String c, String d, String rid, String taginfo, int act) {
    this.uid = uid;
    this.c = c;
    this.d = d;
    this.rid = rid;
    this.taginfo = taginfo;
    this.act = act;
  }

  final String uid;
  final String c;
  final String d;
  final String rid;
  final String taginfo;
  final int act;

  @Override
  public void run() {
    if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(c) && !TextUtils.isEmpty(d)) {
      final String f = ActionReporter.keyPrefixA;
      // c and d were already checked above, so rid is the only new condition here; an empty rid
      // skips queueing but still reaches the flush.
      if (!TextUtils.isEmpty(c) && !TextUtils.isEmpty(d) && !TextUtils.isEmpty(rid)) {
        final String impressionKey = androidx.core.content.e_2.h(act, rid, uid);
        // sentKeys is created on first use and then shared by every later run of any
        // ImpressionTask.
        if (ActionReporter.sentKeys == null) {
          ActionReporter.sentKeys = com.app.live.activity.LiveStringUtils.newStringSet();
        }
        // each impression is queued only once
        if (ActionReporter.sentKeys.contains(impressionKey)) {
          com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        } else {
          // The key is recorded before the map is queued, so a later task with the same act, rid
          // and uid is skipped. uid and rid shape only this key and are not put into the map.
          ActionReporter.sentKeys.add(impressionKey);
          final HashMap<String, Object> m = new HashMap<>();
          m.put(ActionReporter.keyC, c);
          m.put(ActionReporter.keyTimestamp, ActionReporter.timestampSeconds());
          m.put(ActionReporter.keyFlag, 1);
          m.put(ActionReporter.keyAct, act);
          m.put(ActionReporter.keyD, d);
          ActionReporter.addToList(ActionReporter.LIST_TYPE.T_BROSACASE_IMPRESSION, m);
          com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
          ActionReporter.impressionQueue.size();
        }
      } else {
        com.app.livesdk.StringDecoder.decode(com.app.KeyedValueHelpers.resolvePairAfterJson("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
      }
      ActionReporter.flushImpressions(taginfo);
    }
  }
}

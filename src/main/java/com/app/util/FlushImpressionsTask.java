/*
 * Drains the shared ActionReporter.impressionQueue: when it holds entries, the whole queue is
 * serialized, uploaded gzipped and then cleared.
 */
package com.app.util;

/** Uploads the queued impressions and clears the queue. */
class FlushImpressionsTask implements Runnable {
  FlushImpressionsTask(ActionReporter host, final String taginfo) {
    this.taginfo = taginfo;
  }

  final String taginfo;

  @Override
  public void run() {
    final String f = ActionReporter.keyPrefixA;
    com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    // An empty queue causes neither an upload nor a clear.
    if (ActionReporter.impressionQueue.size() > 0) {
      ActionReporter.uploadGzipped(ActionReporter.serializeQueue(ActionReporter.impressionQueue));
      switch (ActionReporter.LIST_TYPE.T_BROSACASE_IMPRESSION) {
        case T_BROSACASE_IMPRESSION:
          // Clearing happens after the upload call, so the entries are serialized first and a
          // later run does not send them again.
          if (ActionReporter.impressionQueue != null) ActionReporter.impressionQueue.clear();
          break;
        default:
      }
    }
  }
}

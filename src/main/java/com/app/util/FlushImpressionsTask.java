package com.app.util;

/** Uploads the queued impressions and clears the queue. */
class FlushImpressionsTask implements Runnable {
  FlushImpressionsTask(PostALGDataUtil host, final String taginfo) {
    this.taginfo = taginfo;
  }

  final String taginfo;

  @Override
  public void run() {
    final String f = PostALGDataUtil.keyPrefixA;
    com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    if (PostALGDataUtil.impressionQueue.size() > 0) {
      PostALGDataUtil.uploadGzipped(PostALGDataUtil.serializeQueue(PostALGDataUtil.impressionQueue));
      switch (PostALGDataUtil.LIST_TYPE.T_BROSACASE_IMPRESSION) {
        case T_BROSACASE_IMPRESSION:
          if (PostALGDataUtil.impressionQueue != null) PostALGDataUtil.impressionQueue.clear();
          break;
        default:
      }
    }
  }
}

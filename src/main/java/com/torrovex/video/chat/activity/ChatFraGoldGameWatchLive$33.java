/*
 * Runnable that starts a vcall by calling the static startVcall with the captured index, room id,
 * room type and host details. Values are fixed at construction, so a delayed run still targets the
 * room and host that were current when it was built.
 */
package com.torrovex.video.chat.activity;

class ChatFraGoldGameWatchLive$33 implements Runnable {
  final ChatFraGoldGameWatchLive this$0;
  final int val$index;
  final String val$roomId;
  final int val$roomType;
  final String val$hostId;
  final String val$hostNick;
  final String val$hostHeadUrl;
  final long val$vcallStartTime;
  final int val$cameraopen;

  public ChatFraGoldGameWatchLive$33(ChatFraGoldGameWatchLive live, int index, String roomId, int roomType,
      String hostId, String hostNick, String hostHeadUrl, long vcallStartTime, int cameraOpen) {
    this$0 = live;
    val$index = index;
    val$roomId = roomId;
    val$roomType = roomType;
    val$hostId = hostId;
    val$hostNick = hostNick;
    val$hostHeadUrl = hostHeadUrl;
    val$vcallStartTime = vcallStartTime;
    val$cameraopen = cameraOpen;
  }

  @Override
  public void run() {
    // startVcall is static, so the fragment is passed explicitly as the first argument.
    ChatFraGoldGameWatchLive.startVcall(this$0, val$index, val$roomId, val$roomType, val$hostId, val$hostNick,
        val$hostHeadUrl);
  }
}

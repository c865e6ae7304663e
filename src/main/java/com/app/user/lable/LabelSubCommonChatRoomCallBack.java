/*
 * Chat-room callback for LabelSubCommonFragment that acts only on the interactive game request. It
 * closes the fragment's chat dialog if open, then opens the player on the first video of the first
 * card. Every other callback method does nothing or returns null.
 */
package com.app.user.lable;

import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.notification.H5DialogFragment;

import java.util.List;

class LabelSubCommonChatRoomCallBack implements H5DialogFragment.ChatRoomCallBack {

  /**
   * Fragment whose dialog, adapter, loader and label settings are read when each call runs, so
   * they reflect its state at that moment.
   */
  private final LabelSubCommonFragment fragment;

  public LabelSubCommonChatRoomCallBack(LabelSubCommonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void openAvatarDialog(String RoomId) {

  }

  @Override
  public void sendLocalPrivateMsg(String msg) {

  }

  @Override
  public void openInteractiveGameLive() {
    // Only a dialog that is still showing is dismissed before leaving for the player.
    if (fragment.chatDialog != null) {
      if (fragment.chatDialog.isShowing()) {
        fragment.chatDialog.dismiss();
      }
    }
    if (fragment.adapter != null) {
      List<CardDataBO> list = fragment.adapter.getData();
      if (list == null || list.size() <= 0) {
        return;
      }
      // Only the first card is used; with no adapter, no cards or no videos in that card, nothing
      // is launched.
      CardDataBO bo = list.get(0);
      if (bo.videos == null || bo.videos.size() == 0) {
        return;
      }
      VideoDataInfo videoInfo = bo.videos.get(0);
      // The page's loader, sort type and label id go along with the video, and extraFlag fills two
      // argument positions.
      LiveVideoPlayerFragment.launchVideoPlayerWithAnchor(
          fragment.activity,
          videoInfo,
          fragment.dataLoader,
          null,
          fragment.sortType,
          -1,
          fragment.extraFlag,
          fragment.extraFlag,
          fragment.labelId,
          null
      );
    }
  }

  @Override
  public VideoDataInfo getVideoInfo() {
    return null;
  }

  @Override
  public void openH5Dialog(String url) {

  }

  @Override
  public void opensharelivepanel(int roomType, String liveId, String liveTitle, String extId, String shareVia) {

  }

  @Override
  public void openBoostDialog() {

  }

  @Override
  public void closeLiveShowFloat(int path) {

  }

  @Override
  public String getCocosGameConfig() {
    return null;
  }

  @Override
  public void openDynamicDetail(String dynamicID) {

  }

  @Override
  public void openInputEmojiPanel(int anchorCount) {

  }

  @Override
  public String getGestureHeart() {
    return null;
  }

  @Override
  public String onCocosGiftEnd() {
    return null;
  }

  @Override
  public void openChatBoard(String logBoardMsg) {

  }

  @Override
  public void openSubscriptionHostDialog() {

  }
}

/*
 * Maps team PK match events onto the chat fragment. Success clears pending state, failure
 * refreshes live state, and creating or dismissing a team sends the anchor team PK icon. An H5
 * click opens a new dialog, throttled by the fragment's last leaderboard show time.
 */
package com.torrovex.video.chat.activity

import com.app.game.pk.rendabex_team.match.`TeamPKReadyData$TeamPKMatchCallBack` as TeamPKMatchCallBack
import com.app.live.StringDecryptor
import com.app.live.utils.AppHelper
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.notification.H5DialogFragment

class TeamPKMatchCallback(private val chatFra: ChatFraBase) : TeamPKMatchCallBack {
  override fun teamPKMatchSuccess() {
    chatFra.clearPendingState()
  }

  override fun teamPKMatchFaild() {
    chatFra.onLiveStateChanged()
  }

  override fun onCreateTeam() {
    chatFra.updateTeamPkEntry(false)
    chatFra.onSomethingNotify(R.drawable.anchor_teampk_icon, "")
  }

  override fun onDismissTeam() {
    chatFra.onSomethingNotify(R.drawable.anchor_teampk_icon, "")
    val pkTeamMatch = chatFra.pkTeamMatch
    // Open dialogs are closed only when a match object exists.
    if (pkTeamMatch != null) pkTeamMatch.dismissAllDialogs()
  }

  override fun onClickH5(vid: String?, url: String?, size: H5DialogFragment.Size?) {
    // The timestamp is set before the alive check, so a click while the activity is not alive
    // still blocks the next rapid click.
    if (AppHelper.isRapidClick(chatFra.lastLeaderBoardShowTime)) return
    chatFra.lastLeaderBoardShowTime = System.currentTimeMillis()
    if (chatFra.isActivityAlive) {
      // Each click replaces the previous h5DialogSeven reference. The gift opener and callback are
      // set before showDialog, so both are in place when the dialog appears.
      chatFra.h5DialogSeven = H5DialogFragment(chatFra.chatRoomCallBack)
      chatFra.h5DialogSeven.fromChatRoom = true
      chatFra.h5DialogSeven.setUrl(url)
      chatFra.h5DialogSeven.clickToOpenGift = ChatFraBaseH5OpenGiftListener(chatFra)
      chatFra.h5DialogSeven.isApk = true
      chatFra.h5DialogSeven.size = size
      chatFra.h5DialogSeven.gameRoomId = vid
      chatFra.h5DialogSeven.callback = H5DialogCallbackA(chatFra)
      chatFra.h5DialogSeven.showDialog(
          chatFra.childFragmentManager, StringDecoder.decode(
          StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }
  }
}

/*
 * Feeds team PK countdown events to the fragment's notify hook with -1 as the first argument. Each
 * tick sends the remaining whole seconds, and the end of the countdown sends a decoded string.
 */
package com.torrovex.video.chat.activity

import com.app.game.pk.rendabex_team.match.`TeamPKReadyData$CutDownCallBack` as CutDownCallBack
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder

class TeamPKCutDownCallback(private val chatFra: ChatFraBase) : CutDownCallBack {
  override fun cutDownEnd(value: Int) {
    chatFra.onSomethingNotify(
        -1, StringDecoder.decode(
        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
  }

  override fun progress(timeLeftInMillis: Int) {
    // Integer division drops the remainder, so 4999 ms is shown as "4".
    chatFra.onSomethingNotify(-1, "" + timeLeftInMillis / 1000)
  }
}

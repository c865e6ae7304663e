/*
 * Switches the team PK notify icon by state. Type 1 shows the countdown back icon with null text,
 * and every other type shows the anchor team PK icon with empty text.
 */
package com.torrovex.video.chat.activity

import com.app.game.pk.rendabex_team.match.`TeamPKReadyData$TeamPKDataStateChange` as TeamPKDataStateChange
import com.app.livesdk.R

class TeamPKStateChangeCallback(private val chatFra: ChatFraBase) : TeamPKDataStateChange {
  override fun teamPkStateChange(type: Int) {
    if (type == 1) {
      chatFra.onSomethingNotify(R.drawable.teampk_cutdown_back_ico, null)
    } else {
      chatFra.onSomethingNotify(R.drawable.anchor_teampk_icon, "")
    }
  }
}

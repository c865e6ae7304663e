/*
 * Runnable posted by the presenter's handler; action 0 reads videoDataInfo at run time and passes
 * it to the view, any other action shows the switch notice with guildName.
 */
package com.torrovex.video.chat.guild.live

import com.app.common.resource.ResourceManager
import com.app.livesdk.R

class GuildChannelTask(val presenter: GuildChannelPresenter, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                presenter.getView().onGuildChannelNextVideo(presenter.videoDataInfo)
            }
            else -> {
                presenter.getView().onGuildChannelNotification(ResourceManager.getInstance().formatString(R.string.guild_room_audience_switch_tip, presenter.guildName))
            }
        }
    }
}

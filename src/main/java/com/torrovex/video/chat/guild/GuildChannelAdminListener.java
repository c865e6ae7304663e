package com.torrovex.video.chat.guild;

public interface GuildChannelAdminListener {
}

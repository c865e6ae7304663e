package com.torrovex.video.chat.guild.live;

/**
 *  定义View的基本接口
 */
public interface GuildChannelContract$BaseView<T> {

}

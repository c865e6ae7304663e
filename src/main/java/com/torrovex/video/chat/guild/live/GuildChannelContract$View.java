/*
 * Callbacks a guild live-room screen implements to receive notifications, dialogs, manager
 * notices, the next video and live channel details; BaseView's type parameter binds it to the
 * Presenter.
 */
package com.torrovex.video.chat.guild.live;

import com.app.live.activity.VideoDataInfo;

/**
 * 公会直播间本地生成通知界面
 */

public interface GuildChannelContract$View extends GuildChannelContract$BaseView<GuildChannelContract$Presenter> {


    public void onGuildChannelNotification(CharSequence message);


    public void onGuildChannelDialog(CharSequence message);


    public void onGuildChanneAmostEnd(String uid);


    public void onGuildChannelManagerNotice();


    public void onGuildChannelNextVideo(VideoDataInfo info);


    public void onGuildChannelLive(String channelId, String url);

}

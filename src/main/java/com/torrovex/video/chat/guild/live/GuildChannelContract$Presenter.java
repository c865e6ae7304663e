/*
 * Presenter lifecycle calls (init, destroy) plus adding, removing and clearing views, and access
 * to the current View.
 */
package com.torrovex.video.chat.guild.live;

public interface GuildChannelContract$Presenter {

    public void init();


    public void destroy();

    public void clearViews();


    public void addView(Object view);

    public void removeView(Object view);


    public GuildChannelContract$View getView();
}

/*
 * Operations a selection presenter offers: attaching and detaching views, setting tuid and union
 * id, and requesting room broadcasters, searches and broadcaster settings.
 */
package com.torrovex.video.chat.guild;

interface GuildChannelSelectContract$Presenter {
    void addView(Object obj);

    void clearViews();

    int getMode();

    void removeView(Object obj);

    void requestGuildRoomBroadcasterList(int i);

    void requestSearchBroadcaster(CharSequence charSequence, int i);

    void requestSettingBroadcaster(String str, String str2, String str3);

    void setTuidAndUnion_Id(String str, String str2);
}

package com.torrovex.video.chat.activity;

/**
 * The host room's top H5 page (ChatFraUplive.topH5Config): entry 55 opens its url in a dialog over the top of the
 * room (ChatFraUplive$60).
 */
public final class TopH5Config {
    public String url;
}

/*
 * Plain data holder carrying a media URL and title in public mutable fields.
 */
package com.torrovex.cmvideo.chat.event;

public class MultiMediaMsgEvent {

    public String mediaUrl;
    public String mediaTitle;
}

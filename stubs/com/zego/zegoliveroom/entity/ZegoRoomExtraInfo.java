// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoliveroom.entity;

/** One key/value extra of a room, as the SDK reports it in an update. */
public class ZegoRoomExtraInfo {
    public String key;
    public String value;
}

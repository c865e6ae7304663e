package com.torrovex.video.chat.vcall.host;

/** A guest-call invite row was tapped: the host panel invites that user. */
public interface VCallListAdapter$ItemClickInterface {
    void itemclick(VcallUserInfo user);
}

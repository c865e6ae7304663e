package com.app.notification;

import app.live.state.LiveStateHolder;

/**
 * The user's push settings as the server answers them (NotifiManagerUtils$GetAllPushStatusMsg fills it):
 * 0 is on for each switch; messageStatus for letters, noticeStatus for official notices, chatStatus for note
 * letters, and the push, dynamic and live switches, with the live push state.
 */
public class PushStatus {
    public int pushStatus;
    public int noticeStatus;
    public int messageStatus;
    public int chatStatus;
    public int dynamicStatus;
    public int liveStatus;
    /** The level a stranger needs to send the user letters (extra lists the levels to pick from), and 0 when stranger letters are on. */
    public int level;
    public int letterOff;
    public String extra;
    public LiveStateHolder liveState;
}

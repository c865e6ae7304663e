package com.torrovex.video.chat.activity;

import com.app.immsg.msg.GroupAudioOperMsgContent;

import org.json.JSONArray;

/**
 * What the chat's message handling asks of the player page that shows the room: the room's accompany
 * details, who is blocked, the calls and group audio that messages start or end, follows and the viewer's join.
 */
public interface FollowManager {
    /** The room's accompany privileges. */
    JSONArray getMsgArray();

    /** The room's accompany status. */
    int getVideoMode();

    /** The room's accompany days. */
    int getRoomType();

    boolean isBlocked(String userId);

    void notifyCallStart(int hostUid, String callerId, String reportedUid, String roomId, boolean isaudience,
            int castLen);

    void handleGroupAudioOper(GroupAudioOperMsgContent content);

    void onVCallHostEnd();

    /** The viewer followed (or unfollowed) a user from the room; the page hands it to its chat. */
    void onChatEvent(String userId, boolean followed);

    /** The viewer's own join of the room's chat came back: the visit counts as an interaction when it is left. */
    void onInteractionStarted();

    default int getAccompanyDays() {
        return getRoomType();
    }

    default int getAccompanyStatus() {
        return getVideoMode();
    }

    default JSONArray getAccompanyList() {
        return getMsgArray();
    }
}

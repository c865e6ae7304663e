package com.app.letter.data;

import java.util.ArrayList;

/**
 * The answer of a DataController request: the request's result receiver calls back the method
 * of its kind with what the letter service sent back (null or false when the request failed).
 */
public interface GiftEditor {

    void onSendResult(boolean sent);

    void onUserInfos(ArrayList userInfos);

    void onRecentList(ArrayList recents);

    void onHistory(String groupId, ArrayList messages);

    void onUserInfo(int tag, UserInfo userInfo, String userId);

    void onPagedList(int type, ArrayList items);

    void onMessageQueried(boolean found);

    void onMessageRecord(int type, String targetId, int offset, int limit, MessageRecord record);

    void onSysMessages(ArrayList messages);

    void requestSelectionState(int groupId, ArrayList members);

    void onStatusUpdated(boolean updated);

    void onToggled(boolean toggled);

    void onSaved(String content, long timestamp, String record);

    void onChecked(boolean checked);
}

/*
 * Adapts the GiftEditor callback interface to a set of named hooks that screens override. Each
 * GiftEditor method either forwards its arguments unchanged to one hook or does nothing, and every
 * hook has an empty body. A subclass therefore overrides only the answers it needs and silently
 * ignores the rest. Raw lists from the interface reach the typed hook parameters through unchecked
 * conversion, so their element types are not checked at this point.
 */
package com.app.letter.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of a letter service request, as the screens receive it. DataController calls it back
 * through the GiftEditor methods, which hand each answer to the method of its kind here.
 */
public abstract class MessageCallback implements GiftEditor {
    @Override
    public void onSendResult(boolean sent) {
        // A send result of either value reaches the send-status hook unchanged.
        onChangeMsgSendStatus(sent);
    }

    @Override
    public void onUserInfos(ArrayList userInfos) {
        onGetUserInfo(userInfos);
    }

    @Override
    public void onRecentList(ArrayList recents) {
        // The recent list is delivered through the active-group-time hook.
        onGetActiveGroupTime(recents);
    }

    @Override
    public void onHistory(String groupId, ArrayList messages) {
        // A history answer goes to the group-members hook, with groupId kept as the first
        // argument.
        onGetGroupMembersInfo(groupId, messages);
    }

    @Override
    public void onUserInfo(int tag, UserInfo userInfo, String userId) {
        // The tag becomes the hook's msgType argument, and userId is passed in the third position,
        // named groupName there.
        onGetUserOrGroupInfo(tag, userInfo, userId);
    }

    @Override
    public void onPagedList(int type, ArrayList items) {
        onGetConversationWithType(type, items);
    }

    @Override
    public void onMessageQueried(boolean found) {
        onQueryGreetResult(found);
    }

    @Override
    public void onMessageRecord(int type, String targetId, int offset, int limit, MessageRecord record) {
        // All five arguments keep their order, so offset and limit arrive as msgOffset and
        // msgPageSize.
        onGetMsgPage(type, targetId, offset, limit, record);
    }

    @Override
    public void onSysMessages(ArrayList messages) {
        onGetSysMsg(messages);
    }

    /**
     * Selection-state requests are accepted and ignored; no hook is called.
     */
    @Override
    public void requestSelectionState(int groupId, ArrayList members) {
    }

    @Override
    public void onStatusUpdated(boolean updated) {
        // A status update is reported through the user-message removal hook.
        onUserMsgRemoveResult(updated);
    }

    @Override
    public void onToggled(boolean toggled) {
        // Only a successful toggle reaches a hook; a false result is dropped with no callback.
        if (toggled) {
            onModifyMessageSuccess();
        }
    }

    /**
     * Save answers are ignored here; a subclass must override this GiftEditor method itself to see
     * them.
     */
    @Override
    public void onSaved(String content, long timestamp, String record) {
    }

    /**
     * Check answers are likewise ignored unless a subclass overrides this method.
     */
    @Override
    public void onChecked(boolean checked) {
    }

    /**
     * The hooks from here on have empty bodies, so overriding one is the only way to act on its
     * answer.
     */
    public void onSysMsgRemoveResult(boolean result) {
    }

    public void onUserMsgRemoveResult(boolean result) {
    }

    public void onGroupMsgRemoveResult(boolean result) {

    }

    public void onRemoveMsgSingle(String userId, long msgId, String extra) {

    }

    public void onModifyMessageSuccess() {

    }

    public void onGetSysMsg(List<BaseMessage> messageList) {
    }

    public void onGetLatestMsg(List<BaseMessage> messageList) {

    }

    public void onGetUnReadUserMsgList(List<UnReadMsgInfo> userMsgList) {

    }

    public void onGetUnReadGroupMsgList(List<UnReadMsgInfo> groupMsgList) {

    }

    public void onGetUnReadMsgNum(int sysMsgNum, int messageNum, int groupNum) {

    }

    public void onGetNoteAllUnRead(int noteAllUnRead) {

    }

    public void onGetConversationWithType(int type, List<UserInfo> userMessages) {

    }

    public void onGetMsgPage(int msgType, String userId, int msgOffset, int msgPageSize, MessageRecord messageList) {

    }

    public void onGetUserMsg(String userId, MessageRecord messageList) {
    }

    public void onGetUnReadMsgNumByUser(int type, List<UnReadMsgInfo> unReadMsgInfo) {

    }

    public void onGetSysMsgSequence(long sequence) {

    }

    public void onQueryGreetResult(boolean result) {

    }

    public void onGetActiveGroupTime(ArrayList<UserInfo> activeGroup) {

    }

    public void onGetUserInfo(ArrayList<UserInfo> userInfo) {

    }

    public void onChangeMsgSendStatus(boolean result) {

    }

    public void onGetFollowInfoPage(int CurrentPage, int countPerPage, ArrayList<UserInfo> userInfoList) {

    }

    public void onGetLatestUnReadMsg(int type, BaseMessage baseMessage) {

    }

    public void onQueryFollowInfoByName(String query, ArrayList<UserInfo> userInfoList) {

    }

    public void onGetGroupMembersInfo(String groupId, ArrayList<UserInfo> newsGroupList) {

    }

    public void onGetUserOrGroupInfo(int msgType, UserInfo userInfo, String groupName) {

    }
}

package com.app.letter.data;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageCallback {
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

/*
 * Operations a chat screen calls on its presenter: sending and resending messages, loading
 * history, marking the chat read, paying, following, and reading peer, anchor, video and chat
 * state. ChatPresenterImpl implements it.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.common.common.ResultCallback;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.view.BO.LetterConfig;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountInfo;

import java.util.List;
import java.util.Map;

public interface WhisperContracts$ChatPresenter {
    void addView(Object obj);

    /**
     * In ChatPresenterImpl, returns the extra JSON with payment fields merged in when the count is
     * positive.
     */
    String assembleMessagePaymentExtra1(String str, int i);

    void clearViews();

    void followPeer();

    AccountInfo getAnchorInfo();

    LetterConfig getChatInfo();

    List<LetterChatInfo> getChatInfoList();

    void getPaidMessageInfo(ResultCallback resultCallback);

    UserInfo getPeerInfo();

    Map<String, UserInfo> getUserInfoMap();

    VideoDataInfo getVideoInfo();

    boolean isFollowOff();

    boolean isMyselfAnchor();

    boolean isNeedPay();

    boolean isPeerAnchor();

    boolean isSendStranger20();

    void loadMoreMsg();

    void markMsgRead();

    /**
     * In ChatPresenterImpl the strings are the target user ID, letter ID and contract ID, in that
     * order.
     */
    void payForMessage(String str, String str2, String str3, ResultCallback resultCallback);

    void queryFreeNum(ResultCallback resultCallback);

    void queryPeerInfo();

    void reSendMsg(LetterChatInfo letterChatInfo, UserInfo userInfo);

    void reSendMsg(LetterChatInfo letterChatInfo, UserInfo userInfo, int i);

    void releaseRes();

    void removeView(Object obj);

    void sendMsg(BaseMsg baseMsg);

    /**
     * In ChatPresenterImpl the two ints are the consumed count and qType, in that order.
     */
    void sendMsg(BaseMsg baseMsg, int i, int i2);

    void sendSysWarningMsg(LetterChatInfo letterChatInfo);
}

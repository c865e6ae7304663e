/*
 * Delayed task, posted once per selected friend by the share flow. It pushes the user's share text
 * to that friend as a local message of type 1 with empty content, through the same letter callback
 * that carries the card.
 */
package com.app.notification;

import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;

class JSShareFragment$13 implements Runnable {
    final JSShareFragment fragment;
    final AnchorFriend anchorFriend;
    final String finalEtShareText;

    public JSShareFragment$13(JSShareFragment fragment, AnchorFriend anchorFriend, String finalEtShareText) {
        this.fragment = fragment;
        this.anchorFriend = anchorFriend;
        this.finalEtShareText = finalEtShareText;
    }

    @Override
    public void run() {
        ImSessionRequest request = new ImSessionRequest(AccountManager2.instance.getUserId(), anchorFriend.accountInfo.uid, finalEtShareText, 1, "", null);
        request.serverTime = System.currentTimeMillis();
        request.updateTime = System.currentTimeMillis();
        UserInfo userInfo = new UserInfo();
        AccountInfo account = anchorFriend.accountInfo;
        userInfo.nickname = account.nickName;
        userInfo.statusCode = account.gender;
        userInfo.avatarUrl = account.faceUrl;
        // The text itself goes into the city field here, where the card message puts
        // shareUserName.
        userInfo.city = finalEtShareText;
        userInfo.userId = account.uid;
        LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(request, userInfo, 262, request.updateTime));
    }
}

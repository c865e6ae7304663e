/*
 * Runs on the main thread with the outcome of a share-card request and sends it out to each
 * selected friend. On result 1, each friend gets a local card message through the letter callback,
 * and that friend's text message ($13) is scheduled on mainHandler, followed by one success dialog
 * ($14). Any other result shows the failure dialog at once.
 */
package com.app.notification;

import android.text.TextUtils;

import com.app.common.resource.ResourceManager;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.livesdk.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;

import java.util.ArrayList;
import java.util.Iterator;

class JSShareFragment$11 implements Runnable {
    final JSShareFragment fragment;
    final int result;
    final Object objParam;

    public JSShareFragment$11(JSShareFragment fragment, int result, Object objParam) {

        this.fragment = fragment;
        this.result = result;
        this.objParam = objParam;
    }


    @Override
    public void run() {
        if(this.result == 1) {
            ArrayList<AnchorFriend> friends = this.fragment.selectedFriends;
            // Only 1 counts as success, and objParam is then cast to the String used as the card
            // content.
            String content = (String)this.objParam;
            if(friends != null) {
                String shareText = this.fragment.shareEditText.getText().toString();
                // An empty edit box falls back to the localized default share message, so each
                // friend still gets a text message.
                if(TextUtils.isEmpty(shareText)) {
                    shareText = ResourceManager.getInstance().getString(R.string.share_buffer_share_default_msg);
                }

                Iterator<AnchorFriend> iterator = friends.iterator();
                while(iterator.hasNext()) {
                    AnchorFriend friend = iterator.next();
                    // The card goes from the current user to this friend with shareDesc as text,
                    // type 39 and the callback's content, and both timestamps take the current
                    // time.
                    ImSessionRequest request = new ImSessionRequest(AccountManager2.instance.getUserId(), friend.accountInfo.uid, this.fragment.shareDesc, 39, content, null);
                    request.serverTime = System.currentTimeMillis();
                    request.updateTime = System.currentTimeMillis();
                    UserInfo userInfo = new UserInfo();
                    AccountInfo account = friend.accountInfo;
                    userInfo.nickname = account.nickName;
                    userInfo.statusCode = account.gender;
                    userInfo.avatarUrl = account.faceUrl;
                    userInfo.city = JSShareFragment.shareUserName;
                    userInfo.userId = account.uid;
                    LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(request, userInfo, 262, request.updateTime));

                    //延迟分享  用户输入文字块
                    this.fragment.mainHandler.postDelayed(new JSShareFragment$13(this.fragment, friend, shareText), this.fragment.shareDelay);
                }

                // The dialog delay is the friend count times shareDelay. With three friends each
                // text message runs after 5 ms and the success dialog after 15 ms; with no friends
                // the dialog is posted with a delay of 0.
                this.fragment.mainHandler.postDelayed(new JSShareFragment$14(this.fragment), (long) friends.size() * this.fragment.shareDelay);
            }
        } else {
            JSShareFragment.showResultDialog(this.fragment, false);
        }

    }
}

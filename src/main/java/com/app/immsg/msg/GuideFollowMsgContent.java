/*
 * Holds a chat message that prompts the viewer to follow a user. The constructor stores the name,
 * uid and text, and puts the level into the inherited commonData. getMessageContent formats a
 * decrypted pattern with the current account's nickname and the stored text. The followed flag
 * starts false and can only be switched on.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.chat.style.DisplayRuleHolder;
import com.app.common.resource.ResourceManager;
import com.app.immsg.R;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

@SuppressLint("ParcelCreator")
public class GuideFollowMsgContent extends AbsBaseMsgContent implements
        DisplayRuleHolder {
    private String name; // 昵称
    private String text; // 内容
    private String uid;
    /**
     * Cleared in the constructor; setFollowed can only set it to true, and nothing here resets it.
     */
    private boolean isFollowed;

    public GuideFollowMsgContent(String name, String uid, long level, String text) {
        this.isFollowed = false;
        this.name = name;
        this.uid = uid;
        this.text = text;
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the
        // new_user_follow resource string.
        if (TextUtils.isEmpty(text)) {
            this.text = ResourceManager.getInstance().getString(R.string.new_user_follow);
        }
        // The level is kept on commonData inherited from AbsBaseMsgContent, not in a field of this
        // class.
        commonData.mUserLevel = level;
    }

    @Override
    public String getCMMessageTag() {
        return null;
    }

    @Override
    public String getMessageContent() {
        String format = StringDecryptor.decrypt("", "");
        // The nickname is read when this is called, not at construction, and the text comes
        // through getText, so a later setText changes the result.
        return String.format(format, AccountManager2.instance.getCurrentAccount().nickname, getText());
    }

    public String getName() {
        return name;
    }

    @Override
    public String getSenderUsername() {
        // The sender shown is the stored name, not the current account.
        return getName();
    }

    public String getText() {
        return text;
    }

    public String getUid() {
        return uid;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed() {
        this.isFollowed = true;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}

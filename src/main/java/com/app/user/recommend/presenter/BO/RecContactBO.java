package com.app.user.recommend.presenter.BO;

import android.text.TextUtils;

/**
 * One row of the find-contacts list: a header (item type 0, with its title), a contact who is on the
 * app (type 1, from the server's recommendation, with the user's id, nickname and avatar) or a phone
 * contact to invite (type 2, with the name, phone and photo of the address book).
 */
public class RecContactBO {
    public int itemType;
    public String title;

    public String key;
    public String userId;
    public String nickname;
    public String avatarUrl;
    public String level;
    public int height;
    public int weight;
    public boolean followed;
    public int status;
    public int relationType;
    public String source;
    public String remark;

    public String name;
    public String region;
    public String phone;
    public String photoUri;

    public RecContactBO() {
    }

    public int getViewType() {
        return this.itemType;
    }

    public String getHint() {
        return this.title;
    }

    public String getUid() {
        return this.userId;
    }

    public String getName() {
        return this.name;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getLevel() {
        return this.level;
    }

    /** The user's avatar for a contact on the app, else the address book photo. */
    public String getAvatar() {
        return TextUtils.isEmpty(this.avatarUrl) ? this.photoUri : this.avatarUrl;
    }

    public boolean isFollowed() {
        return this.followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}

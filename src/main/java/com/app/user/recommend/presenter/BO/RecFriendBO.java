package com.app.user.recommend.presenter.BO;

/**
 * A user recommended to follow: id, nickname, avatar, gender, why they are recommended (the
 * source the list describes, such as contacts or Facebook), a label, the level shown, and whether
 * the user follows them now.
 */
public class RecFriendBO {
    public String uid;
    public String nickname;
    public String avatar;
    public int gender;
    public String reason;
    public String label;
    public String level;
    public boolean followed;
    /** The verified badge's icon, which the recommend cards show beside the name once it loads (RecommendViewAdapter); none hides it. */
    public String verifyIconUrl;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /** Why the user is recommended, as the server gives it. */
    public String getSource() {
        return reason;
    }

    public String getLevel() {
        return level;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}

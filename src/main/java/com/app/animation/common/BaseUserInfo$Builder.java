package com.app.animation.common;

/**
 * Builds the AnimationInfo of a user shown in an animation from the id, name and avatar a message carries.
 */
public class BaseUserInfo$Builder {
    private String userId;
    private String userName;
    private String userImage;

    public BaseUserInfo$Builder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public BaseUserInfo$Builder setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public BaseUserInfo$Builder setUserImage(String userImage) {
        this.userImage = userImage;
        return this;
    }

    public AnimationInfo build() {
        AnimationInfo info = new AnimationInfo();
        info.uid = userId;
        info.name = userName;
        info.logo = userImage;
        return info;
    }
}

package com.app.live.activity;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.UserForbidBO;

import java.util.HashMap;

public final class UpLiveConfig {
    public int status;
    public String title;
    public String cover;
    public long startTime;
    public String location;
    public int liveType;
    public int maxLiveType2;
    public String topic;
    public String topicId;
    public int categoryId;
    public String region;
    public UserForbidBO forbidInfo;
    public String shareTitle;
    public String shareContent;
    public boolean landscape;
    public int selectedIndex = -1;
    public int videoWidth;
    public int videoHeight;
    public int offsetX;
    public int offsetY;
    public boolean enable;
    public boolean isPrivate;
    public HashMap privateParams;

    public UpLiveConfig() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.videoWidth = 680;
        this.videoHeight = 550;
        this.offsetX = 0;
        this.offsetY = 0;
        this.enable = true;
        this.isPrivate = false;
        this.privateParams = new HashMap<>();
    }
}

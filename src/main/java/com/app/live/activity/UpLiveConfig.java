package com.app.live.activity;

import com.app.beam.data.BeamInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.UserForbidBO;

import java.util.HashMap;
import java.util.Map;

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

    // The answer of LiveRoomInfoRequest: its result code (1 when the room was given), the forbid notice and the
    // room, push and layout settings that parseResult reads.
    public int code;
    public long responseValue;
    public String forbidMessage;
    public String roomId;
    public String id;
    public String pushUrl;
    public String publishUrl;
    public int viewers;
    public int bitrate;
    public int shortId;
    public Map<String, BeamInfo> beamInfoMap = new HashMap<>();
    public int optionValue;
    public int minSize;
    public int maxSize;
    public boolean optionEnabled;
    public boolean featureEnabled;
    public boolean switchEnabled;
    public String userPrimary;
    public String userSecondary;

    // What the live screen reads for the chosen mode (UpLiveActivity$25$1, the prepare page).
    public String modeKey;
    // The paid private-live guide of the room, handed to the screen's PrivatePayLiveController.
    public boolean guideEnabled;
    public String guideMessage;
    public String guideJumpUrl;
    public boolean audioEnabled;
    public boolean delayStart;
    public int beautyLevel;
    public int filterIndex;
    public HashMap extras = new HashMap<>();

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

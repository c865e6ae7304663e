/*
 * Holds the parameters for joining a room: stream type, room id, audio and video flags, and an
 * extra string that the TENCENT engine takes as its user signature. The controller stores a clone
 * of it as the current room config.
 */
package com.component.livecore.room;

/*
 加入直播间
 */
public final class EnterRoomConfig implements Cloneable {
    public LMStreamType streamType;        //直播类型
    public String roomId;    //房间号
    public boolean videoEnabled;    //是否需要视频, video
    public boolean audioEnabled;    //是否需要音频, audio

    public String extraConfig;    //额外配置, tencent设置应用的userSig

    @Override
    public EnterRoomConfig clone() {
        EnterRoomConfig config = null;
        try {
            config = ((EnterRoomConfig)super.clone());
            config.streamType = this.streamType;
            config.audioEnabled = this.audioEnabled;
            config.videoEnabled = this.videoEnabled;
            config.roomId = this.roomId;
            config.extraConfig = this.extraConfig;
        }
        catch(CloneNotSupportedException e) {
            e.printStackTrace();
            // config is still null at this point, so a failed clone returns null.
            return config;
        }

        return config;
    }
}

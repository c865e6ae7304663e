package com.cmcm.cmrtc.entity;

/**
 * Parameters for entering a room. Strings stay null, role stays 0 and both flags stay false until
 * set. Setters accept any value, including null.
 */
public class CMBeamEnterRoomParams {
    // userId;
    private String user_id;
    // appId
    private String app_id;
    private boolean isAudioOnly;
    private int role;
    // roomId
    private String room_id;

    private boolean isHost;

    /**
     * getUserId.
     * @return userId
     */
    public String getUserId() {
        return user_id;
    }

    /**
     * setUserId.
     * @param uid userId
     */
    public void setUserId(String uid) {
        this.user_id = uid;
    }

    /**
     * getRole.
     * @return int role of user.
     */
    public int getRole() {
        return role;
    }

    /**
     * setRole.
     * @param role role of user
     */
    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Is host.
     * @return host or not
     */
    public boolean isHost() {
        return isHost;
    }

    /**
     * Set host.
     * @param host true: host, false: not host
     */
    public void setHost(boolean host) {
        isHost = host;
    }

    /**
     * getRoomId.
     * @return roomId
     */
    public String getRoomId() {
        return room_id;
    }

    /**
     * setRoomId.
     * @param roomId roomId
     */
    public void setRoomId(String roomId) {
        this.room_id = roomId;
    }

    /**
     * Is audio only.
     * @return audio only state
     */
    public boolean isAudioOnly() {
        return isAudioOnly;
    }

    /**
     * set audio only.
     * @param audioOnly state only audio
     */
    public void setAudioOnly(boolean audioOnly) {
        isAudioOnly = audioOnly;
    }

    /**
     * get appId.
     * @return appID
     */
    public String getAppId() {
        return app_id;
    }

    /**
     * set appId.
     * @param appId app id
     */
    public void setAppId(String appId) {
        this.app_id = appId;
    }

    @Override
    public String toString() {
        return "CMBeamEnterRoomParams{" +
                "user_id='" + user_id + '\'' +
                ", app_id='" + app_id + '\'' +
                ", role='" + role + '\'' +
                ", room_id='" + room_id + '\'' +
                ", isAudioOnly=" + isAudioOnly +
                '}';
    }
}

/*
 * Pairs a face string with a uid for one game friend; the constructor sets both, and the getters
 * and setters read or replace them without checks.
 */
package com.app.game.playground;

public class PlaygroundGameBo$GameFriends {
    private String face;
    private String uid;

    public PlaygroundGameBo$GameFriends(String face, String uid) {
        this.face = face;
        this.uid = uid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFace() {
        return this.face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}

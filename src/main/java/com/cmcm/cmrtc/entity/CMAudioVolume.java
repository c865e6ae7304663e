/*
 * Pairs a user ID with a volume level; both fields are public and mutable.
 */
package com.cmcm.cmrtc.entity;

public class CMAudioVolume {
    public String userID;
    public int nVolume;

    public CMAudioVolume(String userID, int nVolume) {
        this.userID = userID;
        this.nVolume = nVolume;
    }
}

/*
 * Result holder with two UserProfile lists, recent and live, each with its own tip string.
 */
package com.app.letter.message;

import app.letter.model.UserProfile;

import java.util.ArrayList;

public class RecentListMessage$Result {
    public String innerTip;
    public ArrayList<UserProfile> liveList;
    public String outerTip;
    public ArrayList<UserProfile> recentList;
}

/*
 * Plain data holder with public fields only, for one user entry in a bonus-grab result.
 */
package com.torrovex.video.chat.gift;

public class GrabAllBonusesResult$BonusUser {
    public int gender;
    public String gold;
    public String logo;
    public String name;
    public int top;
    public String uid;
    public int verified;
}

/*
 * Plain data holder for one user's face, name, uid and grabbed coin count, with no behavior.
 */
package com.app.game.treasurebox;

public class TreasureboxGrabMessage$LuckyUserInfo {
    public String face;
    public int grabCoin;
    public String name;
    public String uid;
}

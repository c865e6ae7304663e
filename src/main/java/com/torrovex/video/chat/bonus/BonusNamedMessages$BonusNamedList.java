/*
 * A named user entry with uid, name, avatar face and a link.
 */
package com.torrovex.video.chat.bonus;

public class BonusNamedMessages$BonusNamedList {
    public String face;
    public String link;
    public String name;
    public String uid;
}

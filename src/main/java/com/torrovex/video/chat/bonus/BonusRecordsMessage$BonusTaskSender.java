/*
 * Profile of a bonus sender: uid, name, avatar face, gender, level and verification type.
 */
package com.torrovex.video.chat.bonus;

public class BonusRecordsMessage$BonusTaskSender {
    public String face;
    public int gender;
    public int level;
    public String name;
    public String uid;
    public int verified;
}

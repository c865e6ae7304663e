package com.app.animation.common;

/**
 * The gift an animation shows: its id, name, icon, resource url and lock type. Gift animations keep a subclass
 * with the gift's details.
 */
public class AnimationData {
    public String giftId;
    public String giftName;
    public String giftIcon;
    public String giftUrl;
    public int lockType;
}

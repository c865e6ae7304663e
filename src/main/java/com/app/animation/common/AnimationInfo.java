package com.app.animation.common;

/**
 * A user shown in an animation (the sender or the receiver of a gift): id, name, avatar, sex and whether the
 * user hides the card.
 */
public class AnimationInfo {
    public String uid;
    public String name;
    public String logo;
    public int sex;
    public boolean hidden;
}

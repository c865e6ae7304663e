package com.app.animation.common;

/**
 * The gift an animation shows: its id and name. Gift animations keep a subclass with the gift's details.
 */
public class AnimationData {
    public String id;
    public String name;
}

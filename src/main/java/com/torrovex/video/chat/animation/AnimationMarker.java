package com.torrovex.video.chat.animation;

/**
 * Marker interface token
 */
public interface AnimationMarker
{
}

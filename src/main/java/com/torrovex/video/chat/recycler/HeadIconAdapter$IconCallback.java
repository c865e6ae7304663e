package com.torrovex.video.chat.recycler;

/**
 * What the audience head list asks about a viewer it shows: the head effect and its source, and whether the viewer
 * is hidden (0: shown).
 */
public interface HeadIconAdapter$IconCallback {
    int getHeadEffect(String uid);

    String getHeadEffectSrc(String uid);

    int getInVisible(String uid);
}

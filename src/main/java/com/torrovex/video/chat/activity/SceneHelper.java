package com.torrovex.video.chat.activity;

/**
 * What a room's scene helper (ChatFraBase.sceneHelper) does for the host room: reset puts its scene back when the
 * room closes its passing views (ChatFraUpliveBase.resetState). Nothing in the tree sets a scene helper yet.
 */
public interface SceneHelper {
    void reset();
}

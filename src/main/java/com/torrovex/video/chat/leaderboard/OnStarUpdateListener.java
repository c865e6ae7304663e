/*
 * Callback receiving a name and a URL when star data changes.
 */
package com.torrovex.video.chat.leaderboard;

/**
 * 明星数据更新接口
 */

public interface OnStarUpdateListener {

    void toUpdateStar(String name, String url);
}

/*
 * Callback fired when the user taps a support action.
 */
package com.torrovex.video.chat.leaderboard;

public interface OnSupportClickListener {
    void onClickSupport();
}

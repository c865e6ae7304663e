/*
 * Callback fired after the appraisal bubble collapses following a dislike.
 */
package com.torrovex.video.chat.presenter.appraise;

public interface AppraiseDisLikeListener {
    void onDisLikeClick();
}

package com.app.follow.impl;

/**
 * What a moment's buttons ask of the page that shows it: comment, follow the author, delete, pay
 * for a paid moment, reward it. position is the moment's place in the page's list (-1 on a page
 * that shows one moment).
 */
public interface DynamicItemListener {
    void clickCommentImgs(int position);

    void clickFollowListener(int position);

    void deleteMomentListener(int position);

    void showPayDynamicDialog(int position);

    void showRewardDynamicDialog(int position);
}

/*
 * Hooks the guide manager uses to gate the follow guide and to report a follow click.
 */
package com.app.user.guide;

import java.util.List;

/**
 * 引导关注
 */
public interface NewUserGuideManager$CallBack {
    void onFollowClick();

    void onGiftAnimFinish(List<Integer> list);

    boolean canShowFollowGuide();

    boolean isShowGiftPanel();

    boolean isActivityAlive();

    boolean isFollowed();
}

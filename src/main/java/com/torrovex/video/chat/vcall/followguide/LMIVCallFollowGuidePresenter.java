package com.torrovex.video.chat.vcall.followguide;

import com.torrovex.video.chat.presenter.IViewPresenter;

/**
 * Adds no members of its own beyond those of IViewPresenter.
 */
public interface LMIVCallFollowGuidePresenter extends IViewPresenter {
}

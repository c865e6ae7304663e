/*
 * Declares no members of its own; it only extends IViewPresenter for marquee presenters.
 */
package com.torrovex.video.chat.presenter.marquee;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveMarqueePresenter extends IViewPresenter {
    
}

/*
 * Contract for the presenter that drives the live room's bulletin banner.
 */
package com.torrovex.video.chat.presenter.bulletin;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveBullenInPresenter extends IViewPresenter {}

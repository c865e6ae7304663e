/*
 * Contract for the presenter that drives the sightseeing bus view.
 */
package com.torrovex.video.chat.presenter.bus;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ISightseeingBusPresenter extends IViewPresenter {}

/*
 * Marker interface that gives the weekly charge presenter the IViewPresenter contract without
 * adding any members.
 */
package com.torrovex.video.chat.presenter.weeklycharge;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IWeeklyChargeActivityPresenter extends IViewPresenter {
}

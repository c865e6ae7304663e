/*
 * Marker type for the recharge offers presenter; it adds no methods to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.rechargeoffers;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IRechargeOffersPresenter extends IViewPresenter {
}

/*
 * A marker contract for the subscription presenter that adds nothing beyond IViewPresenter.
 */
package com.app.anchor.subscription.presenter;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IAnchorSubscriptionUpPresenter extends IViewPresenter {
}

/*
 * Marker interface for the active dialog presenter, adding nothing to IViewPresenter.
 */
package com.app.activedialog;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IActiveDialogPresenter extends IViewPresenter {
}

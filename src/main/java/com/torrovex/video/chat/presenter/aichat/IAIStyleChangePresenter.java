/*
 * Marker interface for the AI style-change presenter, adding nothing to IViewPresenter.
 */
package com.torrovex.video.chat.presenter.aichat;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IAIStyleChangePresenter extends IViewPresenter {
}

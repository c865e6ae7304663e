/*
 * Marks the retention presenter as a view presenter with no extra methods.
 */
package com.torrovex.video.chat.presenter.retention;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface ILiveRetentionPresenter extends IViewPresenter {}

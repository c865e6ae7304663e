/*
 * Empty marker interface that only extends IViewPresenter and declares no members.
 */
package com.torrovex.video.chat.presenter.aitools;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IAIToolsPresenter extends IViewPresenter {
}

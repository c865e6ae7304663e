/*
 * Marks the live vote presenter as a view presenter and adds no members of its own.
 */
package com.torrovex.video.chat.presenter.vote;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface LMILiveVotePresenter extends IViewPresenter {
}

/*
 * A presenter interface with a nested callback that receives one string when a rank upgrade is
 * reported.
 */
package com.torrovex.video.chat.presenter.nortalio.watchlive;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IWatchNortaLioPresenter extends IViewPresenter {

    public interface NortaLioCallback {
        void onRankUpgrade(String str);
    }
}

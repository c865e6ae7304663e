/*
 * Receives download and selection events for a single background-music item, each passing the
 * BgmBO concerned.
 */
package com.app.shortvideo.presenter;

import com.app.shortvideo.presenter.bo.BgmBO;

public interface BgmPresenter$OnSoundEditListener {
    void onBgmDownloadError(BgmBO bgmBO);

    void onBgmDownloadStart(BgmBO bgmBO);

    void onBgmDownloadSuccess(BgmBO bgmBO);

    void onBgmSelected(BgmBO bgmBO);
}

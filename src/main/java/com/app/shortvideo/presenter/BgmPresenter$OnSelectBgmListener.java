/*
 * Receives the outcome of adding a background-music track, either success or an error message.
 */
package com.app.shortvideo.presenter;

public interface BgmPresenter$OnSelectBgmListener {
    void onBgmAddErr(String message);

    void onBgmAddSuc();
}

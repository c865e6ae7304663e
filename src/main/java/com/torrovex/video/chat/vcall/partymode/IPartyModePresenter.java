/*
 * Party-mode presenter contract; its listener adds or removes party container views and opens task
 * URLs.
 */
package com.torrovex.video.chat.vcall.partymode;

import android.view.View;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IPartyModePresenter extends IViewPresenter {

    interface OnPartyModeListener {
        void addPartyContainerView(View view);

        void removePartyContainerView(View view);

        void openTaskUrl(String url);
    }
}

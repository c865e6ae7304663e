package com.app.game.pk.ranked;

import com.app.immsg.bean.RendaBexUserData;

import nortalio.NortaLioActiveFetcher;

public interface NortaLioController$UICallback {
    NortaLioActiveFetcher getNortaLioActiveFetcher();

    void onMatchStart();

    void onMatchToast();

    void onPkResult(RendaBexUserData rendaBexUserData, boolean z);

    void toH5Page();
}

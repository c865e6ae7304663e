/*
 * Hooks from the match to the UI; startMatch calls onMatchToast at most once per countdown, after
 * the toast threshold is reached.
 */
package com.app.game.pk.ranked;

import com.app.immsg.bean.RendaBexUserData;

import nortalio.NortaLioState;

public interface NortaLioController$UICallback {
    NortaLioState getNortaLioActiveFetcher();

    void onMatchStart();

    void onMatchToast();

    void onPkResult(RendaBexUserData rendaBexUserData, boolean z);

    void toH5Page();
}

package com.app.game.pk.rendabex.adapter;

import app.pk2.PKBlackUser;

public interface PKAddBlackUserAdapter$IListener {
    void hideKeyboard(boolean hide);

    void onAddBlackClick(PKBlackUser user);
}

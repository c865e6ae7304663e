package com.app.game.pk.rendabex.adapter;

import app.pk2.PKBlackUser;

public interface PKBlackListUserAdapter$IListener {
    void onDelBlackClick(PKBlackUser user);
}

/*
 * Reacts to gold card changes for a RechargeFragment. When the new state is 0 it refreshes the
 * page, hides the mini coins and redraws the fragment's adapter, and it ignores any other state.
 */
package com.torrovex.money.view;

import com.torrovex.video.chat.presenter.goldcard.GoldCardData;
import com.torrovex.video.chat.presenter.goldcard.GoldCardListener;

/**
 * 金卡状态变更监听
 */
public final class GoldCardStatusListener implements GoldCardListener {

    public final RechargeFragment fragment;
    /**
     * mode picks the branch in onChanged, but both branches run the same steps, so every value
     * behaves alike.
     */
    public final int mode;

    public GoldCardStatusListener(RechargeFragment fragment, int mode) {
        this.mode = mode;
        if (mode == 0) this.fragment = fragment;
        else this.fragment = fragment;
    }

    @Override
    public final void onChanged(GoldCardData goldCardData) {
        if (mode == 0) {
            if (goldCardData.state != 0) return;
            fragment.refreshPage();
            fragment.hideMiniCoins();
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        } else {
            if (goldCardData.state != 0) return;
            fragment.refreshPage();
            fragment.hideMiniCoins();
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}

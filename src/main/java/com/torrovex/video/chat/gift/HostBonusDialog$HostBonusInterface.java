/*
 * Callbacks the bonus dialog raises for chest taps, coin-area taps and dismissal.
 */
package com.torrovex.video.chat.gift;

public interface HostBonusDialog$HostBonusInterface {
    void onBonusIconClick(int i);

    void onClickCoinArea();

    void onDialogDismiss();
}

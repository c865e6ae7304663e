/*
 * Callbacks a combo controller reports to its host over the life of one combo, from the first
 * press through counted clicks and ticks to finish.
 */
package com.torrovex.video.chat.gift_v2.combo;

import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;

public interface ComboManagerV2$OnOperationListener {
  void onComboClicked(GiftDisplayObservable$IGiftDisplay iGiftDisplay, int count);

  void onComboTick();

  void showGiftFra();

  void onComboFinish(GiftDisplayObservable$IGiftDisplay iGiftDisplay);

  void onComboClickStart();
}

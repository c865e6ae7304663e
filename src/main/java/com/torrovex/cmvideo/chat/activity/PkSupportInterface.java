package com.torrovex.cmvideo.chat.activity;

import com.torrovex.video.chat.gift.SendGiftTargetInfo;

/**
 * The PK that the gift panel supports during a PK: shows the support line a sent gift gives, opens the PK side
 * that the panel's top bar names, and tells the PK type the gift report carries.
 */
public interface PkSupportInterface {
    void showSupportText(String text);

    void onTopbarClick(SendGiftTargetInfo target);

    int getPkType();
}

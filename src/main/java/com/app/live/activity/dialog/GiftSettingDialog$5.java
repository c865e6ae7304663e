/*
 * Gift list callback for GiftSettingDialog that hands the result map and key to
 * GiftSettingDialog$5$1 on the main thread, so all UI work happens there; the int and double
 * arguments are unused.
 */
package com.app.live.activity.dialog;

import com.app.common.run.MainThreadHandler;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2$GiftsCommingInterface;

import app.gift.GiftGroup;

import java.util.List;
import java.util.Map;

class GiftSettingDialog$5 implements GiftsListManagerV2$GiftsCommingInterface {

    final GiftSettingDialog owner;

    public GiftSettingDialog$5(GiftSettingDialog dialog) {
        super();
        owner = dialog;
    }

    @Override
    public void onGiftsCome(Map<String, List<GiftGroup>> map, String key, int i, double d) {
        MainThreadHandler.post(new GiftSettingDialog$5$1(this, map, key));
    }
}

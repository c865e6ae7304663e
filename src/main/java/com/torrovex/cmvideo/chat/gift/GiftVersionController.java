/*
 * Supplies the gift list manager callers use: under a lock on this class it reads the V2 cloud
 * flag and returns the V2 singleton.
 */
package com.torrovex.cmvideo.chat.gift;

import com.cmcm.util.CloudConfigDefine;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2;

public class GiftVersionController {

    public static AbsGiftListManager getListManager() {
        synchronized (GiftVersionController.class) {
            CloudConfigDefine.isGiftListV2Enabled();
            return GiftsListManagerV2.getInstance();
        }
    }
}

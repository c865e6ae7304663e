/*
 * Runnable that hands the manager's cached gift groups to a listener for one key, passing -1 as
 * the result code and the manager's current amount, then writes log lines.
 */
package com.torrovex.video.chat.gift_v2;

import strings.StringHelper;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.LogHelperV2;

import app.log2.DebugLog;

class GiftsListManagerV2$1 implements Runnable {
    final GiftsListManagerV2 manager;
    final GiftsListManagerV2$GiftsCommingInterface faces;
    final String key;

    public GiftsListManagerV2$1(GiftsListManagerV2 manager, GiftsListManagerV2$GiftsCommingInterface faces, String key) {
        this.manager = manager;
        this.faces = faces;
        this.key = key;
    }

    @Override
    public void run() {
        // A null listener skips delivery, but the log lines below still run.
        if (this.faces != null) {
            GiftsListManagerV2$GiftsCommingInterface giftsCommingInterface = this.faces;
            GiftsListManagerV2 giftsListManagerV2 = this.manager;
            // The listener receives the whole cache map rather than the entry for key alone, so it
            // has to look up key itself.
            giftsCommingInterface.onGiftsCome(giftsListManagerV2.giftsByKey, this.key, -1, this.manager.amount);
        }
        LogHelperV2.log(StringHelper.concat("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
        String lockKey = GiftsListManagerV2.LOCK_KEY;
        LogHelperV2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        int level = DebugLog.LEVEL;
    }
}

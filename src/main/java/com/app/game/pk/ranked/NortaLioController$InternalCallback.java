/*
 * Callback for match outcomes; onMatchFail runs when the sixty-second matching countdown runs out.
 */
package com.app.game.pk.ranked;

import com.app.immsg.bean.RendaBexInfoData;

public interface NortaLioController$InternalCallback {
    void onMatchFail();
    void onMatchStart(RendaBexInfoData rendaBexInfoData);
}

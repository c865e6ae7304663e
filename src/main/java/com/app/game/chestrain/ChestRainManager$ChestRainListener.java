/*
 * Callbacks that ChestRainManager fires when its particle rain starts and finishes, each passing
 * the triggering message.
 */
package com.app.game.chestrain;

import com.app.immsg.msg.ChestRainMsgContent;

public interface ChestRainManager$ChestRainListener {

    void onChestRainAnimStart(ChestRainMsgContent chestRainMsgContent);

    void onChestRainAnimStop(ChestRainMsgContent chestRainMsgContent);

}

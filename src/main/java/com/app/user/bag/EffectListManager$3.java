/*
 * Rebuilds BagManager.intValues from a result map on the handler. Each entry is keyed by the
 * message type as text and holds that message's count; beans is replaced only when the map has
 * entries.
 */
package com.app.user.bag;

import java.util.HashMap;
import java.util.Map;

import app.live.chat.RoomMessage;

class EffectListManager$3 implements Runnable {
    final BagManager manager;
    final Map<String, RoomMessage> val$map;

    public EffectListManager$3(BagManager bagManager, Map<String, RoomMessage> map) {
        this.manager = bagManager;
        this.val$map = map;
    }

    @Override
    public void run() {
        // The cache is emptied before refilling, so a null or empty map leaves intValues empty
        // while beans keeps its previous map.
        if (this.manager.intValues == null) {
            this.manager.intValues = new HashMap();
        } else {
            this.manager.intValues.clear();
        }
        if (this.val$map != null && !this.val$map.isEmpty()) {
            this.manager.beans = this.val$map;
            for (RoomMessage message : this.val$map.values()) {
                if (message != null) {
                    // Messages that share a type overwrite each other, so the last one iterated
                    // wins.
                    this.manager.intValues.put(message.type + "", message.count);
                }
            }
        }
    }
}

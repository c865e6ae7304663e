/*
 * Carries a clicked gift and its index; the constructor sets only the gift.
 */
package com.torrovex.video.chat.bonus;

import app.gift.GiftSource;

public class GiftGridAdapter$GiftClickedEvent {
        public int index;
        public GiftSource gift;

        public GiftGridAdapter$GiftClickedEvent(GiftSource gift) {
            this.gift = gift;
        }
    }

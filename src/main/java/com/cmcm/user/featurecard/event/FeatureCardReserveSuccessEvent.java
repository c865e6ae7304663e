/*
 * Holds the id of a reserved feature card and its reserve time, both as strings set once by the
 * constructor.
 */
package com.cmcm.user.featurecard.event;

/**
 * Feature card reserve success event.
 */

public class FeatureCardReserveSuccessEvent {

    public String cardId;
    public String reserveTime;

    public FeatureCardReserveSuccessEvent(final String cardId, final String reserveTime) {
        this.cardId = cardId;
        this.reserveTime = reserveTime;
    }
}

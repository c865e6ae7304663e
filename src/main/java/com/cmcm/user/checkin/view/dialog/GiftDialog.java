/*
 * Empty CheckInBaseDialog subclass whose constructor passes a null context upward.
 */
package com.cmcm.user.checkin.view.dialog;

public class GiftDialog extends CheckInBaseDialog {
    protected GiftDialog() {
        super(null);
    }
}

/*
 * Clears or restores UI state when a dialog closes, with the type choosing what the target is.
 * Types 0 and 1 null the callback and dialog fields of a BagItemFragment, and any other type
 * treats the target as a NewBagActivity. The target is cast without a check, so the type given at
 * construction must match the object's class.
 */
package com.app.user.bag;

import android.content.DialogInterface;

import com.app.user.bag.message.GameInsuranceCouponMessage$Result;
import com.app.user.nortavex.dialog.NortaVexTipsDialog;

public final class BagDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public BagDismissListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.type) {
            case 0:
                ((BagItemFragment) this.target).callback = null;
                return;
            case 1:
                ((BagItemFragment) this.target).dialog = null;
                return;
            default:
                GameInsuranceCouponMessage$Result coupon = ((NewBagActivity) this.target).insuranceCoupon;
                // The countdown float is reattached only while a coupon is cached and the root
                // view exists; otherwise closing the dialog changes nothing.
                if (coupon != null && ((NewBagActivity) this.target).rootView != null) {
                    ((NewBagActivity) this.target).countdownFloat.attachTo(((NewBagActivity) this.target).rootView);
                    return;
                }
                return;
        }
    }
}

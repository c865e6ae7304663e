/*
 * ConstraintLayout bar declaring setters for revoke, delete and close click listeners, each taking
 * a View.OnClickListener; it declares no fields of its own.
 */
package com.app.gift.hand;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class LMHandGiftBar extends ConstraintLayout {

    public void setOnRevokeListener(View.OnClickListener listener) {
        throw null;
    }

    public void setOnDeleteListener(View.OnClickListener listener) {
        throw null;
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        throw null;
    }

    protected LMHandGiftBar() {
        super(null);
    }
}

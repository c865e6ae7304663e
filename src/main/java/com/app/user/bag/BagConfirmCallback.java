/*
 * Reacts to the result of a confirm dialog for a bag item. Only when the result code is 1 does it
 * ask the fragment to use the item's goods and close the dialog the fragment is holding. The type
 * field only chooses the mode passed to requestUseGoods: type 0 sends 2 and every other type sends
 * 1.
 */
package com.app.user.bag;

import android.app.Dialog;

import com.app.common.common.ResultCallback;

import app.segment.Segment;
import com.app.user.nortavex.dialog.NortaVexTipsDialog;

public final class BagConfirmCallback implements ResultCallback {
    public final int type;
    public final BagItemFragment fragment;
    public final Segment item;

    public BagConfirmCallback(BagItemFragment fragment, Segment item, int type) {
        this.type = type;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onResult(int code, Object o) {
        final Segment segment = this.item;
        final BagItemFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                String str = BagItemFragment.KEY_TAG;
                // Any code other than 1 sends no request and leaves the dialog open.
                if (code == 1) {
                    fragment.requestUseGoods(segment, 2);
                    Dialog dialog = fragment.callback;
                    if (dialog != null && dialog.isShowing()) {
                        fragment.callback.dismiss();
                        // The field is nulled after dismiss so the fragment holds no closed
                        // dialog; BagDismissListener of type 0 clears the same field when the
                        // dialog closes another way.
                        fragment.callback = null;
                    }
                }
                break;
            }
            default: {
                String str = BagItemFragment.KEY_TAG;
                if (code == 1) {
                    fragment.requestUseGoods(segment, 1);
                    Dialog dialog = fragment.callback;
                    if (dialog != null && dialog.isShowing()) {
                        fragment.callback.dismiss();
                        fragment.callback = null;
                    }
                }
                break;
            }
        }
    }
}

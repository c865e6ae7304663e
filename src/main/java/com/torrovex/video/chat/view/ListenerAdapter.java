/*
 * Adapts one owner object to two listener roles: a click listener for items in the quick gift list
 * and a key listener for dialogs. An item click goes to the owning gift list view's click
 * listener, if one is set. A key event dismisses the owning share dialog on the first back press,
 * and the int type picks which dialog class the owner is cast to. The owner must be of the class
 * its use expects, or the cast throws at runtime.
 */
package com.torrovex.video.chat.view;

import android.view.KeyEvent;

import com.app.live.activity.dialog.QueryInteractionGiftConfigMessage$InteractionGiftItem;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.adapter.InteractionGiftQuickListAdapter;

public final class ListenerAdapter implements InteractionGiftQuickListAdapter.OnItemClickListener, LMDialog.OnKeyListener {
    /**
     * Read only by onKey: 1 means NewRecordShareFragment, 2 means RecordShareFragment, and any
     * other value means RecordShareImgFragment.
     */
    public final int type;

    public final Object owner;

    public ListenerAdapter(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public void onItemClick(QueryInteractionGiftConfigMessage$InteractionGiftItem interactionGiftItem) {
        // The type is ignored here, so the owner must be an InteractionGiftQuickListView whenever
        // this object is used as the item click listener.
        InteractionGiftQuickListView.OnInteractionGiftClickListener onInteractionGiftClickListener = ((InteractionGiftQuickListView) this.owner).clickListener;
        if (onInteractionGiftClickListener != null) {
            onInteractionGiftClickListener.onInteractionGiftClick(interactionGiftItem);
        }
    }

    @Override
    public boolean onKey(Showable showable, int i, KeyEvent keyEvent) {
        // Each branch consumes only a first back press, where the repeat count is 0, by dismissing
        // the dialog; auto-repeated back events and other keys return false.
        switch (this.type) {
            case 1: {
                LMDialogFragmentProxy fragment = (NewRecordShareFragment) this.owner;
                // dismiss on the first back key press
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    fragment.dismiss();
                    return true;
                }
                return false;
            }
            case 2: {
                LMDialogFragmentProxy fragment = (RecordShareFragment) this.owner;
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    fragment.dismiss();
                    return true;
                }
                return false;
            }
            default: {
                LMDialogFragmentProxy fragment = (RecordShareImgFragment) this.owner;
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    fragment.dismiss();
                    return true;
                }
                return false;
            }
        }
    }
}

/*
 * Routes one dialog-dismiss callback to one of several owners, chosen by the integer kind fixed at
 * construction. Each kind casts the stored target to its own owner type. It then finishes that
 * owner, forwards to the owner's listener, or nulls the field where the owner keeps its dialog.
 * Any kind other than 0 to 5 falls to the chat-call-list case.
 */
package com.app.letter.view.gallery;

import android.content.DialogInterface;

import com.app.live.boost.view.BoostInviteDialog;
import com.app.user.v_chat.VChatFragment;
import com.torrovex.video.chat.first.FirstPayController;
import com.torrovex.video.chat.vcall.partymode.dialog.PartyMusicControlDialog;
import com.torrovex.video.chat.vcall.sevencontrol.NineVcallHostControl;
import com.misatec.activity.ChatCallListActivity;

/**
 * Shared dismiss listener; {@code kind} selects which owner's dialog state is handled.
 */
public final class DismissDispatcher implements DialogInterface.OnDismissListener {

    /**
     * Kind and target must agree. onDismiss casts target to the type its kind expects, so a
     * mismatched pair throws ClassCastException when the dialog is dismissed.
     */
    public final int kind;
    public final Object target;

    public DismissDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                ((LetterGalleryActivity) target).finish();
                break;
            case 1:
                // The null check lets the invite dialog close without a registered listener.
                if(((BoostInviteDialog) target).listener!=null){
                    ((BoostInviteDialog) target).listener.onDismiss();
                }
                break;
            case 2:
                ((VChatFragment) target).guideDialog=null;
                break;
            case 3:
                ((FirstPayController) target).guideDialog=null;
                break;
            case 4:
                ((PartyMusicControlDialog) target).stopDialog=null;
                break;
            case 5:
                ((NineVcallHostControl) target).shareScreenDialog=null;
                break;
            // Covers every kind outside 0 to 5, not only 6.
            default://ChatCallListActivity
                ((ChatCallListActivity) target).guideDialog=null;
                break;
        }
    }
}

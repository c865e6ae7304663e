/*
 * Fills in a BlockadeDialog once its content view exists. It sizes the window and stores the
 * close, description and two button views on the dialog, then sets the text and the click
 * listeners. The room variant uses BlockadeClickListener action codes. The user variant picks its
 * text from banMode with banCode and accountInfo, or else from blockadeType, and uses the dialog's
 * numbered listener classes.
 */
package com.app.letter.util;

import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.user.account.AccountInfo;
import com.app.view.BaseImageView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

public final class BlockadeDialogCreateListener implements LMDialog.OnCreateListener {
    public final BlockadeDialog dialog;

    public BlockadeDialogCreateListener(BlockadeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCreate(Showable showable, View contentView) {
        BlockadeDialog blockadeDialog = dialog;
        DialogCore dialogCore = (DialogCore) showable;
        DialogWindowController stateHolder = dialogCore.controller;
        // Window sizing is skipped when the core has no controller.
        if (stateHolder != null) {
            stateHolder.setWindowSize(-1, -1);
        }
        // The views go into the dialog's fields before the branches below, which read them from
        // there.
        blockadeDialog.closeView = contentView.findViewById(R.id.blockade_close);
        blockadeDialog.descView = contentView.findViewById(R.id.blockade_desc);
        blockadeDialog.negativeButton = contentView.findViewById(R.id.blockade_negative);
        blockadeDialog.positiveButton = contentView.findViewById(R.id.blockade_positive);

        final BaseImageView baseImageView = contentView.findViewById(R.id.dialog_root);
        if (blockadeDialog.roomBlockade) {
            blockadeDialog.descView.setText(R.string.block_room_desc);
            // The positive button blocks; the negative button and close both cancel.
            blockadeDialog.positiveButton.setOnClickListener(new BlockadeClickListener(blockadeDialog, 0));
            blockadeDialog.negativeButton.setOnClickListener(new BlockadeClickListener(blockadeDialog, 1));
            blockadeDialog.closeView.setOnClickListener(new BlockadeClickListener(blockadeDialog, 2));
        } else {
            if (blockadeDialog.banMode) {
                String str = "";
                int i = blockadeDialog.banCode;
                AccountInfo accountInfo = blockadeDialog.accountInfo;
                // The self-block texts apply only when accountInfo is set and keyCountK2 or
                // giftRank is 1; a null accountInfo takes the first set. For example, a null
                // accountInfo and a code passing isSpecialCode50003 give
                // blockade_ban_follow_by_other_desc.
                if (accountInfo == null || (accountInfo.keyCountK2 != 1 && accountInfo.giftRank != 1)) {
                    // The checks run in the order 50008, 50003, 50001, so a code passing more than
                    // one gets the first match.
                    if (AccountInfo.isSpecialCode50008(i)) {
                        str = ResourceManager.getInstance().getString(R.string.blockade_ban_desc);
                    } else if (AccountInfo.isSpecialCode50003(i)) {
                        str = ResourceManager.getInstance().getString(R.string.blockade_ban_follow_by_other_desc);
                    } else if (AccountInfo.isSpecialCode50001(i)) {
                        str = ResourceManager.getInstance().getString(R.string.blockade_ban_followed_desc);
                    } else {
                        // A code passing none of the three checks shows the network-error text.
                        str = ResourceManager.getInstance().getString(R.string.net_err);
                    }
                } else if (AccountInfo.isSpecialCode50008(i)) {
                    str = ResourceManager.getInstance().getString(R.string.lm_anchor_self_block_friend);
                } else if (AccountInfo.isSpecialCode50003(i)) {
                    str = ResourceManager.getInstance().getString(R.string.lm_anchor_self_block_followother);
                } else if (AccountInfo.isSpecialCode50001(i)) {
                    str = ResourceManager.getInstance().getString(R.string.lm_anchor_self_block);
                } else {
                    // The self-block set uses the same kind of fallback for a code that passes no
                    // check.
                    str = ResourceManager.getInstance().getString(R.string.lm_letter_self_block);
                }
                blockadeDialog.descView.setText(str);
            } else {
                // Outside ban mode, a type other than 0, 1 or 2 leaves the layout's own text.
                int i2 = blockadeDialog.blockadeType;
                if (i2 == 0) {
                    blockadeDialog.descView.setText(R.string.blockade_desc);
                } else if (i2 == 1) {
                    blockadeDialog.descView.setText(R.string.blockade_be_other_desc);
                } else if (i2 == 2) {
                    blockadeDialog.descView.setText(R.string.blockade_other_desc);
                    // Type 2 hides the negative button, leaving only close and positive.
                    blockadeDialog.negativeButton.setVisibility(View.GONE);
                }
            }
            // the first commit's button listeners $1 (close), $2 (block / leave) and $3 (cancel), which follow the type,
            // the ban mode and the callback
            blockadeDialog.closeView.setOnClickListener(new BlockadeDialog$1(blockadeDialog));
            blockadeDialog.positiveButton.setOnClickListener(new BlockadeDialog$2(blockadeDialog));
            blockadeDialog.negativeButton.setOnClickListener(new BlockadeDialog$3(blockadeDialog));
        }
    }
}

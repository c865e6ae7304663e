/*
 * Handles taps on the poster video list. Adding a video is allowed only if the user holds a bag
 * item, has a high enough account level or has active state 1. Tapping an existing video opens a
 * change dialog instead. Both paths build a dialog through DialogFactory2 with a nested callback
 * tied to this listener, and show it only when the factory returns one.
 */
package com.app.user.account.activity;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.adapter.EditPosterVideoAdapter;
import com.app.user.bag.BagManager;
import com.app.user.dialog.DialogFactory2;

class EditAttribActivity$7 implements EditPosterVideoAdapter.ItemClickListener {
    final EditAttribActivity owner;

    public EditAttribActivity$7(EditAttribActivity activity) {
        this.owner = activity;
    }

    @Override
    public void add() {
        int hasItem;
        // Any positive count from the bag lookup counts as holding the item; zero or a negative
        // value falls through to the level check.
        if (BagManager.getInstance().getIntValue(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) > 0) {
            hasItem = 1;
        } else {
            hasItem = 0;
        }

        AccountManager2 accountManager = AccountManager2.instance;
        long level = accountManager.getCurrentAccount().level;
        // Upload is refused only when all three checks fail. For example, level 39 with no item
        // and activeState 0 shows the message, while level 40 opens the picker.
        if (hasItem == 0 && level < 40L && accountManager.getCurrentAccount().activeState != 1) {
            this.owner.showMessage(ResourceManager.getInstance().formatString(R$string.user_video_privileges_level, new Object[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))}));
        } else {
            ManagedDialog dialog = DialogFactory2.buildVideoSelectDialog(this.owner.activity, new EditAttribActivity$7$1(this));
            // The factory can return null, so the dialog is shown only when one was built.
            if (dialog != null) {
                dialog.show();
            }

        }
    }

    @Override
    public void selectVideo(AccountInfo.PosterItem item) {
        ManagedDialog dialog = DialogFactory2.buildVideoChangeDialog(this.owner.activity, new EditAttribActivity$7$2(this, item));
        if (dialog != null) {
            dialog.show();
        }

    }
}

/*
 * Handles taps on the poster image list. The add tile opens an UploadPhotoDialog, and an existing
 * image opens a select dialog whose choice goes to EditAttribActivity$8$2. The activity's
 * pendingFlag is set before the upload dialog is shown and cleared by EditAttribActivity$8$1 when
 * the dialog reports, so repeated taps while it is open do nothing. The busy flag blocks new
 * uploads with a tip and is also passed to the select dialog.
 */
package com.app.user.account.activity;

import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.R$style;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.app.user.adapter.EditPosterImgAdapter;
import com.app.user.dialog.DialogFactory;
import com.app.user.dialog.UploadPhotoDialog;

import org.nordaza.android.library.PhotoCapture;

import java.util.ArrayList;

class EditAttribActivity$8 implements EditPosterImgAdapter.ItemClickListener {
    final EditAttribActivity owner;

    public EditAttribActivity$8(EditAttribActivity activity) {
        this.owner = activity;
    }

    @Override
    public void add() {
        // A dialog is already pending, so the tap is dropped without a message.
        if (this.owner.pendingFlag) {
            return;
        }
        if (this.owner.busy) {
            EditAttribActivity activity = this.owner;
            activity.showMessage(ResourceManager.getInstance().getString(R$string.tip_avatar_forbid_for_changes));
            return;
        }

        EditAttribActivity activity = this.owner;
        // The flag is set before show(), so a second tap arriving before the callback is dropped;
        // only EditAttribActivity$8$1 resets it.
        activity.pendingFlag = true;
        EditAttribActivity context = activity.activity;
        PhotoCapture cropParams = activity.cropParams;
        EditAttribActivity$8$1 callback = new EditAttribActivity$8$1(this);
        int entryType = this.owner.entryType;
        // entryType 0 maps to source type 2, and any other value passes through unchanged; for
        // example, 3 stays 3.
        int dialogType = entryType == 0 ? 2 : entryType;
        UploadPhotoDialog dialog = new UploadPhotoDialog(context, R$style.ContactDialog);
        // Each dialog starts with an empty photo list and no take-photo listener.
        dialog.photoInfos = new ArrayList<>();
        dialog.activity = context;
        dialog.photoPicker = cropParams;
        dialog.callback = callback;
        dialog.sourceType = dialogType;
        dialog.takePhotoListener = null;
        dialog.show();
    }

    @Override
    public void selectImage(AccountInfo.PosterItem item, int position) {
        EditAttribActivity activity = this.owner;
        boolean allowSetPoster;
        // Position 0 gets neither the set-poster nor the delete action. Tapping index 0 passes
        // false and false, while any later index passes true and true.
        if (position != 0) {
            allowSetPoster = true;
        } else {
            allowSetPoster = false;
        }

        boolean allowDelete;
        if (position != 0) {
            allowDelete = true;
        } else {
            allowDelete = false;
        }

        ManagedDialog dialog = DialogFactory.createImageSelectDialog(activity.activity, allowSetPoster, allowDelete, this.owner.busy, new EditAttribActivity$8$2(this, item));
        if (dialog != null) {
            dialog.show();
        }

    }
}

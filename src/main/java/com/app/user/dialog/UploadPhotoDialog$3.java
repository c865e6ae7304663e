package com.app.user.dialog;

import org.nordaza.android.library.CropHelper;

/** No gallery intent could be made: after the dialog closes the crop helper's own fallback runs. */
class UploadPhotoDialog$3 implements Runnable {
    final UploadPhotoDialog dialog;

    UploadPhotoDialog$3(UploadPhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        CropHelper.o();
    }
}

/*
 * Relays the dialog's callbacks to the launcher's click listener, reading it on every call and
 * dropping the call when it is null.
 */
package com.app.live.activity.dialog;

class UploadCoverManager$1 implements UploadCoverManager$onUploadCoverDialogClickListener {
    final UploadCoverDialogLauncher launcher;

    public UploadCoverManager$1(UploadCoverDialogLauncher launcher) {
        this.launcher = launcher;
    }

    public void onChange(String path) {
        if (launcher.clickListener != null) {
            launcher.clickListener.onChange(path);
        }
    }

    public void onClick(boolean finishRoom) {
        if (launcher.clickListener != null) {
            launcher.clickListener.onClick(finishRoom);
        }
    }
}

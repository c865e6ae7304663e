/*
 * Dialog callbacks: an uploaded picture path, or a boolean close decision.
 */
package com.app.live.activity.dialog;

public interface UploadCoverManager$onUploadCoverDialogClickListener {
    void onChange(String path);

    void onClick(boolean finishRoom);
}

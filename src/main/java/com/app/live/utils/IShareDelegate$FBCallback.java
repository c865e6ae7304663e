/*
 * Share callback for success, cancel and error; onShowDialogError gets a fragment and an int code,
 * and the constants define codes 1 to 3.
 */
package com.app.live.utils;

import androidx.fragment.app.Fragment;

public interface IShareDelegate$FBCallback {
    int SHOWDIALOG_ERRORTYPE_OTHER = 2;
    int SHOWDIALOG_ERRORTYPE_PHOTO = 1;
    int SHOWDIALOG_ERRORTYPE_SHAREVIDEO = 3;

    void onCancel();

    void onError();

    void onShowDialogError(Fragment fragment, int i);

    void onSuccess();
}

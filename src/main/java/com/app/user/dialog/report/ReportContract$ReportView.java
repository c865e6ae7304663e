/*
 * View side of the report contract: submit outcome callbacks, toggles for loading, chooser, input
 * tips and the submit button, and updates for added or changed upload items, permissions and
 * toasts.
 */
package com.app.user.dialog.report;

public interface ReportContract$ReportView {
    void onSubmitSuccess();

    void onSubmitFailed();

    void dialogDismiss();

    void showChoseView(boolean show);

    void showInputTextTips(boolean show);

    boolean isShowLoading();

    void showLoading(boolean show);

    boolean isShowChoseView();

    void changeSubmitBtnStatus(boolean canSubmit);

    void changeEditTextMode(boolean focusMode);

    void onImageAdd(ReportUploadItem item);

    void onGetPermission(boolean isPermission);

    void showMissingPermissionDialog(String[] permissions);

    void updateItemStatus(ReportUploadItem itemData, String source);

    void showToast(String msg);
}

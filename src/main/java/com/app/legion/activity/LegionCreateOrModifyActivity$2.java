/*
 * Upload listener for the legion avatar; both callbacks are posted to the activity's handler. On
 * start, the loading view is shown. On result, it is hidden and a toast is shown, and a successful
 * String result writes the new image URL into the view model.
 */
package com.app.legion.activity;

import com.app.legion.viewmodel.LegionCreateOrModifyViewModel;
import com.app.live.uicommon.R$string;
import com.app.user.login.presenter.UploadAvatarPresenter$OnUpdateAvatarListener;

class LegionCreateOrModifyActivity$2 implements UploadAvatarPresenter$OnUpdateAvatarListener {
    final LegionCreateOrModifyActivity activity;

    public LegionCreateOrModifyActivity$2(LegionCreateOrModifyActivity activity) {
        this.activity = activity;
    }

    // Invoked by the posted LegionDelayedRunnable (mode 2) on the UI thread
    public static void runStartUpload(LegionCreateOrModifyActivity$2 listener) {
        listener.onStartUpload();
    }

    private void onStartUpload() {
        activity.showLoading();
    }

    private void onUploadResult(int paramInt, Object paramObject) {
        activity.hideLoading();
        // Result 1 means success. The success toast still shows when the payload is not a String,
        // in which case no URL is stored.
        if (paramInt == 1) {
            if (paramObject instanceof String) {
                LegionCreateOrModifyViewModel model = activity.viewModel;
                String url = model.selectedHeadImageUrl = (String) paramObject;
                model.headImageUrl.set(url);
                // Marks the image as changed; the URL is kept in both selectedHeadImageUrl and the
                // bound headImageUrl.
                model.headImageChanged.set(true);
            }
            activity.showToast(R$string.change_image_success);
        } else {
            activity.showToast(R$string.change_image_failed);
        }
    }

    @Override
    public void startUploadAvatarAndCover() {
        activity.handler.post(new LegionDelayedRunnable(this, 2));
    }

    @Override
    public void uploadAvatarAndCoverResult(int paramInt, Object paramObject) {
        activity.handler.post(() -> onUploadResult(paramInt, paramObject));
    }
}

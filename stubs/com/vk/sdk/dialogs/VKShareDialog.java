// Stand-in for the VK SDK share dialog: a share service, not rebuilt; only its listener is named by the app.
package com.vk.sdk.dialogs;

import com.vk.sdk.api.c_2;

public class VKShareDialog {
    public interface VKShareDialogListener {
        void onVkShareComplete(int postId);

        void onVkShareCancel();

        void onVkShareError(c_2 error);
    }
}

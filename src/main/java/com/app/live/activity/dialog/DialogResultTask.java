package com.app.live.activity.dialog;

/**
 * Brings the answer to "use my avatar as the cover" (AttribEditHelper.sendAvatarToCover, through ResultForwarder) to the
 * upload cover dialog on the main thread, where it is handled as an upload's answer.
 */
final class DialogResultTask implements Runnable {
    final UploadCoverDialog dialog;
    final int resultCode;
    final Object result;

    DialogResultTask(UploadCoverDialog dialog, int resultCode, Object result) {
        this.dialog = dialog;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override
    public void run() {
        dialog.uploadAvatarAndCoverResult(resultCode, result);
    }
}

/*
 * Posted to the main thread after a third-party login. It clears the shared cancel flag and queues
 * an UploadAvatarAsyncTask for the given path.
 */
package com.app.user.login.presenter.util;

import com.app.common.run.BackgroundTasks;

class UploadHeadUrlRunnable implements Runnable {
    final String headUrl;

    public UploadHeadUrlRunnable(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public void run() {
        // Cleared before queuing, so an earlier cancel does not block this upload.
        UploadAvatarAsyncTask.uploadCancelled = false;
        UploadAvatarAsyncTask task = new UploadAvatarAsyncTask();
        task.headUrl = headUrl;
        BackgroundTasks.executeTask(task);
    }
}

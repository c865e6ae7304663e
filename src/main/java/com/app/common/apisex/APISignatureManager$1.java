package com.app.common.apisex;

import com.app.common.run.BackgroundTasks;

import java.util.ArrayList;

/**
 * A fetch ended: a fetched signature becomes the current one and is written to the cache file; then every waiting
 * party (manager.callbacks, e.g. the request queue) hears of the end of the fetch.
 */
final class APISignatureManager$1 implements FetchTaskCallback {
    final SignatureManager manager;

    APISignatureManager$1(SignatureManager manager) {
        this.manager = manager;
    }

    @Override
    public void onTaskDone(String taskId, boolean success, SignatureInfo info) {
        if (success && info != null) {
            SignatureRepository repository = manager.repository;
            if (repository.update(info, repository.version + 1)) {
                BackgroundTasks.executeTask(new APISignatureManager$2(manager, info));
            }
        }
        ArrayList callbacks = manager.callbacks;
        if (callbacks == null) {
            return;
        }
        for (Object callback : new ArrayList(callbacks)) {
            ((FetchTaskCallback) callback).onTaskDone(taskId, success, info);
        }
    }
}

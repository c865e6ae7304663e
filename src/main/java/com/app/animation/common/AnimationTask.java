/*
 * Base type for a queued animation job: it keeps the client, the play adapter and the resource it
 * came from, and copies the resource's priority so dispatch code can route tasks without reading
 * the resource. Subclasses supply execute and play, while onStart and onDownload do nothing unless
 * overridden.
 */
package com.app.animation.common;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.dispatcher.AnimationTaskState;
import com.app.animation.download.DownloadListener;
import com.app.live.StringDecryptor;
import app.crypto.StringFogHelper;

abstract public class AnimationTask {

    final public AnimationClient manager;
    final public IAnimationPlayAdapter playAdapter;
    final public AnimationInfo2 resource;
    final public int priority;
    /**
     * Left null by the constructor; the dispatcher's finish checks it for null before calling
     * isSuccess.
     */
    public AnimationResult spec;

    public AnimationTask(
            AnimationClient manager,
            IAnimationPlayAdapter playAdapter,
            AnimationInfo2 resource
    ) {
        StringFogHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        AnimationTaskState state = AnimationTaskState.IDLE;

        this.manager = manager;
        this.playAdapter = playAdapter;
        this.resource = resource;
        // The resource must be non-null here, and the priority is copied once, so the dispatcher
        // routes by this copy.
        this.priority = resource.priority;
    }

    public abstract void execute();

    public abstract void play(AnimationEndListener slot);

    public void onStart(AnimationEndListener slot) {}

    public void onDownload(AnimationEndListener slot, DownloadListener listener) {}
}

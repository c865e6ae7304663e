/*
 * Wraps an optional Fresco ControllerListener and relays image-loading events to it. Each callback
 * first checks whether a listener was given, so a null listener turns every relay into a no-op
 * rather than an error. Arguments are passed through unchanged, with nothing wrapped or filtered.
 */
package com.app.view.utils;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class ForwardingControllerListener implements ControllerListener<ImageInfo> {

    /**
     * This listener may be null, which is why each callback guards the relay.
     */
    final ControllerListener listener;
    BaseImageFrescoImageWarpper owner;

    public ForwardingControllerListener(BaseImageFrescoImageWarpper owner,
                                        ControllerListener listener) {
        this.listener = listener;
    }


    /**
     * The wrapped listener receives the id, the image info and any animatable before the rest of
     * the method runs.
     */
    @Override
    public void onFinalImageSet(
            String id,
            ImageInfo imageInfo,
            Animatable animatable) {
        if (listener != null) {
            listener.onFinalImageSet(id, imageInfo, animatable);
        }
        // owner is never assigned, so this always ends in a NullPointerException
        throw null;
    }

    /**
     * Intermediate results, such as progressive scans, are relayed exactly as Fresco delivers
     * them.
     */
    @Override
    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
        if (listener != null) {
            listener.onIntermediateImageSet(id, imageInfo);
        }
    }

    /**
     * Failures of the final request are relayed with the original throwable, not a wrapped one.
     */
    @Override
    public void onFailure(String id, Throwable throwable) {
        if (listener != null) {
            listener.onFailure(id, throwable);
        }
    }


    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {
        if (listener != null) {
            listener.onIntermediateImageFailed(id, throwable);
        }
    }


    /**
     * The release of this request id is relayed so the wrapped listener sees the end of the
     * request too.
     */
    @Override
    public void onRelease(String id) {
        if (listener != null) {
            listener.onRelease(id);
        }
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        if (listener != null) {
            listener.onSubmit(id, callerContext);
        }
    }
}

/*
 * Abstract base for a Fresco drawee view using the generic hierarchy that also accepts integer
 * progress callbacks.
 */
package com.app.view.utils;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeView;

public abstract class BaseImageFrescoImageWarpper extends DraweeView<GenericDraweeHierarchy> implements ProgressListener {
    protected BaseImageFrescoImageWarpper() {
        super(null);
    }
}

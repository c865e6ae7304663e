/*
 * Main-thread half of the disk-cache callback, repeating its choice on the dialog's top image.
 * When showAnimation, which carries the isInDiskCache flag, is true, it loads through Fresco with
 * a listener that has no end callback; otherwise it shows the drawable resource drawableId.
 */
package com.app.halloween;

import com.app.view.FrescoImageWarpper;

public final class HalloweenMainThreadRunnable implements Runnable {

    private final HalloweenActiveDialog dialog;
    private final int drawableId;
    private final boolean showAnimation;

    public HalloweenMainThreadRunnable(HalloweenActiveDialog dialog, int drawableId, boolean showAnimation) {
        this.dialog = dialog;
        this.drawableId = drawableId;
        this.showAnimation = showAnimation;
    }

    @Override
    public final void run() {
        HalloweenActiveDialog activeDialog = this.dialog;
        FrescoImageWarpper topImage = activeDialog.topImage;
        if (showAnimation) {
            topImage.loadImageWithPlaceholder(null, 0,
                    new HalloweenActiveDialog$1(activeDialog, null));
        } else {
            topImage.loadResource(drawableId);
        }
    }
}

/*
 * Frame listener on the root layout's fade-in that does nothing on any frame.
 */
package com.app.live.activity.dialog;

import android.animation.ValueAnimator;

class UploadCoverDialog$4$1 implements ValueAnimator.AnimatorUpdateListener {
    final UploadCoverDialog$4 parent;

    public UploadCoverDialog$4$1(UploadCoverDialog$4 parent){
        this.parent = parent;
    }

    public void onAnimationUpdate(ValueAnimator animation){

    }
}

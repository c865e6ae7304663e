/*
 * Single callback telling a caller that a batch of image loads has ended.
 */
package com.app.animation.request;

public interface OnFinishListener {

    void onFinish();

}

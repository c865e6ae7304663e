/*
 * A single callback that SuperScreenHelper fires after its countdown finishes and finish() has
 * reset the params.
 */
package com.app.superscreen;

public interface SuperScreenHelper$UICallback {

    public abstract void onTimerFinish();

}

/*
 * Empty interface; the builder's callback setter takes an instance of it.
 */
package com.app.animation.bravator.scheduler;

public interface MultipleImageResponseCallback {
}

/*
 * Empty abstract root type that MultipleImageRequestScheduler extends.
 */
package com.app.animation.bravator.scheduler;

public abstract class RequestScheduler {
}

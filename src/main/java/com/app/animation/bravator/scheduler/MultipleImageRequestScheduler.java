/*
 * Abstract RequestScheduler subtype with no members, taken as a constructor argument by
 * MultipleImageRequestSchedulerImpl$1.
 */
package com.app.animation.bravator.scheduler;

public abstract class MultipleImageRequestScheduler extends RequestScheduler {
}

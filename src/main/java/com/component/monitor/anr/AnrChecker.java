/*
 * Empty abstract type used as the owner field type of the APPAnrChecker runnables.
 */
package com.component.monitor.anr;

public abstract class AnrChecker {
}

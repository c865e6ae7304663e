/*
 * Declares a single check that reports whether something is currently available.
 */
package com.app.user;

public interface AvailabilityChecker {

    boolean isAvailable();
}

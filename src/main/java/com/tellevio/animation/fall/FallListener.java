/*
 * Declares no methods; the fall config builder accepts one.
 */
package com.tellevio.animation.fall;

public interface FallListener {
}

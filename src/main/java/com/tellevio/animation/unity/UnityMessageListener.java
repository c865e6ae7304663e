/*
 * Marker interface with no methods. Implementing it adds no behaviour.
 */
package com.tellevio.animation.unity;

public interface UnityMessageListener {
}

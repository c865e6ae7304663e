/*
 * Declares an empty public interface for video progress listeners.
 */
package com.cmcm.orion.picks.api;

public interface VastVideoProgressListener {

}

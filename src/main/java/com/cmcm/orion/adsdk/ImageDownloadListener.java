/*
 * Declares an interface with no methods; OrionSdk holds one and returns it.
 */
package com.cmcm.orion.adsdk;

public interface ImageDownloadListener {
}

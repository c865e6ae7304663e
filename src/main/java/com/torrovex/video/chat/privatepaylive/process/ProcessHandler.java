/*
 * Marker type with no methods; ProcessParser casts any non-null handler to GuideProcessHandler.
 */
package com.torrovex.video.chat.privatepaylive.process;

public interface ProcessHandler {
}

/*
 * Supplies the LiveStateDispatcher through a single getter.
 */
package com.torrovex.video.chat.manager;

public interface FetcherProvider {
    LiveStateDispatcher getFetcher();
}

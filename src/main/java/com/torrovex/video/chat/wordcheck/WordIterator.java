/*
 * Contract for a source that returns one string per next call.
 */
package com.torrovex.video.chat.wordcheck;

public interface WordIterator {
    String next();
}

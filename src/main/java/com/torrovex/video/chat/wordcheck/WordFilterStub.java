/*
 * Declares no members; TrieWordChecker keeps one instance in its stub field.
 */
package com.torrovex.video.chat.wordcheck;

public final class WordFilterStub {
}

/*
 * Uses TrieWordChecker's prefix matching unchanged, but the constructor replaces the dictionary
 * with one built from the extended trie word list key.
 */
package com.torrovex.video.chat.wordcheck;

import com.app.live.utils.cloudconfig.CloudConfigStrings;

public final class ExtendedTrieWordChecker extends TrieWordChecker {
    public ExtendedTrieWordChecker() {
        super();
        this.dictionary = new WordFilter(CloudConfigStrings.extendedWordCheckGroup, CloudConfigStrings.extendedWordCheckKey, CloudConfigStrings.extendedTrieWordListKey);
    }
}

/*
 * Uses LeetWordChecker's substitution matching unchanged, but the constructor replaces the
 * dictionary with one built from the extended config keys.
 */
package com.torrovex.video.chat.wordcheck;

import com.app.live.utils.cloudconfig.CloudConfigStrings;

public final class ExtendedLeetWordChecker extends LeetWordChecker {
    public ExtendedLeetWordChecker() {
        super();
        this.dictionary = new WordFilter(CloudConfigStrings.extendedWordCheckGroup, CloudConfigStrings.extendedWordCheckKey, CloudConfigStrings.extendedWordListKey);
    }
}

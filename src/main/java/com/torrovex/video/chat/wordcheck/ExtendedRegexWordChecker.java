/*
 * Uses RegexWordChecker's pattern matching unchanged, but the constructor replaces the dictionary
 * with one built from the extended config keys.
 */
package com.torrovex.video.chat.wordcheck;

import com.app.live.utils.cloudconfig.CloudConfigStrings;

public final class ExtendedRegexWordChecker extends RegexWordChecker {
    public ExtendedRegexWordChecker() {
        super();
        this.dictionary = new WordFilter(CloudConfigStrings.extendedWordCheckGroup, CloudConfigStrings.extendedWordCheckKey, CloudConfigStrings.extendedWordListKey);
    }
}

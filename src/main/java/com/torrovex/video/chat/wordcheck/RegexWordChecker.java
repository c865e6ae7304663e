/*
 * Checks text against one regular expression built from every dictionary word, in which each
 * character of a word may repeat. prepare reloads the words and rebuilds the pattern under the
 * write lock. check reads the pattern under the read lock and reports whether it occurs anywhere
 * in the lowercased text. Until prepare has built a pattern, check returns false.
 */
package com.torrovex.video.chat.wordcheck;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.util.BugReportUtil;

import app.crypto2.StringFogCrypto;

import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

public class RegexWordChecker implements WordChecker {
    public WordFilter dictionary;
    public Pattern pattern;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public RegexWordChecker() {
        this.dictionary = new WordFilter(CloudConfigStrings.wordCheckGroup, null, CloudConfigStrings.wordListKey);
    }

    @Override
    public final void prepare() {
        this.lock.writeLock().lock();
        this.dictionary.reloadWords();
        // Cleared first, so a failed or empty build leaves no stale pattern from an earlier
        // reload.
        this.pattern = null;
        HashSet<String> dictionarySet = new HashSet<>();
        WordFilter dictionary = this.dictionary;
        dictionarySet.clear();
        ReentrantReadWriteLock dictionaryLock = dictionary.lock;
        dictionaryLock.readLock().lock();
        // Words are copied under the dictionary's read lock, so the loop below works on a fixed
        // snapshot.
        dictionarySet.addAll(dictionary.words);
        dictionaryLock.readLock().unlock();
        StringBuilder patternBuilder = new StringBuilder();
        patternBuilder.append(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        boolean first = true;
        // One alternative per word: every character may repeat, non-alphanumerics are escaped
        for (String word : dictionarySet) {
            if (!TextUtils.isEmpty(word)) {
                String regex;
                if (TextUtils.isEmpty(word)) {
                    regex = null;
                } else {
                    StringBuilder regexBuilder = new StringBuilder();
                    for (int i = 0; i < word.length(); i++) {
                        char character = word.charAt(i);
                        if (i != 0) {
                            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), regexBuilder);
                        }
                        if (!Character.isLetterOrDigit(character)) {
                            regexBuilder.append('\\');
                        }
                        // For the word 'ab' this gives 'a+', then the separator appended above,
                        // then 'b+'; a '.' becomes '\.+' so it matches only literal dots, one or
                        // more.
                        regexBuilder.append(character).append('+');
                    }
                    regex = regexBuilder.toString();
                }
                if (!TextUtils.isEmpty(regex)) {
                    if (!first) {
                        patternBuilder.append('|');
                    }
                    patternBuilder.append(regex);
                    first = false;
                }
            }
        }
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), patternBuilder);
        try {
            // If no word produced an alternative, first is still true and the pattern stays null.
            // A compile error is reported with code 2009 and also leaves it null.
            this.pattern = !first ? Pattern.compile(patternBuilder.toString()) : null;
        } catch (Exception e) {
            BugReportUtil.reportBug(2009, 0, KeyedValueHelpers.errorMessageBuilder(e).append(e.getMessage()).append("").toString());
        }
        this.lock.writeLock().unlock();
    }

    @Override
    public final boolean check(String content, String keyword) {
        boolean result = false;
        this.lock.readLock().lock();
        // Only the content is lowercased; the pattern uses the words as stored.
        if (!(TextUtils.isEmpty(content) || !this.dictionary.containsWord(keyword) || this.pattern == null)) {
            if (this.pattern.matcher(content.toLowerCase()).find()) {
                result = true;
            }
        }
        this.lock.readLock().unlock();
        StringFogCrypto.decrypt(KeyedValueHelpers.joinValues("", "",
                KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        return result;
    }
}

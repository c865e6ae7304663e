/*
 * Checks text in two passes. The first strips control characters, punctuation and symbol blocks,
 * plus immediate repeats. The second tests, at each position of the lowercased result, whether any
 * dictionary word with that first character starts there. prepare reloads the dictionary under the
 * write lock. check holds the read lock and stops at the first hit, logging the matched word.
 */
package com.torrovex.video.chat.wordcheck;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigStrings;

import app.crypto2.StringFogCrypto;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TrieWordChecker implements WordChecker {
    public WordFilter dictionary;
    public final WordFilterStub stub;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public TrieWordChecker() {
        this.stub = new WordFilterStub();
        this.dictionary = new WordFilter(CloudConfigStrings.wordCheckGroup, null, CloudConfigStrings.trieWordListKey);
    }

    @Override
    public final void prepare() {
        this.lock.writeLock().lock();
        this.dictionary.reloadWords();
        this.lock.writeLock().unlock();
    }

    @Override
    public final boolean check(String content, String keyword) {
        this.lock.readLock().lock();
        boolean sensitive = false;
        // Empty content, or containsWord(keyword) being false, skips the scan and returns false.
        if (!TextUtils.isEmpty(content) && this.dictionary.containsWord(keyword)) {
            // Drop control characters, punctuation and symbol ranges, and repeats of the last kept code point
            if (!TextUtils.isEmpty(content)) {
                StringBuilder builder = new StringBuilder(content.length());
                int length = content.length();
                // Starts at 0, which the control range drops anyway, so the first character is
                // never taken for a repeat.
                int lastKept = 0;
                for (int i = 0; i < length; i++) {
                    int codePoint = content.codePointAt(i);
                    // A code point equal to the last kept one is dropped, so 'heeello' becomes
                    // 'helo' and 'b.a d' becomes 'bad'. The comparison runs before lowercasing, so
                    // 'Aa' keeps both letters. The excluded ranges cover ASCII and Latin-1
                    // controls and punctuation, general and supplemental punctuation, CJK symbols,
                    // fullwidth punctuation, vertical forms and CJK compatibility.
                    if (codePoint != lastKept && (codePoint < 0 || codePoint > 31) && codePoint != 127
                            && (codePoint < 128 || codePoint > 159) && (codePoint < 8192 || codePoint > 8303)
                            && (codePoint < 32 || codePoint > 47) && (codePoint < 58 || codePoint > 64)
                            && (codePoint < 91 || codePoint > 96) && (codePoint < 123 || codePoint > 126)
                            && (codePoint < 160 || codePoint > 191) && (codePoint < 8192 || codePoint > 8303)
                            && (codePoint < 11776 || codePoint > 11903)
                            && (codePoint < 12288 || codePoint > 12351)
                            && (codePoint < 65281 || codePoint > 65295)
                            && (codePoint < 65306 || codePoint > 65312)
                            && (codePoint < 65339 || codePoint > 65344)
                            && (codePoint < 65371 || codePoint > 65374)
                            && (codePoint < 65040 || codePoint > 65055)
                            && (codePoint < 13056 || codePoint > 13311)) {
                        builder.append(content.charAt(i));
                        lastKept = codePoint;
                    }
                }
                content = builder.toString();
            }
            if (!TextUtils.isEmpty(content)) {
                String lowercase = content.toLowerCase();
                int len = lowercase.length();
                // Positions are tried from left to right, so the earliest position with any match
                // ends the scan. At that position, the first fitting candidate in HashSet order is
                // the one logged.
                for (int i = 0; i < len; i++) {
                    WordFilter dictionary = this.dictionary;
                    String matched = null;
                    if (!TextUtils.isEmpty(lowercase) && i >= 0 && i < lowercase.length()) {
                        char first = lowercase.charAt(i);
                        ReentrantReadWriteLock dictionaryLock = dictionary.lock;
                        // The dictionary's read lock covers one position's lookup only and is
                        // released before the next.
                        dictionaryLock.readLock().lock();
                        // Only words starting with this character can match at this position
                        HashSet candidates = (HashSet) dictionary.wordsByFirstChar.get(first);
                        if (candidates != null) {
                            Iterator iterator = candidates.iterator();
                            while (iterator.hasNext()) {
                                String word = (String) iterator.next();
                                // startsWith with an offset compares in place, so 'xbadx' at i=1
                                // matches an entry 'bad' found under 'b'.
                                if (lowercase.startsWith(word, i)) {
                                    matched = word;
                                    break;
                                }
                            }
                        }
                        dictionaryLock.readLock().unlock();
                    }
                    if (matched != null) {
                        com.ralviria.recordlib.service.util.ModuleLog.debug(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + matched
                                + StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                + getClass().getSimpleName());
                        sensitive = true;
                        break;
                    }
                }
            }
        }
        this.lock.readLock().unlock();
        StringFogCrypto.decrypt(KeyedValueHelpers.joinValues("", "",
                KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        return sensitive;
    }
}

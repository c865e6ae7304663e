/*
 * Decides whether text contains a dictionary word after undoing character substitutions. Each
 * character is replaced through LeetSubstitutions.leetMap, the result is lowercased and split two
 * ways, and the pieces feed a ShortWordMergeIterator wrapped in a GalleryHelper. Each word that
 * wrapper hands out is looked up exactly in WordFilter.words. prepare reloads the dictionary under
 * the write lock, so a reload cannot overlap a check that holds the read lock.
 */
package com.torrovex.video.chat.wordcheck;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.letter.data.ContactInfo;
import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigStrings;

import app.crypto2.StringFogCrypto;
import app.gallery.GalleryHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LeetWordChecker implements WordChecker {
    public WordFilter dictionary;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public LeetWordChecker() {
        this.dictionary = new WordFilter(CloudConfigStrings.wordCheckGroup, null, CloudConfigStrings.wordListKey);
    }

    @Override
    public final void prepare() {
        this.lock.writeLock().lock();
        this.dictionary.reloadWords();
        this.lock.writeLock().unlock();
    }

    @Override
    public final boolean check(String listName, String type) {
        if (TextUtils.isEmpty(listName)) {
            return false;
        }
        boolean result = false;
        this.lock.readLock().lock();
        if (this.dictionary.containsWord(type)) {
            // Creating an instance forces the static initializer to run, so leetMap is filled
            // before the loop below reads it.
            new LeetSubstitutions();
            // Replace look-alike characters by the letters they stand for
            String replaced;
            if (TextUtils.isEmpty(listName)) {
                replaced = null;
            } else {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < listName.length(); i++) {
                    char character = listName.charAt(i);
                    Character substitute = LeetSubstitutions.leetMap.get(character);
                    // A character with no entry is kept as is; the lookup uses the original case
                    // because lowercasing happens only afterwards.
                    if (substitute == null) {
                        substitute = character;
                    }
                    builder.append(substitute);
                }
                replaced = builder.toString();
            }
            if (replaced == null) {
                replaced = "";
            }
            String lowercase = replaced.toLowerCase();
            ContactInfo splitWords = new ContactInfo(1);
            splitWords.items = new ArrayList<>();
            if (!TextUtils.isEmpty(lowercase)) {
                String[] parts = lowercase.split(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String[] altParts = lowercase.split(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // seen holds only the first split's pieces. A piece from the second split is
                // skipped if the first split already produced it, but repeats within the second
                // split are not filtered.
                HashSet<String> seen = new HashSet<>();
                for (int i = 0; i < parts.length; i++) {
                    ((ArrayList) splitWords.items).add(parts[i]);
                    seen.add(parts[i]);
                }
                for (int i = 0; i < altParts.length; i++) {
                    if (!seen.contains(altParts[i])) {
                        ((ArrayList) splitWords.items).add(altParts[i]);
                    }
                }
            }
            splitWords.position = -1;
            ShortWordMergeIterator shortWordMergeIterator = new ShortWordMergeIterator();
            shortWordMergeIterator.grouped = false;
            shortWordMergeIterator.sourceExhausted = false;
            shortWordMergeIterator.combinationsDone = false;
            shortWordMergeIterator.shortWordGroups = new ArrayList<>();
            shortWordMergeIterator.buffered = new ArrayList<>();
            shortWordMergeIterator.pending = new LinkedList<>();
            shortWordMergeIterator.source = splitWords;
            shortWordMergeIterator.minLength = 2;
            shortWordMergeIterator.maxWords = 10;
            GalleryHelper shortBakedWordIterator = new GalleryHelper();
            shortBakedWordIterator.data = new LinkedList<>();
            shortBakedWordIterator.target = shortWordMergeIterator;
            int count = 0;
            result = false;
            // At most 4096 words are examined, which bounds the work on long text. A null word
            // ends the scan early and a hit stops it at once. If the cap is reached first, the
            // result is false even if a later word would have matched.
            while (count < 4096 && !result) {
                String word = shortBakedWordIterator.next();
                count++;
                if (word == null) {
                    break;
                }
                WordFilter dictionary = this.dictionary;
                if (!TextUtils.isEmpty(word)) {
                    String lowerWord = word.toLowerCase();
                    ReentrantReadWriteLock dictionaryLock = dictionary.lock;
                    // Each lookup also takes the dictionary's own read lock, nested inside this
                    // checker's read lock.
                    dictionaryLock.readLock().lock();
                    // The match is exact: a word must equal an entry, so a word 'xy' does not
                    // match an entry 'xyz'.
                    result = !TextUtils.isEmpty(lowerWord) && dictionary.words.contains(lowerWord);
                    dictionaryLock.readLock().unlock();
                } else {
                    result = false;
                }
                // On a hit, the matched word and the concrete checker's class name are logged.
                if (result) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + word
                            + StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + getClass().getSimpleName());
                }
            }
        }
        this.lock.readLock().unlock();
        StringFogCrypto.decrypt(KeyedValueHelpers.joinValues("", "",
                KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        return result;
    }
}

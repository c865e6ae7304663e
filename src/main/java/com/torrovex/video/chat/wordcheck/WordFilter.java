/*
 * Holds word lists read from remote config and answers exact-match queries against one of them.
 * reloadWords fetches two config strings, splits each on a separator, and then, under the write
 * lock, rebuilds a trimmed set of exact words (or a match-everything flag) and a lower-cased word
 * set indexed by first character. containsWord reads only the exact set and the flag, under the
 * read lock. Until reloadWords has run, containsWord returns false for every word.
 */
package com.torrovex.video.chat.wordcheck;

import android.text.TextUtils;

import app.config.remote.RemoteConfig;
import crypto.StringCipher;

import com.app.live.StringDecryptor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class WordFilter {
  public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  public final String exactSource;
  public final HashSet words = new HashSet();
  /**
   * Maps a first character to the lower-cased words that begin with it; each word here is also in
   * words.
   */
  public final HashMap wordsByFirstChar = new HashMap();
  public final HashSet exactWords = new HashSet();
  /**
   * When set, containsWord returns true for any input, even null or empty.
   */
  public boolean matchAll = false;
  public final String wordsSource;
  public final String wordsSource2;

  public static final String ALL_MARKER = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

  /**
   * remoteWords1 is the first getString argument for both lookups, remoteWords2 selects the exact
   * list, and remoteWords3 selects the lower-cased list.
   */
  public WordFilter(String remoteWords1, String remoteWords2, String remoteWords3) {
    this.wordsSource = remoteWords1;
    this.exactSource = remoteWords2;
    this.wordsSource2 = remoteWords3;
  }

  public final boolean containsWord(String word) {
    ReentrantReadWriteLock.ReadLock syncLock = this.lock.readLock();
    syncLock.lock();
    // With matchAll off, null and empty words never match; the comparison is case-sensitive
    // because exact words are only trimmed, never lower-cased.
    boolean matched = this.matchAll || !TextUtils.isEmpty(word) && this.exactWords.contains(word);
    syncLock.unlock();
    return matched;
  }

  public final void reloadWords() {
    // An empty exactSource skips the lookup and uses ALL_MARKER, which then goes through the same
    // split and marker test as fetched content.
    String exactContent = TextUtils.isEmpty(this.exactSource) ? ALL_MARKER : RemoteConfig.getString(this.wordsSource, this.exactSource, "");
    String remoteContent1 = RemoteConfig.getString(this.wordsSource, this.wordsSource2, "");
    // Fetching and splitting happen before the write lock is taken, so readers are blocked only
    // while the sets are rebuilt.
    String[] defRemoteWords1 = exactContent.split(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    String[] defRemoteString2 = remoteContent1.split(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    ReentrantReadWriteLock.WriteLock sync = this.lock.writeLock();
    sync.lock();
    // Every collection and the flag are reset, so nothing from an earlier reload survives, and the
    // write lock keeps readers from seeing a half-built state.
    this.words.clear();
    this.wordsByFirstChar.clear();
    this.exactWords.clear();
    this.matchAll = false;
    if (defRemoteWords1 != null) {
      // matchAll is set only when the whole list is exactly one entry equal to ALL_MARKER; if the
      // marker appears among other words, it is stored as an ordinary word.
      if (defRemoteWords1.length == 1 && ALL_MARKER.equals(defRemoteWords1[0])) {
        this.matchAll = true;
      } else {
        String[] parts = defRemoteWords1;
        int count = defRemoteWords1.length;
        for (int i = 0; i < count; i++) {
          String word = parts[i];
          if (word != null) {
            word = word.trim();
            // Entries that are empty after trimming are dropped.
            if (word.length() != 0) {
              this.exactWords.add(word);
            }
          }
        }
      }
    }
    if (defRemoteString2 != null) {
      String[] parts = defRemoteString2;
      int count = defRemoteString2.length;
      for (int i = 0; i < count; i++) {
        String word = parts[i];
        // These entries are lower-cased but not trimmed, so " Foo" is stored as " foo" and indexed
        // under a space.
        if (!TextUtils.isEmpty(word)) {
          word = word.toLowerCase();
          this.words.add(word);
          char firstChar = word.charAt(0);
          HashSet set = (HashSet) this.wordsByFirstChar.get(Character.valueOf(firstChar));
          if (set == null) {
            set = new HashSet();
            this.wordsByFirstChar.put(Character.valueOf(firstChar), set);
          }
          set.add(word);
        }
      }
    }
    sync.unlock();
  }
}

/*
 * A process-wide singleton that decides whether text is blocked by asking a list of word checkers
 * in turn. The constructor creates one of each of six checker types and puts four of them in
 * leetCheckers. isBlocked stops at the first checker that reports a match and logs the text
 * together with that checker's class name.
 */
package com.torrovex.video.chat.wordcheck;

import crypto.StringCipher;

import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.HashSet;

public final class WordCheckManager {
  public static final Object INSTANCE_LOCK = new Object();

  public static WordCheckManager instance;

  /**
   * Creation happens under INSTANCE_LOCK, so threads that call this for the first time at the same
   * moment all get the same instance.
   */
  public static WordCheckManager getInstance() {
    synchronized (INSTANCE_LOCK) {
      if (instance == null) {
        instance = new WordCheckManager();
      }
      return instance;
    }
  }

  /**
   * isBlocked asks these checkers in this order: the leet checker, the trie checker, the extended
   * leet checker and the extended trie checker.
   */
  public final ArrayList leetCheckers = new ArrayList();
  public final HashSet checkerSet = new HashSet();
  public final Object lock = new Object();

  public WordCheckManager() {
    ArrayList checkers = new ArrayList();
    WordChecker checker = new RegexWordChecker();
    WordChecker lc = new LeetWordChecker();
    WordChecker wc = new TrieWordChecker();
    WordChecker ec = new ExtendedRegexWordChecker();
    WordChecker lec = new ExtendedLeetWordChecker();
    WordChecker wec = new ExtendedTrieWordChecker();
    this.checkerSet.add(checker);
    this.checkerSet.add(lc);
    this.checkerSet.add(wc);
    this.checkerSet.add(ec);
    this.checkerSet.add(lec);
    this.checkerSet.add(wec);
    checkers.add(checker);
    checkers.add(wc);
    checkers.add(ec);
    checkers.add(wec);
    this.leetCheckers.add(lc);
    this.leetCheckers.add(wc);
    this.leetCheckers.add(lec);
    this.leetCheckers.add(wec);
  }

  public final boolean isBlockedText(String text) {
    // The second text is passed as an empty string.
    return this.isBlocked(text, "");
  }

  /**
   * Returns true at the first checker whose check(txt1, txt2) is true, and the checkers after it
   * are not called; returns false only when none match.
   */
  public final boolean isBlocked(String txt1, String txt2) {
    ArrayList checkers = this.leetCheckers;

    for (int i = 0; i < checkers.size(); ++i) {
      WordChecker checker = (WordChecker) checkers.get(i);
      if (checker.check(txt1, txt2)) {
        // Logs the checked text and the simple class name of the matching checker before
        // returning.
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + txt1 + StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + checker.getClass().getSimpleName());
        return true;
      }
    }

    return false;
  }
}

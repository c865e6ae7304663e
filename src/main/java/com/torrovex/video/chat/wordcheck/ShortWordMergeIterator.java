/*
 * Wraps another WordIterator: it first passes on each word the source yields, keeping a copy, and
 * once the source returns null it produces extra candidate strings built from runs of short words.
 * The kept words are split once into groups in shortWordGroups, each holding the word before a run
 * (headWord), the short words, and, when a long word closes the run, that word (tailWord). Groups
 * are then expanded one at a time into the pending queue using bit masks, and each call returns
 * one queued string. source, minLength and maxWords must be set before the first next(), and a
 * null result means everything is used up.
 */
package com.torrovex.video.chat.wordcheck;

import android.support.v4.media.a_2;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedList;

public final class ShortWordMergeIterator implements WordIterator {
  /**
   * If null, next() goes straight to the grouping phase with nothing kept, so it returns null at
   * once.
   */
  public WordIterator source;
  /**
   * A word counts as short when its length is at most this; for non-negative values the empty end
   * marker used in grouping is short too.
   */
  public int minLength;
  /**
   * A run is closed once its counter reaches this, so a long run of short words is cut into
   * several groups.
   */
  public int maxWords;
  /**
   * Every word returned by source, in order; it is only read once grouping starts.
   */
  public ArrayList buffered = new ArrayList();
  /**
   * Strings from the group being expanded, waiting to be returned one per call.
   */
  public LinkedList pending = new LinkedList();
  public ArrayList shortWordGroups = new ArrayList();
  /**
   * Ensures the buffered words are split into groups only once.
   */
  public boolean grouped;
  public int groupIndex;
  /**
   * Once true, source is never called again.
   */
  public boolean sourceExhausted;
  public boolean combinationsDone;

  @Override
  public final String next() {
    String currentWord = null;
    if (!this.sourceExhausted && this.source != null) {
      currentWord = this.source.next();
      if (currentWord != null) {
        this.buffered.add(currentWord);
      }
    }
    if (currentWord != null) {
      return currentWord;
    }
    // Reaching here means the source gave null, so later calls skip straight to grouping and
    // expansion.
    this.sourceExhausted = true;
    int i;
    ShortWordsMerger$ShortWords sws;
    if (!this.grouped) {
      this.grouped = true;
      boolean startGroup = true;
      int groupSize = 0;
      int count = this.buffered.size();
      ShortWordsMerger$ShortWords group = null;
      // split the buffered words into runs of short words with their neighbours
      for (i = 0; i <= count; i++) {
        // The loop runs one step past the end with an empty word, so a run still open at the end
        // is closed and stored; a group started on that empty word holds no words and is never
        // stored.
        boolean isEnd = i >= count;
        String word = isEnd ? "" : (String) this.buffered.get(i);
        boolean isShort = word.length() <= this.minLength;
        if (isShort) {
          if (startGroup) {
            group = new ShortWordsMerger$ShortWords(0);
            if (i > 0) {
              // A run starting at the first word has a null headWord.
              group.headWord = ((String) this.buffered.get(i - 1));
            }
            if (!TextUtils.isEmpty(word)) {
              group.words.add(word);
            }
            startGroup = false;
            groupSize = 1;
          } else {
            if (!TextUtils.isEmpty(word)) {
              group.words.add(word);
            }
            // With maxWords 2 and short words x, y, z, the group [x, y] is stored with no
            // tailWord, and z starts a new group whose headWord is y.
            if (++groupSize >= this.maxWords || isEnd) {
              if (group != null) {
                this.shortWordGroups.add(group);
              }
              startGroup = true;
              groupSize = 0;
              group = null;
            }
          }
        } else if (!startGroup) {
          // A long word closes the open run and becomes its tailWord; a long word with no open run
          // is skipped. Example, minLength 2: hello, a, b, world gives one group with head hello,
          // words [a, b] and tail world.
          group.tailWord = word;
          this.shortWordGroups.add(group);
          startGroup = true;
          groupSize = 0;
          group = null;
        }
      }
      this.groupIndex = 0;
    }
    // Expands one group per pass until something is pending or no groups remain; once
    // combinationsDone is set, the break at the top ends the loop.
    while(true) {
      if (!this.pending.isEmpty()) break;
      if (this.combinationsDone) {
        break;
      }
      int size = this.shortWordGroups.size();
      if (this.groupIndex >= size) {
        this.combinationsDone = true;
        continue;
      }
      sws = null;

      // Groups with no words are skipped, so only groups with at least one word get expanded.
      while ((sws == null || sws.words.size() == 0) && this.groupIndex < size) {
        sws = (ShortWordsMerger$ShortWords) this.shortWordGroups.get(this.groupIndex++);
      }

      if (sws == null || sws.words.size() == 0) {
        this.combinationsDone = true;
        continue;
      }

      // One bit for each short word plus one for the tail; the cap of 11 bits limits a group to
      // 2047 masks. Two words give 3 bits and masks 1 to 7.
      long count = sws.words.size() + 1;
      count = Math.min(count, 11);

      count = (1 << count) - 1;

      // every non-zero bit mask decides which words are joined onto the word before them
      for (long index = 1; index <= count; index++) {
        BitSet bs = new BitSet();
        int bit = 0;
        long value = index;
        while (value != 0) {
          if (value % 2 != 0) {
            bs.set(bit);
          }
          ++bit;
          value = value >>> 1;
        }
        // Positions above the highest set bit are not visited, so trailing words of the group are
        // left out for that mask.
        int len = bs.length();
        String lastWord = sws.headWord;
        boolean merging = true;

        // A set bit joins the word at that position onto the running string with a_2.C; a clear
        // bit stores the running string if the step before it was a join, then restarts from that
        // word. With head H, words [a, b], tail T and mask 5, position 0 gives a_2.C(H, a),
        // position 1 stores it and restarts at b, and position 2 gives a_2.C(b, T), which is
        // stored because it is the last position.
        for (int wi = 0; wi < len; wi++) {
          String currentWord2 = null;
          if (wi < sws.words.size()) {
            currentWord2 = sws.words.get(wi);
          } else {
            currentWord2 = sws.tailWord;
          }
          if (!bs.get(wi)) {
            if (merging && wi > 0) {
              this.pending.add(lastWord);
            }
            lastWord = currentWord2;
            merging = false;
          } else {
            lastWord = a_2.C(lastWord, currentWord2);
            merging = true;
            if (wi >= sws.words.size() || wi >= len - 1) {
              this.pending.add(lastWord);
            }
          }
        }
      }
    }
    // Returns one queued string per call; null once every group has been expanded.
    if (this.pending.size() > 0) {
      return (String) this.pending.poll();
    } else {
      return currentWord;
    }
  }
}

package com.torrovex.video.chat.wordcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.letter.data.ContactInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ShortWordMergeIteratorTest {

    /**
     * The word checker's split message (as LeetWordChecker sets it up): each word comes first as it is, then the
     * runs of short words are joined, with the words beside them too, so that "b a d" is looked up as "bad".
     */
    @Test
    public void shortWordsAreJoinedOnlyWithTheirNeighbours() {
        List<String> message = Arrays.asList("hello", "b", "a", "d", "world");
        ContactInfo split = new ContactInfo(1);
        split.items = new ArrayList<>(message);
        split.position = -1;
        ShortWordMergeIterator words = new ShortWordMergeIterator();
        words.source = split;
        words.minLength = 2;
        words.maxWords = 10;

        List<String> out = new ArrayList<>();
        for (String word = words.next(); word != null; word = words.next()) {
            out.add(word);
        }
        assertEquals(message, out.subList(0, 5));
        List<String> merged = out.subList(5, out.size());
        assertTrue(merged.containsAll(Arrays.asList("bad", "hellobad", "badworld", "helloba", "adworld")));
        String whole = String.join("", message);
        for (String word : merged) {
            assertTrue(word, whole.contains(word) && word.length() > 1);
        }
    }
}

package com.cmcm.game.vote.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionVoteListInfoTest {

    /**
     * A room vote's answer (the data that the set-up and end requests read) gives the theme and its options; an
     * option that costs gold makes it a paid vote, and an entry that is no object is skipped.
     */
    @Test
    public void voteIsReadWithItsOptionsAndItsGoldFlag() throws Exception {
        OptionVoteListInfo vote = OptionVoteListInfo.fromJson(new JSONObject("{\"theme\":{\"title\":\"Best song\","
                + "\"conf_second\":300,\"left_time\":120,\"status\":1,\"total_vote\":9,\"vote_issue_id\":\"i1\","
                + "\"vote_id\":\"v1\",\"price\":\"10\"},\"issue\":[{\"issue_id\":\"o1\",\"title\":\"A\",\"total\":4},"
                + "7,{\"issue_id\":\"o2\",\"title\":\"B\",\"total\":5,\"gold_num\":10}]}"));
        assertEquals("Best song", vote.title);
        assertEquals(300, vote.confSecond);
        assertEquals(120, vote.leftTime);
        assertEquals("i1", vote.issueId);
        assertEquals("10", vote.price);
        assertEquals(2, vote.items.size());
        assertEquals("o2", vote.items.get(1).issueId);
        assertEquals(5, vote.items.get(1).total);
        assertTrue(vote.hasGold);

        OptionVoteListInfo free = OptionVoteListInfo.fromJson(new JSONObject("{\"issue\":[{\"title\":\"A\"}]}"));
        assertFalse(free.hasGold);
        assertNull(free.title);
        assertNull(OptionVoteListInfo.fromJson(new JSONObject("{\"issue\":[]}")).items);
    }
}

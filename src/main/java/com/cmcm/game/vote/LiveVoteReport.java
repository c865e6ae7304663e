/*
 * Sends the vote game's tracking events. Each method builds a named BaseTracerImpl event, adds the
 * live id, the user id, the vote id and an integer "action" result, then sends it with report().
 */
package com.cmcm.game.vote;

import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;

public class LiveVoteReport {

    public static void reportVoteCreate(String liveId, String channelId, String voteId, int resultType) {
        BaseTracer report = new BaseTracerImpl("kewl_live_votegame_create").putString("liveid2", liveId)
                .putString("userid2", channelId);
        report.putInt("action", resultType);
        report.putString("voteid", voteId).report();
    }

    /**
     * voteTime goes out as "vote_duration". LiveVoteController passes the seconds still remaining
     * when a vote is closed early.
     */
    public static void reportVoteEnd(String liveId, String channelId, String voteId, String voteNum,
                                     String coinNum, long voteTime, int resultType) {
        BaseTracer report = new BaseTracerImpl("kewl_live_votegame_end").putString("liveid2", liveId)
                .putString("userid2", channelId)
                .putString("voteid", voteId)
                .putString("votenum", voteNum)
                .putString("coinnum", coinNum)
                .putLong("vote_duration", voteTime);
        report.putInt("action", resultType);
        report.report();
    }

    /**
     * VoteResultCallback calls this with action 1 on success and 4 on failure.
     */
    public static void reportVote(String liveId, String channelId, String voteId, String issueId, int resultType) {
        BaseTracer report = new BaseTracerImpl("kewl_live_votegame_vote").putString("liveid2", liveId)
                .putString("userid2", channelId);
        report.putInt("action", resultType);
        report.putString("voteid", voteId).putString("issueid", issueId).report();
    }
}

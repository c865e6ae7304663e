/*
 * Tracks one anchor's state in a voice vote game and pushes snapshots of that state to the UI.
 * Server results (through VoiceInfoCallback and RankInfoCallback) and chat events (through
 * dispatchMessage) become Messages on workerHandler. WorkerHandler then updates the shared fields
 * on one worker looper and posts Task runnables carrying a VoiceGameData snapshot to the main
 * thread. This class never assigns workerHandler or workerThread, and running starts out false, so
 * all messages are dropped until a caller sets them. With autoRefresh, room info is re-requested
 * every 30 seconds.
 */
package com.cmcm.game.voice;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.app.common.http.HttpManager;
import com.app.common.run.MainThreadHandler;
import com.cm.kinfoc.BaseTracerImpl;
import com.cmcm.game.voice.message.AnchorRefreshMessage;
import com.cmcm.game.voice.message.VoiceInfoMessage;
import com.cmcm.game.voice.model.Ticket;
import com.cmcm.game.voice.util.VoiceRankAndVoteDialogHelper;
import com.app.user.account.AccountManager2;
import com.torrovex.cmvideo.chat.msgcontent.GiftMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.VoiceLiveThroughPopContent;
import com.torrovex.cmvideo.chat.msgcontent.VoiceRefreshMsgContent;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class VoiceGame {
    /**
     * These ints are Message.what codes. The names REFRESH_ROOM_INFO_TIME and
     * REFRESH_RANK_LIST_TIME also denote codes, not durations.
     */
    private static final int REFRESH_ROOM_INFO_MSG = 1;
    private static final int REFRESH_ROOM_INFO_TIME = 2;
    private static final int REFRESH_ANCHOR_INFO_MSG = 3;
    private static final int REFRESH_RANK_LIST_MSG = 4;
    private static final int VOTE_GIFT_MSG = 5;
    private static final int STAR_SHOT_MSG = 6;
    private static final int REFRESH_RANK_LIST_TIME = 7;

    /**
     * Vote identifier sent with the rank and anchor-refresh requests.
     */
    public String voteId;
    /**
     * Room game state from the server; 1 resets the anchor figures, and 2 through 5 count as an
     * active vote.
     */
    public int gameState;
    /**
     * Acts as a gate checked in handleMessage; while it is false every message is discarded,
     * including the periodic refresh, which then stops rescheduling itself.
     */
    public AtomicBoolean running;
    public Handler workerHandler;
    public HandlerThread workerThread;
    public int voteCount;
    public String rankHint;
    public int rankCount;
    public int liveState;
    int voteStep;
    private String anchorUid;
    private boolean voiceEnabled;
    private boolean voteOpen;
    private int anchorStatus;
    private int anchorRank;
    private int anchorVote;
    private int anchorGap;
    private boolean autoRefresh;
    /**
     * Ensures the 1002 click event is reported only on the first rank-list result.
     */
    private boolean started;
    IVoiceGameInterface listener;
    ArrayList<Ticket> tickets;
    int ticketTotal;

    /**
     * bAutoRefresh is unboxed, so passing null throws NullPointerException.
     */
    public VoiceGame(String voteId, String anchorUid, Boolean bAutoRefresh, IVoiceGameInterface listener) {
        this.running = new AtomicBoolean(false);
        this.gameState = 0;
        this.voiceEnabled = false;
        this.voteOpen = false;
        this.voteStep = 0;
        this.started = false;
        this.voteId = voteId;
        this.anchorUid = anchorUid;
        this.autoRefresh = bAutoRefresh.booleanValue();
        this.listener = listener;
    }

    /**
     * Reports one "kewl_live_hd" event immediately with the given click and kid values.
     */
    public static void trackClick(int click, int kid) {
        (new BaseTracerImpl("kewl_live_hd")).set("click", click).set("kid", kid).report();
    }

    public void requestRank() {
        // Requests the rank and vote-gift lists for the current user and this vote; the reply goes
        // to RankInfoCallback.
        VoiceRankInfoMessage msg = new VoiceRankInfoMessage(AccountManager2.getInstance().getUserId(), this.voteId, new RankInfoCallback(this));
        HttpManager.getInstance().send(msg);
    }

    /**
     * The case labels here are InfoType constants, not the int codes of the same name. REFRESH_MSG
     * maps to REFRESH_ANCHOR_INFO_MSG, and nothing is sent while workerHandler is null.
     */
    public final void dispatchMessage(InfoType type, Object obj) {
        switch(type) {
            case REFRESH_MSG:
                if(this.workerHandler != null) {
                    Message msg = this.workerHandler.obtainMessage(REFRESH_ANCHOR_INFO_MSG, obj);
                    this.workerHandler.sendMessage(msg);
                }
                break;
            case VOTE_GIFT_MSG:
                if(this.workerHandler != null) {
                    Message msg = this.workerHandler.obtainMessage(VOTE_GIFT_MSG, obj);
                    this.workerHandler.sendMessage(msg);
                }
                break;
            case STAR_SHOT_MSG:
                if(this.workerHandler != null) {
                    Message msg = this.workerHandler.obtainMessage(STAR_SHOT_MSG, obj);
                    this.workerHandler.sendMessage(msg);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Posts RankRefreshTask only when the result phase holds and tickets is non-null and
     * non-empty.
     */
    private void dispatchTicketUpdate() {
        if(this.isResultPhase() && this.tickets != null) {
            if(!this.tickets.isEmpty()) {
                MainThreadHandler.post(new RankRefreshTask(this));
            }
        }
    }

    private boolean isResultPhase() {
        // && binds tighter than ||, so each state pairs with its own anchorStatus set. For
        // example, state 3 with status 4 gives true, and state 3 with status 3 gives false.
        return this.gameState == 2 && this.anchorStatus >= 3 || this.gameState == 3 && (this.anchorStatus == 4 || this.anchorStatus == 5) || this.gameState == 4 && (this.anchorStatus == 5 || this.anchorStatus == 8) || this.gameState == 5 && this.anchorStatus == 8;
    }

    private boolean isVoteActive() {
        return this.gameState == 2 || this.gameState == 3 || this.gameState == 4 || this.gameState == 5;
    }

    /**
     * Runs on the looper it is given, so all field updates happen one message at a time on that
     * thread.
     */
    public final class WorkerHandler extends Handler {
        public WorkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            if(VoiceGame.this.running.get()) {
                switch(msg.what) {
                    case REFRESH_ROOM_INFO_MSG:
                        VoiceInfoMessage.Result result = (VoiceInfoMessage.Result)msg.obj;
                        if(result == null) {
                            break;
                        }

                        // gameState is stored before the switch; a state outside 1 to 5 updates
                        // only this field and posts nothing.
                        VoiceGame.this.gameState = result.state;
                        switch(VoiceGame.this.gameState) {
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                VoiceGame.this.voiceEnabled = result.voiceSwitch == 1;
                                VoiceGame.this.voteOpen = result.voteSwitch == 1;
                                VoiceGame.this.liveState = result.liveState;
                                VoiceGame.this.voteStep = result.voteStep;
                                VoiceGame.this.anchorStatus = result.anchorStatus;
                                VoiceGame.this.anchorRank = result.anchorRank;
                                // The vote count is only ever raised here, so a reply with fewer
                                // votes than already shown leaves the higher figure.
                                if(VoiceGame.this.anchorVote < result.anchorVote) {
                                    VoiceGame.this.anchorVote = result.anchorVote;
                                }

                                VoiceGame.this.anchorGap = result.anchorGap;
                                VoiceGame.this.tickets = result.tickets;
                                VoiceGame.this.ticketTotal = result.ticketTotal;
                                VoiceGame.this.rankHint = result.noticeImgUrl;
                                VoiceGame.this.rankCount = result.showDuration;
                                VoiceGameData data = new VoiceGameData(VoiceGame.this.anchorUid, "", "", VoiceGame.this.anchorStatus, VoiceGame.this.anchorRank, VoiceGame.this.anchorVote, VoiceGame.this.anchorGap);
                                MainThreadHandler.post(new VoiceInfoRefreshTask(VoiceGame.this, data));
                                // The next 30-second room refresh is scheduled only when
                                // autoRefresh is on and either the state is 2 or the anchor status
                                // is at least 3.
                                if(VoiceGame.this.autoRefresh && (VoiceGame.this.gameState == 2 || VoiceGame.this.anchorStatus >= 3) && VoiceGame.this.workerHandler != null) {
                                    VoiceGame.this.workerHandler.sendEmptyMessageDelayed(REFRESH_ROOM_INFO_TIME, 30000L);
                                }

                                VoiceGame.this.dispatchTicketUpdate();
                                // Reports 1001 in the result phase and 1000 otherwise, after any
                                // ticket update has been posted.
                                if(VoiceGame.this.isResultPhase()) {
                                    VoiceGame.trackClick(1, 1001);
                                } else {
                                    VoiceGame.trackClick(1, 1000);
                                }
                                break;
                            case 1:
                                VoiceGame.this.voiceEnabled = result.voiceSwitch == 1;
                                VoiceGame.this.voteOpen = result.voteSwitch == 1;
                                VoiceGame.this.liveState = result.liveState;
                                // State 1 clears step, rank, vote and gap to 0, leaves tickets
                                // untouched and schedules no refresh.
                                VoiceGame.this.voteStep = 0;
                                VoiceGame.this.anchorStatus = result.anchorStatus;
                                VoiceGame.this.anchorRank = 0;
                                VoiceGame.this.anchorVote = 0;
                                VoiceGame.this.anchorGap = 0;
                                VoiceGame.this.rankHint = result.noticeImgUrl;
                                VoiceGame.this.rankCount = result.showDuration;
                                // data is the local declared in the branch above; switch cases
                                // share one scope, so it is reassigned here rather than declared
                                // again.
                                data = new VoiceGameData(VoiceGame.this.anchorUid, "", "", VoiceGame.this.anchorStatus, VoiceGame.this.anchorRank, VoiceGame.this.anchorVote, VoiceGame.this.anchorGap);
                                MainThreadHandler.post(new VoiceInfoUpdateTask(VoiceGame.this, data));
                                VoiceGame.trackClick(1, 1000);
                                break;
                        }
                        break;
                    case REFRESH_ROOM_INFO_TIME:
                        // Sends the anchor refresh request, then reschedules itself every 30000 ms
                        // for as long as autoRefresh holds and a handler exists.
                        AnchorRefreshMessage refreshMsg = new AnchorRefreshMessage(VoiceGame.this.voteId, AccountManager2.getInstance().getUserId());
                        HttpManager.getInstance().send(refreshMsg);
                        if(VoiceGame.this.autoRefresh && VoiceGame.this.workerHandler != null) {
                            VoiceGame.this.workerHandler.sendEmptyMessageDelayed(REFRESH_ROOM_INFO_TIME, 30000L);
                        }
                        break;
                    case REFRESH_ANCHOR_INFO_MSG:
                        VoiceRefreshMsgContent refreshData = (VoiceRefreshMsgContent)msg.obj;
                        if(refreshData == null) {
                            break;
                        }

                        if(VoiceGame.this.isVoteActive()) {
                            // An anchor falling from status 3 or above to below 3 posts a reset
                            // and closes voteOpen, which re-arms the ticket update further down.
                            if(VoiceGame.this.anchorStatus >= 3 && refreshData.getAnchorStatus() < 3) {
                                MainThreadHandler.post(new AnchorStatusResetTask(VoiceGame.this));
                                VoiceGame.this.voteOpen = false;
                            }

                            VoiceGame.this.anchorStatus = refreshData.getAnchorStatus();
                            VoiceGame.this.anchorRank = refreshData.getAnchorRank();
                            // Unlike the room-info and gift paths, the vote count is overwritten
                            // directly here, so it can go down.
                            VoiceGame.this.anchorVote = refreshData.getAnchorVote();
                            VoiceGame.this.anchorGap = refreshData.getAnchorGap();
                            VoiceGameData gameData = new VoiceGameData(VoiceGame.this.anchorUid, "", "", VoiceGame.this.anchorStatus, VoiceGame.this.anchorRank, VoiceGame.this.anchorVote, VoiceGame.this.anchorGap);
                            MainThreadHandler.post(new RefreshUpdateTask(VoiceGame.this, gameData));
                            // Fires once on each move into status 3 or above while voteOpen is
                            // false. For example, 2 to 3 posts a ticket update and sets voteOpen,
                            // and a following 3 to 4 posts nothing more.
                            if(!VoiceGame.this.voteOpen && VoiceGame.this.anchorStatus >= 3) {
                                VoiceGame.this.dispatchTicketUpdate();
                                VoiceGame.this.voteOpen = true;
                            }
                        }
                        break;
                    case REFRESH_RANK_LIST_MSG:
                        VoiceRankInfoMessage.Result vresult = (VoiceRankInfoMessage.Result)msg.obj;
                        if(vresult == null) {
                            break;
                        }

                        ArrayList<VoiceGameData> data1 = vresult.rankList;
                        ArrayList<Ticket> voteList = vresult.voteGiftList;
                        VoiceGame.this.rankHint = vresult.noticeImgUrl;
                        VoiceGame.this.rankCount = vresult.showDuration;
                        // The lists are stored in the helper's static data before the main-thread
                        // task is posted.
                        VoiceRankAndVoteDialogHelper.setData(data1, voteList);
                        MainThreadHandler.post(new RankListUpdateTask(VoiceGame.this, data1, voteList));
                        if(!VoiceGame.this.started) {
                            VoiceGame.this.started = true;
                            VoiceGame.trackClick(1, 1002);
                        }
                        break;
                    case VOTE_GIFT_MSG:
                        GiftMsgContent gresult = (GiftMsgContent)msg.obj;
                        if(gresult == null) {
                            break;
                        }

                        if(VoiceGame.this.isVoteActive()) {
                            String voteData = gresult.getVoteid();
                            if(TextUtils.isEmpty(voteData)) {
                                break;
                            }

                            VoiceGame.VoiceGameData data2;
                            // Gifts for this anchor update the rank, the gap and a vote count that
                            // only rises. Gifts for any other candidate produce a separate
                            // snapshot for OtherVoteUpdateTask.
                            if(voteData.equals(VoiceGame.this.anchorUid)) {
                                VoiceGame.this.anchorRank = gresult.getAnchorRank();
                                if(VoiceGame.this.anchorVote < gresult.getAnchorVote()) {
                                    VoiceGame.this.anchorVote = gresult.getAnchorVote();
                                }

                                VoiceGame.this.anchorGap = gresult.getAnchorGap();
                                data2 = new VoiceGame.VoiceGameData(VoiceGame.this.anchorUid, "", "", VoiceGame.this.anchorStatus, VoiceGame.this.anchorRank, VoiceGame.this.anchorVote, VoiceGame.this.anchorGap);
                                MainThreadHandler.post(new GiftUpdateTask(VoiceGame.this, data2));
                            } else {
                                // The five-argument constructor leaves status and gap at 0 and the
                                // gift fields null.
                                data2 = new VoiceGame.VoiceGameData(voteData, "", "", gresult.getAnchorRank(), gresult.getAnchorVote());
                                MainThreadHandler.post(new OtherVoteUpdateTask(VoiceGame.this, data2));
                            }
                        }
                        break;
                    case STAR_SHOT_MSG:
                        VoiceLiveThroughPopContent shotData = (VoiceLiveThroughPopContent)msg.obj;
                        if(shotData == null) {
                            break;
                        }

                        // Applies only during an active vote and only when the event's uid equals
                        // this anchor; it then forces anchorStatus to 6.
                        if(VoiceGame.this.isVoteActive() && !TextUtils.isEmpty(shotData.getUid()) && shotData.getUid().equals(VoiceGame.this.anchorUid)) {
                            VoiceGame.this.anchorStatus = 6;
                            VoiceGame.VoiceGameData shotGameData = new VoiceGame.VoiceGameData(VoiceGame.this.anchorUid, "", "", VoiceGame.this.anchorStatus, VoiceGame.this.anchorRank, VoiceGame.this.anchorVote, VoiceGame.this.anchorGap);
                            MainThreadHandler.post(new StarShotUpdateTask(VoiceGame.this, shotGameData));
                        }
                        break;
                    case REFRESH_RANK_LIST_TIME:
                        // Last case, so the missing break has no effect.
                        VoiceGame.this.requestRank();
                }
            }

        }
    }

    public interface IVoiceGameInterface {
        void onStateChanged(int state, VoiceGame.VoiceGameData data);

        void onInfoLoaded(boolean enabled, int step, int total, ArrayList<Ticket> tickets);

        void onAnchorUpdated(VoiceGame.VoiceGameData data);

        void onVoteUpdated(VoiceGame.VoiceGameData data);

        void onRankListUpdated(ArrayList<VoiceGame.VoiceGameData> rankList);

        void onGiftReceived(VoiceGame.VoiceGameData data);

        void onStarShot(VoiceGame.VoiceGameData data);

        void onTicketsUpdated(ArrayList<Ticket> tickets);
    }
    /**
     * Kinds of chat events that callers pass to dispatchMessage.
     */
    public static enum InfoType {
        REFRESH_MSG,
        VOTE_GIFT_MSG,
        STAR_SHOT_MSG;

    }

    /**
     * Snapshot of one candidate's figures, built fresh for each UI update.
     */
    public static class VoiceGameData {
        public String userId;
        public String title;
        public String subtitle;
        public int status;
        public int rank;
        public int vote;
        public int gap;
        public String giftIcon;
        public String giftName;

        public VoiceGameData(String userId, String title, String subtitle, int status, int rank, int vote, int gap) {
            this.userId = userId;
            this.title = title;
            this.subtitle = subtitle;
            this.status = status;
            this.rank = rank;
            this.vote = vote;
            this.gap = gap;
        }

        public VoiceGameData(String userId, String title, String subtitle, int rank, int vote) {
            this.userId = userId;
            this.title = title;
            this.subtitle = subtitle;
            this.rank = rank;
            this.vote = vote;
        }

        public VoiceGameData(String userId, String title, String subtitle, int rank, int vote, String giftIcon, String giftName) {
            this.userId = userId;
            this.title = title;
            this.subtitle = subtitle;
            this.rank = rank;
            this.vote = vote;
            this.giftName = giftName;
            this.giftIcon = giftIcon;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality depends on userId alone. A null argument or a null userId on this side
            // throws NullPointerException, and a non-VoiceGameData argument throws
            // ClassCastException.
            VoiceGame.VoiceGameData data = (VoiceGame.VoiceGameData)obj;
            return this.userId.equals(data.userId);
        }
    }
}

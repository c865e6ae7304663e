/*
 * Runs a vote's start through the same viewer room as the result test, using openViewerRoom,
 * tapAtCentre and tearDown from LMVoteResultViewDialogTest. The current account is swapped for one
 * with gold, then the test checks the select dialog's layout and what a vote sends. Outgoing
 * requests are captured by the JsActionTaskTest.SentRequests shadow, which the config pairs with
 * instrumenting com.app.common.http; the last one is read as a LegionRequestMessage2. tearDown
 * restores the previous account, clears the captured request and then runs the shared tearDown.
 */
package com.torrovex.video.chat.presenter.vote;

import static com.torrovex.video.chat.presenter.vote.LMVoteResultViewDialogTest.openViewerRoom;
import static com.torrovex.video.chat.presenter.vote.LMVoteResultViewDialogTest.tapAtCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.app.immsg.bean.SectionInfo;
import com.app.immsg.bean.SectionItem;
import com.app.immsg.msg.LMVotePanelMessageContent;
import com.app.legion.message.LegionRequestMessage2;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.JsActionTaskTest;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.presenter.vote.dialog.LMVoteSelectViewDialog;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The room's vote (LMVoteSelectViewDialog), which the vote presenter shows a viewer when a vote starts. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, JsActionTaskTest.SentRequests.class},
        instrumentedPackages = "com.app.common.http")
public class LMVoteSelectViewDialogTest {
    // Holds the account that was current before the test, so tearDown can put it back.
    private AccountInfo accountBefore;

    /**
     * A vote's start (a vote panel message of status 0, through the room's IM dispatcher) shows the viewer the vote: its
     * topic and both options side by side within the dialog; a finger's tap on the add icon makes it two votes, and one on an option
     * sends the vote for that option.
     */
    @Test
    public void aVotesStartShowsTheVoteWhoseOptionATapVotesFor() throws Exception {
        ChatFraWatchLive room = openViewerRoom();
        // The previous account is read only after openViewerRoom has run, then replaced by a
        // viewer with 100 gold; at 10 coins a vote this covers the two votes bought below.
        accountBefore = AccountManager2.instance.currentAccount;
        AccountInfo viewer = new AccountInfo();
        viewer.userId = "viewer";
        viewer.gold = 100;
        AccountManager2.instance.currentAccount = viewer;
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        LMVotePanelMessageContent start = new LMVotePanelMessageContent("{}");
        // Status 0 is taken as a vote's start, as status 2 is taken as its end in the result test.
        start.setStatus(0);
        SectionInfo vote = new SectionInfo();
        vote.name = "vote1";
        vote.desc = "which one?";
        vote.pageNo = 10; // the coins of one vote
        vote.pageSize = 60; // its seconds
        vote.items = new ArrayList<>();
        for (String name : new String[] {"yes", "no"}) {
            SectionItem option = new SectionItem();
            option.name = name;
            // Each option starts with the value 0.
            option.value = "0";
            vote.items.add(option);
        }
        start.setVoteInfoBean(vote);

        dispatcher.onMessage(start);
        ShadowLooper.idleMainLooper();

        LMVoteSelectViewDialog select = room.votePresenter.selectDialog;
        assertTrue(select.isShowing());
        // The title's root view is the dialog's window root, whose width bounds every view checked
        // below.
        View panel = select.findViewById(R.id.lm_vote_select_title).getRootView();
        // Each of the five views must be shown, have a non-zero size and end inside the panel's
        // width.
        for (int id : new int[] {R.id.lm_vote_select_topic, R.id.lm_vote_select_yes, R.id.lm_vote_select_no,
                R.id.iv_vote_buy_add, R.id.lm_vote_select_close}) {
            View view = select.findViewById(id);
            assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                    && view.getRight() <= panel.getWidth());
        }
        View yes = select.findViewById(R.id.lm_vote_select_yes), no = select.findViewById(R.id.lm_vote_select_no);
        // Side by side means the same top and yes ending at or before the left edge of no; on
        // failure the message prints both corners.
        assertTrue("yes " + yes.getLeft() + "," + yes.getTop() + " no " + no.getLeft() + "," + no.getTop(),
                yes.getTop() == no.getTop() && yes.getRight() <= no.getLeft());
        // One tap on the add icon raises the count from one vote to two, which the sent mode then
        // shows.
        tapAtCentre(select.findViewById(R.id.iv_vote_buy_add));
        ShadowLooper.idleMainLooper();
        tapAtCentre(select.findViewById(R.id.lm_vote_select_no));
        ShadowLooper.idleMainLooper();

        // firstValue carries the vote's name, secondValue the chosen option and mode the number of
        // votes, here 2.
        LegionRequestMessage2 sent = (LegionRequestMessage2) JsActionTaskTest.SentRequests.last;
        assertEquals("vote1", sent.firstValue);
        assertEquals("no", sent.secondValue);
        assertEquals(2, sent.mode);
    }

    @After
    public void tearDown() throws Exception {
        // The account is restored first, then the captured request is cleared, then the shared
        // tearDown resets the room's statics.
        AccountManager2.instance.currentAccount = accountBefore;
        JsActionTaskTest.SentRequests.last = null;
        new LMVoteResultViewDialogTest().tearDown();
    }
}

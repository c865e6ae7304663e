/*
 * Checks the viewer room's emoji panel end to end under Robolectric. A shared helper builds a
 * ChatFraWatchLive on a fresh activity after setting up the application globals, MMKV, common info
 * and a blank current account. Each test then opens the chat input through the room's
 * EntryCallback and drives the emoji pager's pages directly. Sent requests are read from the
 * RechargePageTest.SentRequests shadow, and dialogs shown over the room are read from the room's
 * child fragment manager. tearDown restores the saved account and clears the captured requests,
 * the dialog manager flag and the application statics, so state does not carry into later tests.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.exchange.ExchangeItem;
import com.app.BloodEyeApplication;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.common.http.HttpMsg;
import com.app.letter.message.SendMessageHttpMsg;
import com.app.live.activity.VideoDataInfo;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import androidx.fragment.app.Fragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class ViewerRoomEmojiTest {
    private AccountInfo savedAccount;

    /**
     * A viewer opens the chat input (entry 111) in a room whose level is known: the input's emoji panel has the room
     * emoji page, and an emoji tapped there is sent in the room (SendMessageHttpMsg 1 with the emoji).
     */
    @Test
    public void aRoomEmojiTappedIsSentInTheRoom() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        // The room level entry is switched on before the input opens, so the input is built for a
        // room whose level is known.
        room.roomLevelPresenter.entryEnabled = true;

        // EntryCallback is an inner class, so it is made on this room. The chain of fields read on
        // the next lines is reached only after this call opens the chat input.
        room.new EntryCallback().openPage(111);
        ExchangeItem emoji = new ExchangeItem();
        emoji.name = "e1";
        room.msgInputFragment.emojiPopup.emjView.pagerAdapter.roomEmoji.onEmojiClick(emoji);

        // Every captured request is scanned and the last SendMessageHttpMsg is kept, so an earlier
        // send made while the room was set up cannot stand in for the emoji's one.
        SendMessageHttpMsg sent = null;
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            if (msg instanceof SendMessageHttpMsg) {
                sent = (SendMessageHttpMsg) msg;
            }
        }
        // The tapped emoji must go out as mode 1, carrying the very ExchangeItem that was tapped
        // rather than a copy of it.
        assertEquals(1, sent.mode);
        assertSame(emoji, sent.payload);
    }

    /** The host's exclusive emoji page's subscribe step (OnClickDispatcher, 15107) opens the host's subscription dialog over the room. */
    @Test
    public void theExclusiveEmojiPagesSubscribeOpensTheSubscriptionDialog() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        room.new EntryCallback().openPage(111);

        // the start's dialog task, run as the dialog is made (as in HostSubscriptionDialogTest): its page's loading view needs it
        room.getChildFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(androidx.fragment.app.FragmentManager manager, Fragment dialog, android.os.Bundle state) {
                new com.app.launch.task.DialogInitTask(RuntimeEnvironment.getApplication()).runTask();
            }
        }, false);
        // The pending child transactions are run next, so that getFragments already lists the
        // dialog when the check below reads it.
        room.msgInputFragment.emojiPopup.emjView.pagerAdapter.anchorEmoji.subscribeAnchor(15107);
        room.getChildFragmentManager().executePendingTransactions();

        // A child fragment counts only if it is an LMDialogFragment wrapping an
        // AnchorSubscriptionUserDialog. OR-ing keeps the flag set once one is found.
        boolean shown = false;
        for (Fragment fragment : room.getChildFragmentManager().getFragments()) {
            shown |= fragment instanceof LMDialogFragment && ((LMDialogFragment) fragment).proxy instanceof AnchorSubscriptionUserDialog;
        }
        assertTrue(shown);
    }

    // Order matters here. The globals, MMKV and common info are set, and BloodEyeApplication is
    // attached to the app context by reflection, because attachBaseContext is protected on
    // ContextWrapper. Only then is the room made, bound to live v1 of host h1, and committed
    // synchronously with its own child transactions run.
    private ChatFraWatchLive viewerRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        // The current account is saved here so that tearDown can put it back after the test
        // replaces it.
        savedAccount = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = new ChatFraWatchLive();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        live.videoId = "v1";
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.getChildFragmentManager().executePendingTransactions();
        return room;
    }

    @After
    public void tearDown() throws Exception {
        // The activity watcher is reset so that screens opened in this test are not seen by the
        // next one.
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        RechargePageTest.SentRequests.sent.clear();
        AccountManager2.instance.currentAccount = savedAccount;
        // the dialog task run by the subscribe test leaves the dialog manager refusing later tests' dialogs (as in HostSubscriptionDialogTest)
        com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
        // These statics are cleared so that the next test's attach starts from an empty
        // application state.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

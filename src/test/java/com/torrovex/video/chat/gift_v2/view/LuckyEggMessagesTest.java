/*
 * Sends each of three room messages (a lucky egg reward, a lucky egg double and an activity result
 * with coins) to a ChatMessageDispatcher whose chatView is a real watch room. Each test then finds
 * the dialog the message opened, checks its text, presses its button, and expects the gift panel
 * to show with the message's gift id as the selected gift's name. Dialogs are found either by
 * scanning the shadow window manager's views for a known view id, or by fetching the dialog
 * fragment from the room's child fragment manager by its class name tag and reading its proxy.
 * setUp and tearDown prepare and reset the dialog framework around each test, and room() sets up
 * the rest of the app state for each test.
 */
package com.torrovex.video.chat.gift_v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.immsg.bean.NormalEggActivityTextBean;
import com.app.immsg.msg.EggLuckyDoubleMessage;
import com.app.immsg.msg.EggLuckyRewardMessage;
import com.app.immsg.msg.LiveActivitiesResultMsgContent;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The room's lucky egg messages: each shows its egg dialog, whose button opens the gift panel on the message's gift. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LuckyEggMessagesTest {
    // Set by room(); the tests read its window manager and its density, so each test must call
    // room() before using it.
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // the dialog framework as the start sets it up (DialogInitTask)
        TeamPKInviteListTest.resetActivityWatcher();
        // The dialog manager is built on the test application with false as the builder's second
        // argument.
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
    }

    @After
    public void tearDown() throws Exception {
        // Clears the dialog manager's initialized flag and the activity watcher, so the next
        // test's setUp starts from a reset state.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
    }

    /** A video viewer room with its view, as the player page makes it, listening to a message dispatcher. */
    private ChatFraWatchLive room() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // attachBaseContext is protected in ContextWrapper, so reflection with setAccessible is
        // needed to give the application its base context.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        // A client with networkForbidden set replaces the shared HttpClient instance, so requests
        // the room makes go through it.
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        ChatFraWatchLive room = new ChatFraWatchLive();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        // The room info, with video id v1 and host h1, is bound before the fragment is attached.
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        // Idling runs work posted during attachment, so the room is settled before any message
        // arrives.
        ShadowLooper.idleMainLooper();
        return room;
    }

    private static android.graphics.Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    // Each message gets its title from here and always the button word "go", which the double test
    // reads back from the egg dialog.
    private static NormalEggActivityTextBean texts(String title) {
        NormalEggActivityTextBean texts = new NormalEggActivityTextBean();
        texts.titleText = title;
        texts.buttonText = "go";
        return texts;
    }

    @Test
    public void theEggRewardShowsTheLotteryDialogWhoseGoOpensTheGiftPanel() throws Exception {
        ChatFraWatchLive room = room();
        EggLuckyRewardMessage reward = new EggLuckyRewardMessage();
        reward.setTextBean(texts("an egg for you"));
        reward.setGiftId("g7");
        // The dispatcher is built with its three flags false, and its chatView is set directly so
        // it hands messages to this room.
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onMessage(reward);
        ShadowLooper.idleMainLooper();

        View go = null;
        // Every window is checked without stopping at the first match, so each window that has a
        // go button must also carry the expected title, and go ends as the last one found.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (window.findViewById(R.id.tv_lottery_go) != null) {
                assertEquals("an egg for you", ((TextView) window.findViewById(R.id.tv_title)).getText().toString());
                go = window.findViewById(R.id.tv_lottery_go);
                View close = window.findViewById(R.id.iv_lottery_close);
                assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
            }
        }
        assertNotNull(go);
        // performClick runs the click listener directly, without a touch going through the window.
        go.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(room.giftFragment.isGiftPanelShowing());
        // The selected gift's name is expected to equal the message's gift id, g7.
        assertEquals("g7", room.giftFragment.giftSelectController.giftSelection.name);
    }

    @Test
    public void theEggDoubleShowsTheEggDialogWhoseOpenOpensTheGiftPanel() throws Exception {
        ChatFraWatchLive room = room();
        EggLuckyDoubleMessage twice = new EggLuckyDoubleMessage();
        twice.setTextBean(texts("twice the egg"));
        twice.setGiftId("g8");
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onMessage(twice);
        ShadowLooper.idleMainLooper();

        // The egg dialog is shown as a dialog fragment tagged with NormalEggActivityDialog's class
        // name; its proxy is cast to reach the dialog's views.
        LMDialogFragment shown = (LMDialogFragment) room.getChildFragmentManager().findFragmentByTag(NormalEggActivityDialog.class.getName());
        NormalEggActivityDialog dialog = (NormalEggActivityDialog) shown.proxy;
        assertEquals("go", dialog.openEggText.getText().toString());
        android.graphics.Rect tag = rect(dialog.tagImage), open = rect(dialog.openEggText), close = rect(dialog.closeImage);
        String all = "tag " + tag + " open " + open + " close " + close + " ground " + rect(dialog.luckBgImage);
        float dp = activity.getResources().getDisplayMetrics().density;
        // At a density of 2, the tag must be at least 200 pixels wide, and the open button at
        // least 80 pixels tall and 200 wide, starting at or below the tag's bottom.
        assertTrue(all, tag.width() >= 100 * dp && open.top >= tag.bottom && open.height() >= 40 * dp && open.width() >= 100 * dp);
        // The close must sit to the right of the tag, with its bottom no more than 24dp below the
        // tag's top, so it rides on the tag's upper right.
        assertTrue(all, close.width() >= 24 * dp && close.bottom <= tag.top + 24 * dp && close.left >= tag.right);
        // Unlike the reward test, this button is pressed with a touch, so the view's touch
        // handling must turn it into a click.
        com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest.fingerTap(dialog.openEggText);
        ShadowLooper.idleMainLooper();
        assertTrue(room.giftFragment.isGiftPanelShowing());
        assertEquals("g8", room.giftFragment.giftSelectController.giftSelection.name);
    }

    /** A gold egg round's thanksgiving result shows the lottery dialog with its coins; its go opens the gift panel on its gift. */
    @Test
    public void theThanksgivingResultShowsItsCoinsAndItsGoOpensTheGiftPanel() throws Exception {
        ChatFraWatchLive room = room();
        // The result is built from an empty JSON object, and only its coins and gift id are then
        // set.
        LiveActivitiesResultMsgContent result = new LiveActivitiesResultMsgContent("{}");
        result.setGetCoins(25);
        result.setGiftId("g9");
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onMessage(result);
        ShadowLooper.idleMainLooper();

        View go = null;
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (window.findViewById(R.id.tv_lottery_go) != null) {
                // The total coin view must read exactly the 25 coins that were set.
                assertEquals("25", ((TextView) window.findViewById(R.id.tv_coins_all)).getText().toString());
                go = window.findViewById(R.id.tv_lottery_go);
            }
        }
        // go is not checked for null here, so a missing button ends the test with a
        // NullPointerException rather than an assertion.
        go.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(room.giftFragment.isGiftPanelShowing());
        assertEquals("g9", room.giftFragment.giftSelectController.giftSelection.name);
    }
}

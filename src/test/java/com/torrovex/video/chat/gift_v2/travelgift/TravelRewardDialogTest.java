/*
 * Checks that a viewer room handed a travel action carrying a user reward shows a reward dialog
 * whose icon, name, coin count, description and button stack from top to bottom, and whose button
 * opens the room's gift panel. Application-wide singletons (application, MMKV, common info,
 * Fresco, dialog manager) are set up before a bare room fragment is attached and fed the action.
 * The dialog's views are then looked up across every window the window manager holds, and their
 * places are compared in window coordinates. tearDown undoes the shared state that the setup
 * touched, so later tests do not inherit it.
 */
package com.torrovex.video.chat.gift_v2.travelgift;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManagerGlobal;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The travel gift's reward dialog over a viewer's room (ChatFraBase.handleTravelInfo). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class TravelRewardDialogTest {

    /** The viewer's reward shows its icon over its name, coins and words, and a finger's tap on the button opens the gifts. */
    @Test
    public void theRewardsIconStandsOverItsWordsAndTheButtonOpensTheGiftPanel() throws Exception {
        // The shared setup comes before the room is built and attached, because the room and the
        // dialog it opens run on it.
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(application);
        new BloodEyeApplication();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The room is typed as ChatFraWatchLive, so handleTravelInfo and giftFragment are reached
        // through that type.
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        room.videoDataInfo.setUserId("h1");
        // commitNow attaches the room at once, so its views exist before handleTravelInfo runs.
        page.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        // Only the user reward is filled in; every other field of the action keeps its default.
        GiftTravelActionInfo info = new GiftTravelActionInfo();
        info.userReward = new TravelUserRewardInfo();
        info.userReward.userName = "Ann";
        info.userReward.userCoinCount = 20;

        room.handleTravelInfo(info);
        // Idling runs the posted work that shows and lays out the dialog; without it the sizes
        // read below could still be zero.
        ShadowLooper.idleMainLooper();

        Rect icon = rect(R.id.iv_reward_icon), name = rect(R.id.tv_reward_name), coins = rect(R.id.tv_reward_coin);
        Rect words = rect(R.id.tv_reward_desc), button = rect(R.id.tv_dialog_btn), close = rect(R.id.iv_close);
        String all = "icon " + icon + " name " + name + " coins " + coins + " words " + words + " button " + button + " close " + close;
        // Pixel limits come from dp times density; at a density of 1.5, the 48dp icon bound is 72
        // pixels.
        float dp = application.getResources().getDisplayMetrics().density;
        assertTrue(all, icon.width() >= 48 * dp && icon.height() >= 48 * dp && close.width() >= 20 * dp);
        // Each view's top must be at or below the bottom of the view above it, so views that touch
        // still pass, but overlapping views fail.
        assertTrue(all, name.top >= icon.bottom && coins.top >= name.bottom && words.top >= coins.bottom && button.top >= words.bottom);
        // The button is taken from the window list rather than from the activity, because the
        // dialog's views sit in their own window.
        ChatFraBaseGiftPanelTest.fingerTap(windowView(R.id.tv_dialog_btn));
        assertTrue(room.giftFragment.isGiftPanelShowing());
    }

    /**
     * Scans the windows from the newest back to the oldest, so when several windows hold the id,
     * the topmost one's view wins. Returns null when no window has it, and rect would then throw.
     */
    private static View windowView(int id) {
        java.util.List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Builds the view's box from its top-left corner in its window; a view at (10, 20) that is 30
     * by 40 gives Rect(10, 20, 40, 60).
     */
    private static Rect rect(int id) {
        View view = windowView(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @After
    public void tearDown() throws Exception {
        // Clears the dialog manager's initialized flag, the activity watcher, the common info and
        // the application statics, so the next test sets them up again from scratch.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

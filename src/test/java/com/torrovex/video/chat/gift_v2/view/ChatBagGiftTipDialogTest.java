/*
 * Opens the letter chat activity for a user with type code 1 and reaches its gift tab fragment
 * through the keyboard view's gift callback. It marks the gifts as loaded, then passes a bag gift
 * click straight to the bag grid's listener, as a tap in the grid would. The newest window is
 * taken to be the tip. The tip's tick is checked as selected, then tapped off, then its cancel is
 * tapped and the window must leave the window manager's list. Taps are sent as touch down and up
 * pairs at view centres through the window's root, so the views' own touch handling decides the
 * outcome.
 */
package com.torrovex.video.chat.gift_v2.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import app.gift.GiftDisplayItem;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.ChatGiftTabFragment;
import com.app.letter.view.chat.LetterChatAct;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.gift_v2.fragment.GiftBagGridView;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The bag gift tip (ChatBagGiftTipDialog) that the letter chat's gift panel shows before a bag gift is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ChatBagGiftTipDialogTest {

    // Kept in a field so tearDown can destroy the activity even when an assertion has failed
    // partway.
    private ActivityController<LetterChatAct> chat;

    /**
     * A bag gift tapped in the chat's gift panel (its bag grid's listener, once the bags are loaded) shows the tip; a
     * finger's tap on its tick unticks it and a tap on its cancel closes the tip.
     */
    @Test
    public void theTipsTickAndCancelTakeAFingersTap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // The application object is given the test application as its base context, so calls made
        // through it reach a working context.
        new BloodEyeApplication().attachBaseContext(app);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        UserInfo user = new UserInfo();
        user.userId = "chat";
        user.typeCode = 1;
        // The activity is started with the chat user in its intent under EXTRA_USER_INFO, as a
        // launch from elsewhere would pass it.
        chat = Robolectric.buildActivity(LetterChatAct.class,
                new Intent(app, LetterChatAct.class).putExtra(LetterChatAct.EXTRA_USER_INFO, user)).setup();
        // Runs pending fragment transactions, so the fragments added during setup are attached
        // before the keyboard view's callback is read.
        chat.get().getSupportFragmentManager().executePendingTransactions();
        // The cast throws ClassCastException if the callback is anything other than the gift tab
        // fragment.
        ChatGiftTabFragment panel = (ChatGiftTabFragment) chat.get().keyboardView.giftNotifyCallback;
        panel.giftsLoadedListener.onGiftsGet();
        GiftDisplayItem bag = new GiftDisplayItem();
        // A bag item with a count of one; its other fields keep their defaults.
        bag.count = 1;

        panel.bagGiftGridListener.onIconClicked(0, new GiftBagGridView.GiftClickedEvent(bag), "");
        ShadowLooper.idleMainLooper();

        // mViews grows as windows are added, so its last entry is the most recent window, here the
        // tip.
        List<?> windows = windows();
        View window = (View) windows.get(windows.size() - 1);
        View tick = window.findViewById(R.id.iv_bag_gift_image_select);
        assertTrue(tick.isSelected());
        tap(window, tick);
        assertFalse(tick.isSelected());
        tap(window, window.findViewById(R.id.tv_bag_gift_tip_cancel));
        // After cancel, the tip's root view must be gone from the window manager's list.
        assertFalse(windows().contains(window));
    }

    // Reads WindowManagerGlobal's private mViews field by reflection and returns the list object
    // itself, not a copy.
    private static List<?> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return (List<?>) views.get(global.getMethod("getInstance").invoke(null));
    }

    // Sends a down event and, 50 ms later, an up event at the view's centre; a view at (100, 200)
    // that is 80 by 40 is tapped at (140, 220). Window coordinates match what the root's
    // dispatchTouchEvent expects. Idling afterwards runs any click work that was posted.
    private static void tap(View window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    // Destroys the chat activity and resets the dialog manager, the activity watcher and every
    // application static set here, including sApplication and sInstance.
    @After
    public void tearDown() throws Exception {
        if (chat != null) {
            chat.destroy();
        }
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

/*
 * Checks that a signed-in viewer following the host from the room sends a follow request naming
 * the live's host. viewersRoom sets the application globals, MMKV, common info and a signed-in
 * account u1, then builds a ChatFraWatchLive on a fresh activity, bound to live v1 of host h1, and
 * clears the requests made during set-up. sentFollow then picks the last FollowRequest that the
 * RechargePageTest.SentRequests shadow captured. One test calls onFollowClicked directly; the
 * other puts the room's view on the activity's content and taps the header's follow button with a
 * real touch. tearDown restores the account and clears the captured requests and application
 * statics.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.torrovex.money.view.RechargePageTest;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.FollowRequest;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class ViewerRoomHostFollowTest {
    private AccountInfo savedAccount;

    /**
     * A signed-in viewer who does not follow the host follows from the room (onFollowClicked, the room dialogs' follow):
     * the follow request names the live's host (ChatFraBase.anchorName, which bindRoomInfo sets from the live's user).
     */
    @Test
    public void theRoomsFollowFollowsTheLivesHost() throws Exception {
        ChatFraWatchLive room = viewersRoom();

        // This calls the follow handler directly, without going through any view.
        room.onFollowClicked();

        // The expected "h1" is the user id given to the live in viewersRoom, which bindRoomInfo
        // carries into the room.
        assertEquals("h1", sentFollow().targetUid);
    }

    /**
     * The room's header on the screen (LiveHostPresenter's liveHostView): the follow shows for a host the viewer does not
     * follow, and a finger's tap at its centre follows the live's host (LiveHostPresenter.onClick -> onFollowClicked).
     */
    @Test
    public void theHeadersFollowShowsAndATapFollowsTheHost() throws Exception {
        ChatFraWatchLive room = viewersRoom();
        ((ViewGroup) room.getActivity().findViewById(android.R.id.content)).addView(room.rootView);
        // Running the main looper lets the newly attached view measure, lay out and show its
        // header before the button is checked.
        ShadowLooper.idleMainLooper();
        // Requests sent while the view was attached and laid out are dropped, so only the tap's
        // follow is counted.
        RechargePageTest.SentRequests.sent.clear();

        View follow = room.rootView.findViewById(com.app.livesdk.R.id.txt_follow);
        // A hidden or zero-size view would not receive a tap at its centre, so this check keeps
        // the tap below meaningful.
        assertTrue(follow.isShown() && follow.getWidth() > 0 && follow.getHeight() > 0);
        LiveEndPageTest.tapAt(room.getActivity(), follow);

        assertEquals("h1", sentFollow().targetUid);
    }

    /** A signed-in viewer's room (on the test's activity, its view not on the screen) on the live "v1" of host "h1". */
    private ChatFraWatchLive viewersRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        // The account is saved for tearDown before the signed-in viewer u1 replaces it.
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo viewer = new AccountInfo();
        viewer.userId = "u1";
        viewer.loginType = new ILoginRunner.LOGIN_TYPE(102); // signed in
        AccountManager2.instance.currentAccount = viewer;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = new ChatFraWatchLive();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        // Set-up requests are cleared here so that sentFollow sees only what the test itself
        // triggers.
        RechargePageTest.SentRequests.sent.clear();
        return room;
    }

    // The last FollowRequest captured is returned, or null when none was sent.
    private static FollowRequest sentFollow() {
        FollowRequest follow = null;
        for (Object msg : RechargePageTest.SentRequests.sent) {
            if (msg instanceof FollowRequest) {
                follow = (FollowRequest) msg;
            }
        }
        return follow;
    }

    @After
    public void tearDown() {
        RechargePageTest.SentRequests.sent.clear();
        // The account saved in viewersRoom is restored so that later tests see the original
        // viewer.
        AccountManager2.instance.currentAccount = savedAccount;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

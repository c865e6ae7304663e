package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.AppGlobals;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The viewer's video room bottom entry bar (3fa634ceb): its entry callback opens the chat input (111), the gift panel
 * (103) and the live's share panel (1040, and the invite 17); a guest gets the login guide instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChatFraWatchLiveEntriesTest {

    private final List<Integer> opened = new ArrayList<>();
    private AccountInfo account;
    private ChatFraWatchLive room;
    private ChatFraWatchLive.EntryCallback callback;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        account = AccountManager2.instance.currentAccount;
        room = new ChatFraWatchLive() {
            @Override
            public void showInput() {
                opened.add(111);
            }

            @Override
            public void showGiftPanel() {
                opened.add(103);
            }

            @Override
            public void showLiveSharePanel() {
                opened.add(1040);
            }
        };
        callback = room.new EntryCallback();
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
    }

    /** A signed-in viewer's entries open the input (no input shown yet), the gift panel and the share panel (also the invite, 17). */
    @Test
    public void aViewersEntriesOpenTheirPanels() {
        AccountManager2.instance.currentAccount = new AccountInfo();

        callback.openPage(111);
        callback.openPage(103);
        callback.openPage(1040);
        callback.openPage(17);

        assertEquals(Arrays.asList(111, 103, 1040, 1040), opened);
    }

    /** A room page asks for the live's share panel (opensharelivepanel, through the room's H5 callback): it opens. */
    @Test
    public void aRoomPageOpensTheSharePanel() {
        room.chatRoomCallBack.opensharelivepanel(0, null, null, null, null, null);

        assertEquals(Arrays.asList(1040), opened);
    }

    /** The pet page's share (its listener that the room hands it as it shows the page): the live's share panel opens. */
    @Test
    public void thePetPagesShareOpensTheSharePanel() {
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        SharingRoom sharingRoom = new SharingRoom();
        activity.getSupportFragmentManager().beginTransaction().add(sharingRoom, "room").commitNow();
        sharingRoom.showPetDialog(false, "", 0, false, false);

        sharingRoom.petDialogFragment.petDialogListener.openShareDialog(0, "", "");

        assertEquals(1, sharingRoom.shared);
    }

    /** A viewer room with no view of its own that counts its share panel openings. */
    public static class SharingRoom extends ChatFraWatchLive {
        int shared;

        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                android.os.Bundle savedInstanceState) {
            return null;
        }

        @Override
        public void showLiveSharePanel() {
            shared++;
        }
    }

    /** A guest (a visitor account, 301) opens no panel: the entry leads to the sign-in screen. */
    @Test
    public void aGuestGetsTheLoginGuide() {
        AccountInfo guest = new AccountInfo();
        guest.loginType = new ILoginRunner.LOGIN_TYPE(301);
        AccountManager2.instance.currentAccount = guest;
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        room.activity = activity;

        callback.openPage(111);
        callback.openPage(103);

        assertTrue(opened.isEmpty());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.app.user.login.view.activity.LoginMainAct.class.getName(), login.getComponent().getClassName());
    }
}

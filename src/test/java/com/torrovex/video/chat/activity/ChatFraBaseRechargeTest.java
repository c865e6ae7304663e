package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowMMKV;
import com.app.user.guardin.GuardUtil;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChatFraBaseRechargeTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        new BloodEyeApplication();
    }

    /**
     * The dispatcher's guardian event (source 103) reaches the room as onErrorReported: the room opens its recharge
     * page for that source (the page itself is recorded here: its RechargeFragment finds no container under Robolectric).
     */
    @Test
    public void aRechargeSourceOpensTheRechargePage() {
        RechargeRoom room = new RechargeRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onEventMainThread(new GuardUtil());

        assertEquals(103, room.rechargeType);
    }

    /** The viewer room without its view, noting the recharge page it opens. */
    public static class RechargeRoom extends ChatFraBaseGiftPanelTest.BareRoom {
        int rechargeType;

        @Override
        public void showRechargeDialog(int type, String source) {
            rechargeType = type;
        }
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

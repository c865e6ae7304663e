package com.torrovex.money.view;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Method;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class RechargeDialogFragmentTest {
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        // screens that earlier tests opened stay in the app's open-screen list; with one there, the recharge opens as a
        // page on it instead of the dialog (RechargeDialogFragment.showDialog)
        if (AppGlobals.listeners != null) {
            AppGlobals.listeners.clear();
        }
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
    }

    /**
     * A room's recharge button (the recharge offers' 2019, through isTypeSupported) opens the recharge dialog, and the
     * dialog places its recharge page in its own container. The page's banner (RecyclerViewBanner) parses a hidden
     * colour: the test lets an empty colour name parse (ShadowHiddenColor).
     */
    @Test
    public void aRoomRechargeButtonOpensTheRechargePage() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        room.videoDataInfo = new VideoDataInfo("{}");
        room.videoDataInfo.setUserId("h1");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();

        assertTrue(room.isTypeSupported(2019));
        ShadowLooper.idleMainLooper();

        LMDialogFragment host = (LMDialogFragment) room.getChildFragmentManager().getFragments().get(0);
        assertTrue(host.proxy instanceof RechargeDialogFragment);
        assertTrue(((DialogCore) host.dialog).isShowing);
        // the recharge page stands in the dialog's container
        Fragment page = host.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(page instanceof RechargeFragment);
        assertTrue(page.getView().getParent() == host.proxy.findDialogView(R.id.fragment_container));
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }
}

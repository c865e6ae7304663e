/*
 * Checks the timing of a single call gift banner under Robolectric. After the gift message and 2.2
 * s of looper time, the banner sits at translationX 0; 100 ms later its translationX is negative
 * and its alpha is below 1. The setup matches the queue test: the static context fields and MMKV
 * are set, the call layout is inflated into a bare activity, and a CallGiftManager is bound to it
 * and to a CallChatFragment that is never added. tearDown clears the statics.
 */
package com.misatec.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.immsg.msg.LiveChatGiftContent;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.misatec.R;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.manager.room.gift.CallGiftManager;
import com.tencent.mmkv.MMKV;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A call gift's banner slides out again after it has shown (CallGiftManager moves the banner, giftLayout, off to the side). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class CallGiftBannerSlideOutTest {

    @Test
    public void theGiftBannerSlidesOutAfterTwoSeconds() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View root = LayoutInflater.from(page).inflate(R.layout.fragment_call_chat, null);
        page.setContentView(root);
        // The fragment only carries roomInfo and giftManager here; its vid matches the vid of the
        // gift sent below.
        CallChatFragment call = new CallChatFragment();
        call.roomInfo = new ChatCallRoomInfo();
        call.roomInfo.vid = "call-1";
        call.giftManager = new CallGiftManager();
        call.giftManager.init(root, call);
        LiveChatGiftContent gift = new LiveChatGiftContent();
        gift.setVid("call-1");
        gift.setName("caller");
        gift.setGiftName("rose");

        call.onLiveChatGiftMsgReceive(gift);
        // the banner slides in (200 ms) and stays two seconds
        ShadowLooper.idleMainLooper(2200, TimeUnit.MILLISECONDS);
        // The container's first child is taken as the banner and kept, so the later checks follow
        // that same view while it is moving.
        View banner = ((ViewGroup) root.findViewById(R.id.gift_container_layout)).getChildAt(0);
        // Fully slid in means translationX is zero, with 0.01 px allowed either way.
        assertEquals(0f, banner.getTranslationX(), 0.01f);
        // half way through its slide-out it has moved off to the side and faded
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Only the sign and the drop below full alpha are checked, not exact values, because how
        // far the banner moves in 100 ms depends on the animation's timing curve.
        assertTrue(banner.getTranslationX() < 0f);
        assertTrue(banner.getAlpha() < 1f);
    }

    @After
    public void tearDown() {
        // Resets the context holder fields and BloodEyeApplication's statics to null.
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

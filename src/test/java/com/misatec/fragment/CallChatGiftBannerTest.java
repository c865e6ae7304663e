/*
 * Checks, under Robolectric, that two gift messages that reach a call screen are shown in turn in
 * its gift container. The test sets the app's static context fields and MMKV, inflates the call
 * layout into a bare activity, and binds a CallGiftManager to that layout and to a
 * CallChatFragment that is never added to the activity. It then feeds in two gifts and moves the
 * main looper's clock forward. The helpers build a gift for the room's vid and read the name on
 * the container's first child. tearDown clears the context statics again.
 */
package com.misatec.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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

/** Gifts of a one-to-one call show one after another in the call's gift banner (CallGiftManager's queue). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class CallChatGiftBannerTest {

    @Test
    public void theCallsSecondGiftShowsOnceTheFirstHasGone() {
        // The static application and context fields and MMKV are set before BloodEyeApplication
        // and CalvatraCommonInfoImpl are made below; tearDown clears the holder fields afterwards.
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // A plain FragmentActivity taken through setup() gives a live window to host the call
        // layout; the fragment only holds roomInfo and giftManager.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Inflated with a null parent, so the root gets no parent layout params; setContentView
        // then fits it to the window.
        View root = LayoutInflater.from(page).inflate(R.layout.fragment_call_chat, null);
        page.setContentView(root);
        // the call screen's gift manager, made and handed the screen as its onViewCreated does
        CallChatFragment call = new CallChatFragment();
        // The room's vid, "call-1", matches the vid that gift() puts on every message.
        call.roomInfo = new ChatCallRoomInfo();
        call.roomInfo.vid = "call-1";
        call.giftManager = new CallGiftManager();
        call.giftManager.init(root, call);

        // Both gifts arrive before any looper time passes; after idling, the container's first
        // child must name the first one, "rose".
        call.onLiveChatGiftMsgReceive(gift("rose"));
        call.onLiveChatGiftMsgReceive(gift("kiss"));
        ShadowLooper.idleMainLooper();
        assertEquals("rose", shownGift(root));

        // the first banner slides in, stays 2 s and slides out; then the queue plays the next
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The extra second moves the clock to 4 s after the gifts arrived, past the first banner's
        // slide-out, before the first child is read again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("kiss", shownGift(root));
    }

    // Builds a message for call "call-1" from sender "caller" that carries the given gift name.
    private static LiveChatGiftContent gift(String name) {
        LiveChatGiftContent content = new LiveChatGiftContent();
        content.setVid("call-1");
        content.setName("caller");
        content.setGiftName(name);
        return content;
    }

    // Reads the giftName text of the container's first child, or returns null while the container
    // is empty; only index 0 is read, so the shown banner has to be the first child.
    private static String shownGift(View root) {
        ViewGroup banner = root.findViewById(R.id.gift_container_layout);
        if (banner.getChildCount() == 0) {
            return null;
        }
        return ((TextView) banner.getChildAt(0).findViewById(R.id.giftName)).getText().toString();
    }

    @After
    public void tearDown() {
        // Resets the context holder fields and BloodEyeApplication's static instance and contexts
        // to null.
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

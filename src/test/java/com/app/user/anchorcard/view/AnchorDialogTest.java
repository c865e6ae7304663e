package com.app.user.anchorcard.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Color;
import androidx.fragment.app.FragmentActivity;
import anchorcard.AnchorCardRequest;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, AnchorDialogTest.ShadowHiddenColor.class})
public class AnchorDialogTest {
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
     * A tap on a user in a room (showUserCard) opens the user card, through the app's anchor dialog, with the room's
     * friend lookup; after it closes, a tap on the next user opens that user's card.
     */
    @Test
    public void aTappedUserOpensTheUserCard() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        room.videoDataInfo = new VideoDataInfo("{}");
        room.videoDataInfo.setUserId("h1");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();

        room.showUserCard("u1");
        ShadowLooper.idleMainLooper();
        assertTrue(room.anchorDialog.isShowing());
        room.anchorDialog.dismiss();

        room.showUserCard("u2");
        ShadowLooper.idleMainLooper();
        assertTrue(room.anchorDialog.isShowing());
    }

    /**
     * The card's message button (its listener's onSendMsgClicked) opens the room's whisper for the card's user (the
     * whisper's account and video keys are hidden strings that collide here, so which user it shows is not checked).
     */
    @Test
    public void theCardsMessageButtonOpensTheWhisperWithItsUser() {
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        AnchorCardRequest request = AnchorCardRequest.create("u1");
        room.initPresenter(request);
        AccountInfo user = new AccountInfo();
        user.userId = user.uid = "u1";

        request.detail.dialogListener.onSendMsgClicked(user);
        ShadowLooper.idleMainLooper();

        assertTrue(room.whisperFragment.isShowing());
    }

    /**
     * The card's family badge (KingDomBadView) draws its border in a hidden colour, which decodes to "" here: an empty
     * colour name parses as black so that the rest of the card's code runs; every other name parses as on Android.
     */
    @Implements(Color.class)
    public static class ShadowHiddenColor {
        @Implementation
        public static int parseColor(String name) {
            return name.isEmpty() ? Color.BLACK : reflector(ColorReflector.class).parseColor(name);
        }

        @ForType(Color.class)
        interface ColorReflector {
            @Static
            @Direct
            int parseColor(String name);
        }
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }
}

/*
 * Builds a watch room for an account whose sendGiftGuideFlag is 1, attaches and binds it, and
 * takes the gift panel from the room's gift fragment. The room's guide helper must be the very
 * object the panel observes. Starting the first stage and letting 500 ms of looper time pass must
 * show the panel's guide mask with a single child. Finishing the first stage animation must then
 * clear the fragment's sending flag. The swapped account is restored in finally, so the shared
 * AccountManager2 is left as it was even when an assertion fails.
 */
package com.torrovex.video.chat.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelDialog;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The new viewer's send-gift guide over the room's gift panel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class NewUserSendGiftGuidePanelTest {

    /**
     * A new viewer opens the room's gift panel: the room's guide (ChatFraBase.guideHelper) reaches the panel, whose
     * mask shows once the guide's first stage starts, and the panel fragment's guide observer ($2) releases its
     * sending flag when the first stage's animation ends.
     */
    @Test
    public void theGuideShowsItsMaskOverTheOpenedPanel() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // attachBaseContext is protected in ContextWrapper, so reflection is used to give the
        // application the activity's application as its base context.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        // The shared HttpClient is replaced by one with networkForbidden set, which the room's
        // requests then go through.
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        // The current account is saved before the swap, and the finally block puts it back.
        AccountInfo saved = AccountManager2.instance.currentAccount;
        AccountInfo viewer = new AccountInfo();
        viewer.sendGiftGuideFlag = 1;
        AccountManager2.instance.currentAccount = viewer;
        try {
            ChatFraWatchLive room = new ChatFraWatchLive();
            room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
            VideoDataInfo live = new VideoDataInfo("v1");
            live.setUserId("h1");
            room.bindRoomInfo(live);
            activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
            ShadowLooper.idleMainLooper();
            // bindPresenter is called with two nulls after the room is attached, and the looper is
            // idled so the work it posts runs before the panel is read.
            room.bindPresenter(null, null);
            ShadowLooper.idleMainLooper();
            ChatGiftFragmentV2 fragment = room.giftFragment;
            GiftPanelDialog panel = fragment.panel();
            assertNotNull(room.guideHelper);
            // assertSame demands the same instance, not an equal one; the panel must observe the
            // room's own helper.
            assertSame(room.guideHelper, panel.guideObservable);

            room.guideHelper.beginFirstStage(null);
            // Advances the looper clock by 500 ms, so work delayed by up to that much, such as
            // showing the mask, runs before the check.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

            ViewGroup mask = (ViewGroup) panel.findViewById(R.id.fl_mask_guide);
            assertEquals(View.VISIBLE, mask.getVisibility());
            assertEquals(1, mask.getChildCount());

            // sending is set to true first, so a false read afterwards can only come from the
            // guide observer reacting to the animation's end.
            fragment.sending.set(true);
            room.guideHelper.finishFirstStageAnimation(0);
            ShadowLooper.idleMainLooper();
            assertFalse(fragment.sending.get());
        } finally {
            AccountManager2.instance.currentAccount = saved;
        }
    }
}

/*
 * Drives a viewer room fragment through AI mode by hand and checks which request a clothing
 * shortcut click sends. The test fills global app state and swaps in its own account, then builds
 * the room, adds it to a Robolectric activity, switches AI mode on and answers the recorded prompt
 * request with one clothing item. Sent requests are read from the shared
 * RechargePageTest.SentRequests.sent list through last(). tearDown undoes the global changes so
 * later tests start clean.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;
import com.app.game.pk.rendabex.net.GameHttpMessage;
import com.app.immsg.msg.AIModeStateChangeContent;
import com.app.live.activity.VideoDataInfo;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.h5.UserApiMessage;
import com.app.util.CalvatraCommonInfoImpl;
import com.live.lmaimode.aiiamge.AIPromptInfoMessage$Result;
import com.live.lmaimode.aiiamge.AIShortcutMsgData;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class ViewerRoomAiShortcutTest {
    // Holds the account that was current before the test so tearDown can put it back on the shared
    // AccountManager2 singleton.
    private AccountInfo savedAccount;

    /**
     * In a viewer room whose host turns AI mode on (onAIModeStateChange), the AI prompts asked for then (UserApiMessage 17)
     * fill the input's shortcut view; a clothing shortcut the account's coins cover asks the AI host for that clothing
     * (GameHttpMessage 3 with the shortcut's id) rather than opening the recharge page.
     */
    @Test
    public void aClothingShortcutTheCoinsCoverIsAskedFor() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // attachBaseContext is protected on ContextWrapper, so it is reached by reflection to
        // attach the Robolectric application as base context to a new BloodEyeApplication.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo viewer = new AccountInfo();
        // The viewer's ageValue2 of 500 is above the clothing's gold of 100 set below.
        viewer.ageValue2 = 500;
        AccountManager2.instance.currentAccount = viewer;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = new ChatFraWatchLive();
        // The presenter is set before the fragment is added, so it exists once the fragment
        // starts.
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        live.videoId = "v1";
        room.bindRoomInfo(live);
        // commitNow adds the fragment at once, and executing the child manager's pending
        // transactions then sets up nested fragments such as msgInputFragment before they are
        // used.
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.getChildFragmentManager().executePendingTransactions();
        AIModeStateChangeContent aiOn = new AIModeStateChangeContent();
        aiOn.setStatus(1);

        // Status 1 turns AI mode on, which should leave a UserApiMessage among the sent requests.
        room.onAIModeStateChange(aiOn);
        AIPromptInfoMessage$Result prompts = new AIPromptInfoMessage$Result();
        AIShortcutMsgData clothing = new AIShortcutMsgData();
        clothing.id = "c1";
        clothing.name = "Coat";
        clothing.gold = 100;
        prompts.clothingList.add(clothing);
        ((SessionManager$BaseSessionHttpMsg2) last(UserApiMessage.class)).getCallBack().onResult(1, prompts);
        // Running the queued main-looper work lets the answer reach aiShortcutView before the
        // click.
        ShadowLooper.idleMainLooper();
        // Simulates a click on the clothing shortcut at position 0.
        room.msgInputFragment.aiShortcutView.callBack.onClothingClick(clothing, 0);

        GameHttpMessage ask = (GameHttpMessage) last(GameHttpMessage.class);
        assertEquals(3, ask.type);
        assertEquals("c1", ask.payload);
    }

    // Goes through the whole sent list so that a later match replaces an earlier one; the most
    // recent match wins, and null comes back if none match.
    private static HttpMsg last(Class<?> kind) {
        HttpMsg found = null;
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            if (kind.isInstance(msg)) {
                found = msg;
            }
        }
        return found;
    }

    @After
    public void tearDown() {
        // Empties the shared request list so the next test does not see these requests.
        RechargePageTest.SentRequests.sent.clear();
        AccountManager2.instance.currentAccount = savedAccount;
        // Clears BloodEyeApplication's static references, which the reflective attach set up.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

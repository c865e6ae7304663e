package com.app.stranger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.stranger.bean.BubbleDetailBean;
import com.app.stranger.bean.BubbleSyncState;
import com.app.stranger.bean.BubblesItemBean;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The strangers' bubbles page, as the message tab's bubble entry opens it (ClickDispatcher): its list and its post button. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class StrangerBubblesActivityTest {
    private ActivityController<StrangerBubblesActivity> page;

    @Test
    public void theBubblesAreListedAndThePostButtonOpensThePostPage() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the page's loading view is a dialog of the app's dialog manager (DialogInitTask sets it up)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        page = Robolectric.buildActivity(StrangerBubblesActivity.class,
                new Intent(AppGlobals.application, StrangerBubblesActivity.class)).setup();
        StrangerBubblesActivity bubbles = page.get();

        BubbleSyncState list = new BubbleSyncState();
        list.items = new ArrayList<>(Collections.singletonList(new BubblesItemBean()));
        answer(0, list);
        assertEquals(1, bubbles.rvBubbles.getChildCount());

        View send = bubbles.findViewById(R.id.tv_send_btn);
        View root = bubbles.getWindow().getDecorView();
        // the post button shows on the page, below the list
        assertTrue(send.getHeight() > 0 && send.getBottom() <= root.getHeight());
        send.performClick();
        answer(1, new BubbleDetailBean());
        Intent next = shadowOf(bubbles).getNextStartedActivity();
        assertEquals(StrangerBubblesPostActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void answer(int request, Object result) {
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(request)).getCallBack().onResult(1, result);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

/*
 * Drives PKVideoListActivity under AppKotlinRunner with the request-recording shadows. open()
 * fills the application-wide statics (application, MMKV, the app object's context, Fresco, common
 * info) and builds the activity from its own intent factory. The list test skips the network: it
 * puts a card into HomePageDataMgr under the adapter's data key and posts message 101 to the
 * page's handler. It then checks on-screen geometry and the activity that a tap starts. tearDown
 * undoes each piece of shared state, guarded by fields that show which pieces a test changed.
 */
package com.app.game.rendabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Message;
import android.view.View;
import app.pk2.RendaBexState;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The PK videos page, as the social tab's PK title card opens it (SocialTitleItemCard$1): its back icon leaves; a listed PK opens a host's room. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class PKVideoListActivityTest {
    // Null until open() runs; tearDown checks this and skips page cleanup when the page was never
    // built.
    private ActivityController<PKVideoListActivity> page;
    private AccountInfo savedAccount;
    // Boxed so that null means the test changed neither the player flag nor the account, and
    // tearDown leaves both alone; a non-null value is the flag's earlier value.
    private Boolean playerReady; // set where a test changes the player's state and the account

    @After
    public void tearDown() {
        if (page != null) {
            // A card added under the page's key would otherwise stay in the shared data manager
            // for later tests.
            HomePageDataMgr.getInstance().removeConfig(page.get().listAdapter.dataKey);
        }
        if (playerReady != null) {
            AccountManager2.instance.currentAccount = savedAccount;
            KewlPlayerVideoHolder.debugEnabled = playerReady;
        }
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        // These statics come from open()'s attachBaseContext call and are cleared so the next test
        // attaches afresh.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    private void open() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        // The app object is only attached to the test application's context, not run through
        // onCreate.
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // setup() runs create, start, resume and the first layout, so views have real sizes when
        // tests read them.
        page = Robolectric.buildActivity(PKVideoListActivity.class,
                BaseActivity.createIntent(application, PKVideoListActivity.class, (byte) 1)).setup();
    }

    @Test
    public void theBackIconShowsAndLeaves() {
        open();
        View back = page.get().findViewById(R.id.gender_video_back);
        // A non-zero size shows the icon is laid out, not merely in the view tree.
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        assertTrue(page.get().isFinishing());
    }

    /**
     * A PK of two hosts in the page's answer (handed as the repository hands it: message 101, the card in HomePageDataMgr
     * under the list's key, the answer's own keys being hidden) shows the two covers side by side, each host's name on
     * its own cover, and a finger's tap on the right cover opens the right host's room.
     */
    @Test
    public void aPkShowsBothHostsSideBySideAndATapOnTheRightOneOpensItsRoom() {
        open();
        // Both values are saved before they change; setting playerReady also tells tearDown to
        // restore them.
        playerReady = KewlPlayerVideoHolder.debugEnabled;
        savedAccount = AccountManager2.instance.currentAccount;
        KewlPlayerVideoHolder.debugEnabled = true; // the player is ready
        AccountInfo me = new AccountInfo();
        me.loginType = new ILoginRunner.LOGIN_TYPE(102); // signed in
        AccountManager2.instance.currentAccount = me;
        ShadowLooper.idleMainLooper();
        CardDataBO pk = new CardDataBO();
        pk.mType = CardDataBO.TYPE_V_VIDEO;
        for (String name : new String[] {"Lee", "Ray"}) {
            VideoDataInfo video = new VideoDataInfo("{}");
            video.setUname(name);
            pk.videos.add(video);
        }
        pk.object = new RendaBexState();
        // The card goes into the list that the adapter reads through its data key, so the message
        // below carries only a result and no data.
        HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, page.get().listAdapter.dataKey).add(pk);
        VideoListDownloadWrapper$MsgResultInfo answer = new VideoListDownloadWrapper$MsgResultInfo();
        answer.result = 1;
        // Posting through the page's handler makes the answer go through the same handling as a
        // repository delivery.
        page.get().messageHandler.sendMessage(Message.obtain(null, 101, answer));
        ShadowLooper.idleMainLooper();

        // The child at 0 is the PK card, the only card added.
        View card = page.get().recyclerView.getChildAt(0);
        // Window-coordinate rectangles make positions comparable across different parents.
        Rect left = rect(card.findViewById(R.id.img_video_left)), right = rect(card.findViewById(R.id.img_video_right));
        Rect leftName = rect(card.findViewById(R.id.text_title_left)), rightName = rect(card.findViewById(R.id.text_title_right));
        String all = "left " + left + " right " + right + " names " + leftName + rightName;
        float dp = card.getResources().getDisplayMetrics().density;
        // At a density of 2 each cover must be at least 200 px square; the right cover must start
        // at or after the left's right edge, with the same top and width, and each name must lie
        // inside its own cover.
        assertTrue(all, left.width() >= 100 * dp && left.height() >= 100 * dp && right.left >= left.right && right.top == left.top
                && right.width() == left.width() && leftName.width() > 0 && leftName.height() > 0 && left.contains(leftName) && rightName.height() > 0
                && right.contains(rightName));

        ChatFraBaseGiftPanelTest.fingerTap(card.findViewById(R.id.img_video_right));
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        // A null intent is compared as null, so a missing start fails with a clear message instead
        // of a NullPointerException.
        assertEquals(LiveVideoPlayerActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    // Builds the view's bounds in window coordinates; a 100 by 50 view at (10, 20) gives Rect(10,
    // 20, 110, 70).
    private static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}

package com.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.R;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.World.adapter.WorldLiveAdapter;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The world's live page (WorldLiveActivity, which the feature tag 12 opens): its list of live videos and a tap on one. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class WorldLiveActivityTest {
    private AccountInfo savedAccount;
    private boolean playerReady;
    private String listKey;

    @After
    public void tearDown() {
        com.app.kewlplayer.KewlPlayerVideoHolder.sInstances.clear(); // the players a tap opened: a later test's releaseAll would stop on them
        HomePageDataMgr.getInstance().removeConfig(listKey);
        AccountManager2.instance.currentAccount = savedAccount;
        KewlPlayerVideoHolder.debugEnabled = playerReady;
        RechargePageTest.SentRequests.sent.clear();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * A live video of the page's answer (handed as the repository hands it: message 101, the videos in HomePageDataMgr
     * under the list's key, the answer's own keys being hidden) shows its cover over the whole card and its host's name
     * at the card's foot, and a finger's tap on the card opens the room's player.
     */
    @Test
    public void aLiveVideosCardShowsItsCoverAndHostAndATapOpensTheRoom() throws Exception {
        com.app.kewlplayer.KewlPlayerVideoHolder.sInstances.clear(); // holders earlier tests left: as in ReplayShopButtonTest
        WorldLiveActivity page = open();

        VideoDataInfo video = new VideoDataInfo("{}");
        video.setUname("Ann");
        HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, listKey, video, true);
        VideoListDownloadWrapper$MsgResultInfo answer = new VideoListDownloadWrapper$MsgResultInfo();
        answer.result = 1;
        answer.fromHead = true;
        page.liveFragment.handler.sendMessage(Message.obtain(null, 101, answer));
        ShadowLooper.idleMainLooper();

        View card = page.liveFragment.recyclerView.getChildAt(0);
        Rect whole = at(card), cover = at(card.findViewById(R.id.img_video_shot)), name = at(card.findViewById(R.id.around_item_name));
        String all = "card " + whole + " cover " + cover + " name " + name;
        assertTrue(all, whole.height() > 0 && cover.equals(whole) && name.width() > 0 && name.height() > 0 && whole.contains(name)
                && name.top > whole.centerY());
        assertEquals("Ann", ((TextView) card.findViewById(R.id.around_item_name)).getText().toString());

        ChatFraBaseGiftPanelTest.fingerTap(card.findViewById(R.id.img_video_shot));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The list stands under the title across the page, and a finger's tap on the title's back closes the page. */
    @Test
    public void theListStandsUnderTheTitleAndATapOnTheBackClosesThePage() throws Exception {
        WorldLiveActivity page = open();

        Rect title = at(page.titleLayout), list = at(page.liveContainer), window = at(page.getWindow().getDecorView());
        assertTrue("title " + title + " list " + list + " window " + window, title.height() > 0 && list.top >= title.bottom
                && list.width() == window.width() && list.bottom == window.bottom);
        ChatFraBaseGiftPanelTest.fingerTap(page.findViewById(R.id.custom_title_back_frame));
        assertTrue(page.isFinishing());
    }

    private WorldLiveActivity open() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        playerReady = KewlPlayerVideoHolder.debugEnabled;
        KewlPlayerVideoHolder.debugEnabled = true; // the player is ready
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.loginType = new ILoginRunner.LOGIN_TYPE(102); // signed in
        AccountManager2.instance.currentAccount = me;
        Field key = WorldLiveAdapter.class.getDeclaredField("homeCardKey");
        key.setAccessible(true);
        listKey = (String) key.get(null);
        HomePageDataMgr.getInstance().removeConfig(listKey);
        WorldLiveActivity page = Robolectric.buildActivity(WorldLiveActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }
}

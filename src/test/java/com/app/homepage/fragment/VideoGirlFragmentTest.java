package com.app.homepage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.legion.message.LegionMessageHttpMsg;
import com.app.live.R;
import com.app.live.activity.VideoDataInfo;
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
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home page's girl tab (HomeTabLayoutUtil.createFragment for TAB_GIRL), started as its pager starts it: it asks for
 * its list (VideoListRepository.requestLegionPage) and shows the answer's videos, a tap on one opening its room.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class VideoGirlFragmentTest {
    private AccountInfo savedAccount;
    private boolean playerReady;
    private FragmentActivity home;
    private VideoGirlFragment page;

    @After
    public void tearDown() {
        HomePageDataMgr.getInstance().removeConfig(page.adapter.dataKey);
        AccountManager2.instance.currentAccount = savedAccount;
        KewlPlayerVideoHolder.debugEnabled = playerReady;
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * The tab shown to a signed-in user asks for its list (LegionMessageHttpMsg); the list's answer is handed to the page
     * as the repository hands it (message 101, the answer's videos in HomePageDataMgr under the page's key: the answer's
     * own keys are hidden).
     */
    private void openWithVideos(VideoDataInfo... videos) {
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
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new VideoGirlFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        ShadowLooper.idleMainLooper();

        HttpMsg asked = RechargePageTest.SentRequests.sent.get(RechargePageTest.SentRequests.sent.size() - 1);
        assertTrue(asked instanceof LegionMessageHttpMsg);
        for (VideoDataInfo video : videos) {
            HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, page.adapter.dataKey, video, true);
        }
        VideoListDownloadWrapper$MsgResultInfo answer = new VideoListDownloadWrapper$MsgResultInfo();
        answer.result = 1;
        answer.fromHead = true;
        page.listHandler.sendMessage(Message.obtain(null, 101, answer));
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from the page's window. */
    private void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = home.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A listed video's card shows its host's name over its cover, and a finger's tap on the cover opens the room's player. */
    @Test
    public void aListedVideoShowsItsHostAndATapOpensTheRoom() {
        VideoDataInfo video = new VideoDataInfo("{}");
        video.setUname("Ann");
        openWithVideos(video);

        View card = page.recyclerView.getChildAt(0);
        TextView name = card.findViewById(R.id.user_name_tv);
        assertEquals("Ann", name.getText().toString());
        assertTrue(name.isShown() && name.getHeight() > 0);
        tap(card.findViewById(R.id.img_video_shot));

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** An empty answer shows the page's tip over the list, with its words. */
    @Test
    public void anEmptyListShowsItsTip() {
        openWithVideos();

        TextView tip = page.newVideoResultView;
        assertTrue(tip.isShown() && tip.getHeight() > 0);
        assertEquals(home.getString(R.string.video_new_on_result), tip.getText().toString());
    }
}

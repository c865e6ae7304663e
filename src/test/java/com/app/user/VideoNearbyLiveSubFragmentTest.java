package com.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.R;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.loc.LocationUtil;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home page's nearby tab (HomeTabLayoutUtil.createFragment for TAB_NEARBY), started as its pager starts it: it asks
 * for its list and shows the answer's videos in a grid, a tap on one opening its room.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class VideoNearbyLiveSubFragmentTest {
    private AccountInfo savedAccount;
    private boolean playerReady;
    private ActivityController<FragmentActivity> screen;
    private FragmentActivity home;
    private VideoNearbyLiveSubFragment page;
    private LiveSdkListener savedNavigator;
    private Field locationApi;
    private Object savedLocation;

    @After
    public void tearDown() throws Exception {
        com.app.kewlplayer.KewlPlayerVideoHolder.sInstances.clear(); // the players a tap opened: a later test's releaseAll would stop on them
        // the page leaves the event bus (a later location change would reload it) and the room's block list callbacks
        screen.destroy();
        HomePageDataMgr.getInstance().removeConfig("" + page.listType);
        if (locationApi != null) {
            locationApi.set(LocationUtil.INSTANCE, savedLocation);
        }
        AccountManager2.instance.currentAccount = savedAccount;
        LiveSdkManager.getInstance().listener = savedNavigator;
        com.app.linkv.GenderSettings.genderLoaded = false; // as the app starts: the page's gender read set it
        KewlPlayerVideoHolder.debugEnabled = playerReady;
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * The tab shown to a signed-in user whose location is known asks for the nearby lives (ProfileQueryRequest); the answer is handed to the page as the repository
     * hands it (message 101, the answer's videos in HomePageDataMgr under the page's list type: the answer's own keys are
     * hidden). LocationApiImpl finds the system's location service by a hidden name, so LocationUtil is handed a
     * LocationApi whose status answers 0 (located) for the test.
     */
    private void openWithVideos(VideoDataInfo... videos) throws Exception {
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
        // the start's SDK navigator (FlavorInitTask), which the gender filter asks for
        savedNavigator = LiveSdkManager.getInstance().listener;
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance();
        locationApi = LocationUtil.class.getField("locationApi");
        savedLocation = locationApi.get(LocationUtil.INSTANCE);
        Class<?> api = locationApi.getType();
        locationApi.set(LocationUtil.INSTANCE, Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api},
                (proxy, method, args) -> method.getReturnType() == int.class ? 0 : null));
        screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        home = screen.get();
        page = new VideoNearbyLiveSubFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        ShadowLooper.idleMainLooper();

        HttpMsg asked = RechargePageTest.SentRequests.sent.get(RechargePageTest.SentRequests.sent.size() - 1);
        assertTrue(asked instanceof ProfileQueryRequest);
        for (VideoDataInfo video : videos) {
            HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, "" + page.listType, video, true);
        }
        VideoListDownloadWrapper$MsgResultInfo answer = new VideoListDownloadWrapper$MsgResultInfo();
        answer.result = 1;
        answer.fromHead = true;
        page.messageHandler.sendMessage(Message.obtain(null, 101, answer));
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

    /** The nearby lives fill the page three to a row, and a finger's tap on one opens the room's player. */
    @Test
    public void theNearbyLivesFillThePageThreeToARowAndATapOpensTheRoom() throws Exception {
        VideoDataInfo[] videos = new VideoDataInfo[3];
        for (int i = 0; i < videos.length; i++) {
            videos[i] = new VideoDataInfo("{}");
            videos[i].setVideosrc("http://127.0.0.1/live" + i);
        }
        openWithVideos(videos);

        RecyclerView list = page.recyclerView;
        View first = list.getChildAt(0), third = list.getChildAt(2);
        String seen = "list " + list.getWidth() + "x" + list.getHeight() + " page " + page.getView().getWidth() + "x"
                + page.getView().getHeight() + " first " + first.getWidth() + " third at " + third.getLeft() + "," + third.getTop();
        assertTrue(seen, list.getHeight() == page.getView().getHeight() && list.getWidth() == page.getView().getWidth());
        assertFalse(page.getView().findViewById(R.id.complete_view).isShown());
        assertTrue(seen, first.getWidth() > list.getWidth() / 4 && third.getTop() == first.getTop()
                && third.getRight() > list.getWidth() * 3 / 4);
        tap(third);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** An empty answer shows the page's tip over the list, with its words. */
    @Test
    public void anEmptyAnswerShowsItsTip() throws Exception {
        openWithVideos();

        TextView tip = page.emptyView;
        assertTrue(tip.isShown() && tip.getHeight() > 0);
        assertEquals(home.getString(R.string.video_nearby_on_result), tip.getText().toString());
    }
}

package com.cmcm.user.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppContext;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountActionUtil$QueryReplayVideoListMessage;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.LiveRecordFragment;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The own page's lives tab (MyAttributeFragment's pager, page 1): the user's replays, each opening the player. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MyAttributeLivesTest {
    private AccountInfo savedAccount;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        KewlPlayerVideoHolder.debugEnabled = false;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** The replay list's answer (what the tab's RecordResultCallback hands its handler) shows a row; a tap on it opens the player. */
    @Test
    public void aReplayOnTheLivesTabOpensThePlayer() {
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        me.nickname = "Me";
        AccountManager2.instance.currentAccount = me;
        FragmentActivity home = Robolectric.buildActivity(MyAttributeCoinsTest.Host.class).setup().get();
        MyAttributeFragment page = new MyAttributeFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        LiveRecordFragment lives = page.liveRecordFragment;

        AccountActionUtil$QueryReplayVideoListMessage.Result answer = new AccountActionUtil$QueryReplayVideoListMessage.Result();
        answer.videoList = new ArrayList<>();
        VideoDataInfo replay = new VideoDataInfo("v1");
        replay.setStatus(1); // a finished live kept for replay
        answer.videoList.add(replay);
        Message.obtain(lives.handler, 0, 1, 1, answer).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        KewlPlayerVideoHolder.debugEnabled = true;
        // row 0 is the tab's record-keeping head (record_vip_head), row 1 the replay: a finger taps the row's middle
        View row = lives.recycleRecord.findViewHolderForAdapterPosition(1).itemView;
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getWidth() / 2f, row.getHeight() / 2f, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getWidth() / 2f, row.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
    }
}

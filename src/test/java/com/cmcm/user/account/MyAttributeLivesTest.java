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
    private FragmentActivity home;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        KewlPlayerVideoHolder.debugEnabled = false;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** The replay list's answer (what the tab's RecordResultCallback hands its handler) shows a row; a tap on it opens the player. */
    @Test
    public void aReplayOnTheLivesTabOpensThePlayer() {
        LiveRecordFragment lives = showOneReplay(new AccountInfo());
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

    /**
     * A low VIP's lives tab heads its list with the VIP entry (record_vip_head's vip_item); for an account that
     * LiveRecordFragment does not send to the VIP page (AccountInfo.isVisible false) a tap on it shows the reseller tip.
     */
    @Test
    public void theLivesHeadsVipEntryAnswersATap() {
        AccountInfo me = new AccountInfo();
        me.coinBalance = 1;
        LiveRecordFragment lives = showOneReplay(me);
        View head = lives.recycleRecord.findViewHolderForAdapterPosition(0).itemView;
        View vip = head.findViewById(com.app.live.R.id.vip_item);
        android.graphics.Rect at = new android.graphics.Rect(0, 0, vip.getWidth(), vip.getHeight());
        ((android.view.ViewGroup) head).offsetDescendantRectToMyCoords(vip, at);
        long now = SystemClock.uptimeMillis();
        head.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        head.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(home.getString(com.app.live.R.string.vip_reseller_tip), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The own page (MyAttributeFragment) of the account, on its lives tab, once the replay list's answer with one replay came. */
    private LiveRecordFragment showOneReplay(AccountInfo me) {
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        savedAccount = AccountManager2.instance.currentAccount;
        me.userId = me.uid = "me";
        me.nickname = "Me";
        AccountManager2.instance.currentAccount = me;
        home = Robolectric.buildActivity(MyAttributeCoinsTest.Host.class).setup().get();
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
        return lives;
    }
}

package com.torrovex.video.chat.vcall.sevencontrol.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.AppContext;
import app.AppGlobals;
import app.vcall2.InviteRecentRequest;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.activity.VideoDataInfo;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.livesdk.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.vcall.sevencontrol.invite.InviteFansMessage$FansResult;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The live's share and invite panel, opened as the rooms open it (the common info's showShareVideoFragment). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ShareVideoFragmentTest {

    @After
    public void tearDown() {
        RechargePageTest.SentRequests.sent.clear();
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        AppContext.application = null;
        AppContextHolder.appContext = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The panel's tabs lie above its pages; a finger's tap on the fans tab turns to the fans list and shows the invite's finish button. */
    @Test
    public void theFansTabTurnsToTheFansListWithTheFinishButton() {
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        ShareVideoFragment panel = openPanelFor(live);

        fingerTap(panel.tabLayout.getTabAt(1));

        assertEquals(1, panel.viewPager.getCurrentItem());
        assertTrue(panel.viewPager.getHeight() > 0);
        assertTrue(panel.finishButton.isShown() && panel.finishButton.getHeight() > 0);
    }

    /**
     * The fans page lists the fans of its answer (VcallInviteFansFra's handler, message 1); a finger's tap on a fan's row
     * selects the fan for the invite (VcallInviteAdapter$1), and the finish button counts the fan and takes taps.
     */
    @Test
    public void aTapOnAFansRowSelectsTheFanToInvite() {
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        ShareVideoFragment panel = openPanelFor(live);
        AppContextHolder.appContext = AppGlobals.application; // the finish button's word
        panel.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        InviteFansMessage$FansResult answer = new InviteFansMessage$FansResult();
        answer.mList.add(new VcallInviteAdapter.User("f1", "Fan"));
        panel.fansFragment.messageHandler.obtainMessage(1, 1, 0, answer).sendToTarget();
        ShadowLooper.idleMainLooper();

        View row = panel.fansFragment.recyclerView.getChildAt(0).findViewById(R.id.layout_content);
        fingerTap(row);

        assertEquals("f1", panel.selectedUsers.get(0).uid);
        assertTrue(panel.finishButton.isClickable());
    }

    /**
     * The recent page's request (InviteRecentRequest) answered without its data reads as a failed answer, and the recent
     * page shows its empty view.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
    public void aRecentAnswerWithoutItsDataShowsTheEmptyRecentPage() {
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        ShareVideoFragment panel = openPanelFor(live);
        InviteRecentRequest ask = (InviteRecentRequest) RechargePageTest.SentRequests.sent.stream()
                .filter(m -> m instanceof InviteRecentRequest).findFirst().get();

        assertEquals(2, ask.onRawResultContent("{}"));
        ask.getCallBack().onResult(2, ask.getResultObj());
        ShadowLooper.idleMainLooper();

        assertTrue(panel.recentFragment.emptyView.isShown());
    }

    private static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The share tab (LiveRoomShareFragment) of a live whose vtype is not 0 shows its copy part: the share text, one of
     * live_room_share_content_array's with the host's name, on the screen above the share targets.
     */
    @Test
    public void theShareTabOfAVideoCallLiveShowsItsShareText() {
        VideoDataInfo live = new VideoDataInfo("{}");
        live.setUserId("h1");
        live.setVtype(1);
        ShareVideoFragment panel = openPanelFor(live);

        TextView text = panel.liveRoomFragment.getView().findViewById(com.app.livesdk.R.id.tv_share_content);
        assertTrue(text.isShown() && text.getHeight() > 0);
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("live room share url content"));
    }

    /** The panel opened as the rooms open it (the common info's showShareVideoFragment) on its share tab. */
    private static ShareVideoFragment openPanelFor(VideoDataInfo live) {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = AppContext.application = room.getApplication();
        MMKV.initialize(room);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Fresco.initialize(room);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        AppGlobals.commonInfo.showShareVideoFragment(room.getSupportFragmentManager(), null, true, live, false, false);
        ShadowLooper.idleMainLooper();
        ShareVideoFragment panel = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            panel = f instanceof ShareVideoFragment ? (ShareVideoFragment) f : panel;
        }
        return panel;
    }
}

package com.app.live.activity.classload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.live.request.LiveRequestMessage;
import com.app.common.http.HttpClient;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.live.activity.VideoDataInfo;
import com.app.live.pay.PaidLiveDanmakuController;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.PaidLiveBroadcastDialog;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ralviria.recordlib.service.util.NetworkMonitor;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The paid live's prompt (PaidLiveBroadcastDialog), as the player page shows it when the paid live info request answers with a paid live and no key. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, SentRequests.class})
public class PaidLiveBroadcastDialogTest {
    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    private AccountInfo account;

    @After
    public void tearDown() {
        AppGlobals.commonInfo = commonInfo;
        if (account != null) {
            AccountManager2.instance.currentAccount = account;
        }
        NetworkMonitor.networkInfo = null;
        HttpClient.instance = null;
        app.AppContext.context = null;
    }

    /**
     * The prompt shows the live's price above a pay button with its word, on the screen; a signed-in viewer's tap on the
     * pay button asks for the live's key (LiveVideoPlayerFragment$28.onPay; the answer, paid or not, is the server's),
     * and a finger's tap at its close closes the prompt and leaves the player page ($28.onClose).
     */
    @Test
    public void thePromptShowsItsPriceAPayTapAsksForTheKeyAndItsCloseLeavesThePage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        app.AppContext.context = AppGlobals.application; // the pay listener's
        MMKV.initialize(AppGlobals.application); // the accounts
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl(); // the cover's image request reads the device's speed
        Fresco.initialize(AppGlobals.application); // the host's cover
        FragmentActivity player = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveVideoPlayerFragment page = new LiveVideoPlayerFragment();
        page.activity = player;
        VideoDataInfo live = new VideoDataInfo("{}");
        live.videoId = "v1";
        page.videoInfo = live;
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.loginType = new ILoginRunner.LOGIN_TYPE(1); // signed in
        NetworkMonitor.networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        SentRequests.sent.clear();

        // as handlePaidLiveResult shows it for a paid live without its key (the player screen itself closes here: README)
        PaidLiveBroadcastDialog prompt = new PaidLiveBroadcastDialog(player);
        prompt.listener = new LiveVideoPlayerFragment$28(page);
        prompt.bind("Live", "A paid live", 30, 12, PaidLiveDanmakuController.formatVideoTime(live), "Host", null, live.isOnline());
        prompt.show();
        ShadowLooper.idleMainLooper();

        int dp = (int) player.getResources().getDisplayMetrics().density;
        Rect shown = new Rect();
        assertTrue(prompt.paidLivePayTextView.getGlobalVisibleRect(shown) && shown.width() >= 80 * dp && shown.height() >= 32 * dp);
        assertTrue(prompt.paidLivePayTextView.getText().length() > 0);
        assertTrue(prompt.avatarImageView.getWidth() >= 40 * dp && prompt.avatarImageView.getHeight() >= 40 * dp);
        assertTrue(prompt.goldenCountTextView.getGlobalVisibleRect(shown) && prompt.goldenCountTextView.getWidth() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the clock here starts at 0.1 s: the button takes taps 0.5 s after 0
        tapAtCentre(prompt.paidLivePayTextView);
        assertEquals("v1", SentRequests.sent.isEmpty() ? null : ((LiveRequestMessage) SentRequests.sent.get(0)).targetId);
        tapAtCentre(prompt.closeImageView);
        assertFalse(prompt.isShowing());
        assertTrue(player.isFinishing());
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}

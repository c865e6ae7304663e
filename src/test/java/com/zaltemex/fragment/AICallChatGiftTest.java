package com.zaltemex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.common.util.DeviceUtils;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.immsg.msg.LiveChatGiftContent;
import com.app.letter.view.chat.ChatGiftTabFragment;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.misatec.R;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.CallMsgManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargeDialogFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The AI call page opens on its own layout (no low-balance warning when the rate is within the account's gold): its gift button shows the gift panel, a gift of the call shows in its banner, and buy-more opens the recharge page. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class AICallChatGiftTest {

    @Test
    public void theAiCallsGiftPanelOpensAndItsGiftShows() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AICallChatFragment call = openCall(page);
        View root = call.getView();
        // the page shows whom the call is with
        assertEquals("Ann", call.userNameView.getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());

        call.giftButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, root.findViewById(R.id.fl_choose_gift).getVisibility());
        assertTrue(((ViewGroup) root.findViewById(R.id.ll_choose_gift)).getChildCount() > 0);

        // a gift of the call comes through the call messages to the page's banner
        LiveChatGiftContent gift = new LiveChatGiftContent();
        gift.setVid("call-1");
        gift.setName("caller");
        gift.setGiftName("rose");
        CallMsgManager.getInstance().onEventMainThread(gift);
        ShadowLooper.idleMainLooper();
        ViewGroup banner = root.findViewById(R.id.gift_container_layout);
        assertEquals("rose", ((TextView) banner.getChildAt(0).findViewById(R.id.giftName)).getText().toString());

        // buy more gold (the money manager's buy_gold_more): a tap closes the open gift panel, the next opens the recharge page
        call.moneyManager.buyGoldMoreText.performClick();
        assertEquals(View.GONE, call.giftManager.giftPanel.getVisibility());
        call.moneyManager.buyGoldMoreText.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((RechargeDialogFragment) call.pendingPurchase).isDialogShowing());
        page.getSupportFragmentManager().beginTransaction().remove(call).commitNow();
    }

    /** The gift panel shows its tabs over its pages and, under them in the panel, the coins and the recharge, which a finger's tap opens. */
    @Test
    public void theGiftPanelsCoinsAndRechargeStandUnderItsPages() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AICallChatFragment call = openCall(page);
        call.giftButton.performClick();
        ShadowLooper.idleMainLooper();
        ChatGiftTabFragment panel = (ChatGiftTabFragment) call.giftManager.giftFragment;
        View root = panel.getView();

        Rect tabs = boundsOf(root.findViewById(R.id.stl_gift_tab)), pages = boundsOf(root.findViewById(R.id.viewpager_content));
        Rect coins = boundsOf(panel.myCoinsView), recharge = boundsOf(panel.rechargeText), window = boundsOf(page.getWindow().getDecorView());
        String where = "tabs " + tabs + " pages " + pages + " coins " + coins + " recharge " + recharge + " window " + window;
        assertTrue(where, tabs.height() > 0 && tabs.bottom <= pages.top && pages.height() > 0 && coins.top >= pages.bottom
                && recharge.top >= pages.bottom && recharge.width() > 0 && recharge.bottom <= window.bottom && recharge.height() > 0);

        ChatFraBaseGiftPanelTest.fingerTap(panel.rechargeText);
        assertNotNull(panel.buyGoldHandle);
        page.getSupportFragmentManager().beginTransaction().remove(call).commitNow();
    }

    /**
     * The AI call opens with the peer's picture beside the name, and a finger's tap on the close icon asks whether to end
     * the call (showQuitDialog: ChatCallQuitDialog).
     */
    @Test
    public void theAiCallShowsThePeersPictureAndATapOnCloseAsksToEndIt() throws Exception {
        // the dialog manager and its activity watcher, as the app's start sets them up
        AppGlobals.application = RuntimeEnvironment.getApplication();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AICallChatFragment call = openCall(page);

        Rect avatar = boundsOf(call.avatarView), name = boundsOf(call.userNameView), close = boundsOf(call.closeButton);
        assertTrue("avatar " + avatar + " name " + name, avatar.width() >= 32 && avatar.height() >= 32
                && avatar.right <= name.left && avatar.centerY() > name.top && avatar.centerY() < name.bottom);
        assertTrue("close " + close, close.width() >= 24 && close.height() >= 24);
        View window = page.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, close.centerX(), close.centerY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, close.centerX(), close.centerY(), 0));
        ShadowLooper.idleMainLooper();
        // the newest window is the quit dialog's (dialog_chat_call_quit_layout)
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        View quit = WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
        assertTrue(quit.findViewById(R.id.txt_ok) != null && quit.findViewById(R.id.txt_cancel) != null);
        page.getSupportFragmentManager().beginTransaction().remove(call).commitNow();
    }

    private static Rect boundsOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The paying side of an AI call, as AICallActivity.showChatFragment hands it over, added over the page. */
    private static AICallChatFragment openCall(FragmentActivity page) {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        DeviceUtils.appContext = application;
        // the paying side of an AI call, as AICallActivity.showChatFragment hands it over
        AICallChatFragment call = new AICallChatFragment();
        call.userInfo = new ChatCallUserInfo();
        call.userInfo.userId = "ai-1";
        call.userInfo.nickname = "Ann";
        call.roomInfo = new ChatCallRoomInfo();
        call.roomInfo.vid = "call-1";
        call.roomInfo.calleeUid = "ai-1";
        call.callType = 1;
        // the call's rate within the account's gold (AccountInfo.ageValue2): no low-balance warning
        call.roomInfo.status = 10;
        AccountManager2.instance.getCurrentAccount().ageValue2 = 100;
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, call).commitNow();
        page.getSupportFragmentManager().executePendingTransactions();
        // the panel's recharge banner hides under a hidden tag key (GiftUtils.TAG_KEY_ID, which View.setTag refuses
        // here): it starts hidden, as with no banners
        ((ChatGiftTabFragment) call.giftManager.giftFragment).bannerManager.banner.setVisibility(View.GONE);
        ShadowLooper.idleMainLooper();
        return call;
    }

    @After
    public void tearDown() throws Exception {
        AccountManager2.instance.getCurrentAccount().ageValue2 = 0;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        DeviceUtils.appContext = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

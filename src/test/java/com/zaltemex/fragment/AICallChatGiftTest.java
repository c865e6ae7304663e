package com.zaltemex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.common.util.DeviceUtils;
import com.app.BloodEyeApplication;
import com.app.immsg.msg.LiveChatGiftContent;
import com.app.letter.view.chat.ChatGiftTabFragment;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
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
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        DeviceUtils.appContext = application;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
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

    @After
    public void tearDown() {
        AccountManager2.instance.getCurrentAccount().ageValue2 = 0;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        DeviceUtils.appContext = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }
}

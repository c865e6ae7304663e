package com.app.market.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.dynamic.request.ApiRequestMessage;
import app.live.net.LiveApiRequest;
import app.model7.ItemInfo;
import com.app.BloodEyeApplication;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.common.util.DisplayUtils;
import com.app.live.uicommon.R;
import com.app.market.model.AnchorExcitationInfoMessage$Result;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The host's coupon exchange page of the activity center (AnchorExcitationFragment, a template 2 activity's tab). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AnchorExcitationFragmentTest {
    private final Application savedApplication = AppGlobals.application;
    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;

    @After
    public void tearDown() {
        RechargePageTest.SentRequests.sent.clear();
        AppGlobals.application = savedApplication;
        AppGlobals.commonInfo = commonInfo;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The page opened in a plain activity and given the reward info answer for a host holding 5 coupons, with two rewards of 3. */
    private AnchorExcitationFragment answered(AnchorExcitationInfoMessage$Result answer) {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnchorExcitationFragment page = new AnchorExcitationFragment();
        page.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        answer.currentCoupon = 5;
        answer.rewardItemList = new ArrayList<>();
        for (String title : new String[] {"frame", "badge"}) {
            ItemInfo reward = new ItemInfo();
            reward.title = title;
            reward.width = 3; // coupons it costs
            answer.rewardItemList.add(reward);
        }
        for (Object sent : new ArrayList<>(RechargePageTest.SentRequests.sent)) {
            ((ApiRequestMessage) sent).getCallBack().onResult(1, answer); // the page's requests: the reward info
        }
        ShadowLooper.idleMainLooper();
        RechargePageTest.SentRequests.sent.clear();
        return page;
    }

    /** A finger's tap (down and up) at the middle of the view, dispatched from its window. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The page's answer lists the rewards three a row (AnchorRewardAdapter): each shows its picture over its amount and
     * the coupons it costs beside the coupon's icon, and a finger's tap on a reward's get button asks for that reward.
     */
    @Test
    @Config(qualifiers = "w320dp-h1000dp") // the rewards stand under the page's other sections
    public void aRewardShowsItsPictureAndCostAndATapOnItsGetButtonAsksForIt() {
        AnchorExcitationFragment page = answered(new AnchorExcitationInfoMessage$Result());

        View reward = page.exchangeList.getChildAt(0);
        View picture = reward.findViewById(R.id.reward_icon);
        View couponIcon = reward.findViewById(R.id.reward_need_coupon_icon);
        View cost = reward.findViewById(R.id.reward_need_coupon_num);
        View get = reward.findViewById(R.id.reward_got);
        assertTrue("the picture", picture.getWidth() >= DisplayUtils.dipToPx(40) && picture.getHeight() >= DisplayUtils.dipToPx(40));
        assertTrue("the coupon's icon beside the cost", couponIcon.getWidth() > 0 && cost.getLeft() >= couponIcon.getRight());
        assertTrue("a third of the page within its margins", reward.getWidth() * 3 >= page.getView().getWidth() - DisplayUtils.dipToPx(32));
        tap(get);

        assertFalse(get.isEnabled());
        assertEquals("frame", ((ApiRequestMessage) RechargePageTest.SentRequests.sent.get(0)).secondValue);
    }

    /**
     * The live time's section shows its card under its title: the time icon beside the hours streamed, the coupon's
     * picture and the coupons earned, and the get button with its word at the card's end, which a finger's tap (2 coupons
     * earned) disables and which asks for the live time's coupons (type 1).
     */
    @Test
    public void theLiveCardShowsTheCouponsEarnedAndItsGetButtonAsksForThem() {
        AnchorExcitationInfoMessage$Result answer = new AnchorExcitationInfoMessage$Result();
        answer.liveTiemPre = 3600; // a coupon an hour
        answer.liveLength = 7200;
        answer.couponName = "tickets";
        AnchorExcitationFragment page = answered(answer);

        View card = page.getView().findViewById(R.id.actcenter_anchor_live_receive);
        View icon = card.findViewById(R.id.left_icon);
        Button get = card.findViewById(R.id.coupon_got);
        assertTrue("card under the title", card.getTop() >= page.liveTitleView.getBottom() && page.liveTitleView.getHeight() > 0);
        assertTrue("time icon " + icon.getWidth(), icon.getWidth() >= DisplayUtils.dipToPx(16) && icon.getHeight() >= DisplayUtils.dipToPx(16));
        assertTrue("hours beside it", page.liveLeftNum.getLeft() >= icon.getRight() && page.liveLeftNum.getWidth() > 0);
        assertTrue("coupons before the button", page.liveRightIcon.getWidth() > 0 && page.liveRightNum.getRight() <= get.getLeft());
        assertTrue("button at the end with its word", get.getRight() <= card.getWidth() && get.getText().length() > 0);
        tap(get);

        assertFalse(get.isEnabled());
        assertEquals(1, ((LiveApiRequest) RechargePageTest.SentRequests.sent.get(0)).index);
    }
}

package com.app.market.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.dynamic.request.ApiRequestMessage;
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
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    /**
     * The page's answer lists the rewards three a row (AnchorRewardAdapter): each shows its picture over its amount and
     * the coupons it costs beside the coupon's icon, and a finger's tap on a reward's get button asks for that reward.
     */
    @Test
    @Config(qualifiers = "w320dp-h1000dp") // the rewards stand under the page's other sections
    public void aRewardShowsItsPictureAndCostAndATapOnItsGetButtonAsksForIt() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnchorExcitationFragment page = new AnchorExcitationFragment();
        page.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        AnchorExcitationInfoMessage$Result answer = new AnchorExcitationInfoMessage$Result();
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
        View window = activity.getWindow().getDecorView();

        View reward = page.exchangeList.getChildAt(0);
        View picture = reward.findViewById(R.id.reward_icon);
        View couponIcon = reward.findViewById(R.id.reward_need_coupon_icon);
        View cost = reward.findViewById(R.id.reward_need_coupon_num);
        View get = reward.findViewById(R.id.reward_got);
        assertTrue("the picture", picture.getWidth() >= DisplayUtils.dipToPx(40) && picture.getHeight() >= DisplayUtils.dipToPx(40));
        assertTrue("the coupon's icon beside the cost", couponIcon.getWidth() > 0 && cost.getLeft() >= couponIcon.getRight());
        RechargePageTest.SentRequests.sent.clear();
        int[] at = new int[2];
        get.getLocationInWindow(at);
        float x = at[0] + get.getWidth() / 2f, y = at[1] + get.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertFalse(get.isEnabled());
        assertEquals("frame", ((ApiRequestMessage) RechargePageTest.SentRequests.sent.get(0)).secondValue);
    }
}

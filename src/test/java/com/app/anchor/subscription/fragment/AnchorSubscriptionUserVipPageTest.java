package com.app.anchor.subscription.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.net.http.UserSessionRequest;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubListPair;
import com.app.anchor.subscription.bean.AnchorSubPageInfo;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.anchor.subscription.message.AnchorSubGearListMessage;
import com.app.common.http.HttpMsg;
import com.app.anchor.subscribe.AnchorSubscribeNextAction;
import com.app.anchor.subscription.AnchorSubscriptionInterface;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.anchor.subscription.dialog.AnchorSubscriptionVipListDialog;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The host subscription's VIP page, opened as a room opens it for a subscribed viewer (AnchorSubscriptionUserDialog.newVipInstance). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AnchorSubscriptionUserVipPageTest {
    private final Application savedApplication = AppGlobals.application;
    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    private AccountInfo savedAccount;

    @After
    public void tearDown() throws Exception {
        RechargePageTest.SentRequests.sent.clear();
        AccountManager2.instance.currentAccount = savedAccount;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.application = savedApplication;
        AppGlobals.commonInfo = commonInfo;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * A subscribed viewer's VIP page, opened as the room opens it (AnchorSubscriptionUserDialog.newVipInstance, the VIP info
     * then asked for and answered): the privileges show as tiles of the grid, the members' count shows on its background,
     * and a finger's tap there opens the members' list (AnchorSubscriptionVipListDialog), whose answer shows a member's row
     * with the name and the former members' title.
     */
    @Test
    public void theMembersCountShowsAndATapOpensTheMembersList() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AnchorSubVipInfo vipInfo = new AnchorSubVipInfo();
        vipInfo.status = 1;
        vipInfo.rank = 12;
        AnchorSubPageInfo gears = new AnchorSubPageInfo();
        gears.list = new ArrayList<>();
        AnchorSubscriptionUserVipFragment page = openVipPage(vipInfo, gears);
        assertTrue(page.topInfoValueText.isShown());
        assertEquals("12", page.topInfoValueText.getText().toString());
        View privilege = page.privilegeList.getChildAt(0); // a privilege's cell: a tile of the grid, its words shown
        assertTrue(privilege.getHeight() < page.getView().getHeight() / 3 && privilege.findViewById(R.id.desc_tv).isShown());
        tapAtTheCentreOf(page.topVipNumBg);

        AnchorSubscriptionVipListDialog list = null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof AnchorSubscriptionVipListDialog) {
                list = (AnchorSubscriptionVipListDialog) ((LMDialogFragment) f).proxy;
            }
        }
        AnchorSubUserInfo member = new AnchorSubUserInfo();
        member.userId = "m1";
        AnchorSubUserInfo former = new AnchorSubUserInfo();
        former.userId = "m2";
        UserSessionRequest request = (UserSessionRequest) RechargePageTest.SentRequests.sent.get(RechargePageTest.SentRequests.sent.size() - 1);
        request.getCallBack().onResult(1, new AnchorSubListPair(new ArrayList<>(Collections.singletonList(member)),
                new ArrayList<>(Collections.singletonList(former))));
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup rows = (ViewGroup) list.findDialogView(R.id.list_rv);
        TextView name = rows.getChildAt(0).findViewById(R.id.name_tv);
        assertEquals("m1", name.getText().toString());
        assertTrue(name.isShown() && name.getWidth() > 0);
        TextView title = rows.getChildAt(1).findViewById(R.id.title_tv);
        assertEquals(application.getString(R.string.anchor_sub_history_title), title.getText().toString());
    }

    /**
     * A viewer's subscribe opens the dialog's pay page (AnchorSubscriptionUserDialog.newInstance, as the profile and the room
     * do; its page type and data go under hidden keys, which collide here, so the pay page is then opened as the dialog's
     * page type 3 opens it, showPayPage): the page's bottom sheet (BottomSheetBehavior.from bottom_behavior_cl) stands expanded.
     */
    @Test
    public void theSubscribeOpensThePayPageWithItsBottomSheetExpanded() throws Exception {
        AnchorSubscriptionPayFragment page = (AnchorSubscriptionPayFragment) openPayPage().getInnerFragmentManager().findFragmentById(R.id.container_fl);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(page.bottomBehaviorLayout).getState());
    }

    /**
     * The pay page opens with its terms agreed (showPayPage): a finger's tap on the terms' mark withdraws the agreement
     * (the pay button's taps stop there), and a finger's tap on the title's close closes the dialog.
     */
    @Test
    public void thePayPagesTermsMarkWithdrawsTheTermsAndItsCloseClosesTheDialog() throws Exception {
        AnchorSubscriptionUserDialog dialog = openPayPage();
        AnchorSubscriptionPayFragment page = (AnchorSubscriptionPayFragment) dialog.getInnerFragmentManager().findFragmentById(R.id.container_fl);
        assertTrue("terms mark " + page.termsSelectImage.getWidth() + " agreed " + page.termsAccepted,
                page.termsSelectImage.getWidth() > 0 && page.termsAccepted);
        // the gears' answer (the page's last request) ends the page's loading
        List<HttpMsg> sent = RechargePageTest.SentRequests.sent;
        ((AnchorSubGearListMessage) sent.get(sent.size() - 1)).getCallBack().onResult(1, new AnchorSubPageInfo());
        shadowOf(Looper.getMainLooper()).idle();
        tapAtTheCentreOf(page.termsSelectImage);
        assertFalse(page.termsAccepted);

        tapAtTheCentreOf(page.titleCloseImage);
        assertFalse(dialog.isShowing());
    }

    /** The subscribe dialog (newInstance, as the profile and the room open it) on its pay page, opened as page type 3 opens it. */
    private AnchorSubscriptionUserDialog openPayPage() throws Exception {
        FragmentActivity activity = startedActivity(RuntimeEnvironment.getApplication());
        AnchorSubscriptionUserDialog dialog = AnchorSubscriptionUserDialog.newInstance(activity.getSupportFragmentManager(), "h1", "host", "", "r1",
                null, false, AnchorSubscribeNextAction.NONE, "first");
        shadowOf(Looper.getMainLooper()).idle();
        // the VIP page that it shows first ends its loading on its VIP info's and gears' answers
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(0)).getCallBack().onResult(1, new AnchorSubVipInfo());
        shadowOf(Looper.getMainLooper()).idle();
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(1)).getCallBack().onResult(1, new AnchorSubPageInfo());
        shadowOf(Looper.getMainLooper()).idle();
        dialog.pageController.showPayPage("h1", "host", "", "r1", null, false, AnchorSubscribeNextAction.NONE, "first", AnchorSubscriptionInterface.PageAnim.NONE);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * A not yet subscribed viewer's pay sheet: a finger's tap on the pay button (its terms agreed, as the page opens) opens
     * the sheet, which shows the gears' cards and the payment method's chip; a finger's tap on the second card chooses that
     * gear.
     */
    @Test
    public void aTapOnAGearsCardInTheOpenedPaySheetChoosesTheGear() throws Exception {
        AnchorSubPageInfo gears = new AnchorSubPageInfo();
        gears.list = new ArrayList<>(java.util.Arrays.asList(gear("g1", 100), gear("g2", 200)));
        gears.otherList = new ArrayList<>(Collections.singletonList(3));
        AnchorSubscriptionUserVipFragment page = openVipPage(new AnchorSubVipInfo(), gears);

        tapAtTheCentreOf(page.payBgView);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the sheet settles open
        View second = page.gearList.getChildAt(1);
        assertTrue(second.isShown() && second.getHeight() > 0);
        View method = page.paymentMethodList.getChildAt(0).findViewById(R.id.payment_type_tv); // the coins' chip
        assertTrue(method.getGlobalVisibleRect(new android.graphics.Rect()));
        tapAtTheCentreOf(second);

        assertEquals("g2", page.gearAdapter.getSelectGearInfo().gearId);
    }

    /** A gear paid in coins (billing 3), as the gears' answer parses it. */
    private static AnchorSubGearInfo gear(String id, int coins) {
        AnchorSubGearInfo gear = new AnchorSubGearInfo();
        gear.gearId = id;
        gear.intervalCount = 1;
        AnchorSubPaymentInfo payment = new AnchorSubPaymentInfo();
        payment.payFlag = 1;
        payment.primaryValue = coins;
        payment.currencyType = AnchorSubGearInfo.CurrencyType.GOLD;
        gear.paymentMap.put(3, payment);
        return gear;
    }

    /**
     * The VIP page opened as a room opens it for a subscribed viewer (AnchorSubscriptionUserDialog.newVipInstance), its VIP
     * info and gears answered (the gears' answer ends the loading).
     */
    private AnchorSubscriptionUserVipFragment openVipPage(AnchorSubVipInfo vipInfo, AnchorSubPageInfo gears) throws Exception {
        FragmentActivity activity = startedActivity(RuntimeEnvironment.getApplication());
        // the room hands AnchorSubscribeKeys.subscribeKeyFirst as the source, a hidden string ("" here, which closes the dialog)
        AnchorSubscriptionUserDialog dialog = AnchorSubscriptionUserDialog.newVipInstance(activity.getSupportFragmentManager(), "h1", "host", "", "r1", null, "first");
        shadowOf(Looper.getMainLooper()).idle();
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(0)).getCallBack().onResult(1, vipInfo);
        shadowOf(Looper.getMainLooper()).idle();
        ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(1)).getCallBack().onResult(1, gears);
        shadowOf(Looper.getMainLooper()).idle();
        return (AnchorSubscriptionUserVipFragment) dialog.getInnerFragmentManager().findFragmentById(R.id.container_fl);
    }

    private FragmentActivity startedActivity(Application application) throws Exception {
        TeamPKInviteListTest.resetActivityWatcher();
        RechargePageTest.SentRequests.sent.clear(); // the page's own requests are taken by their place: none left from earlier tests
        AppGlobals.application = application;
        MMKV.initialize(application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(application);
        savedAccount = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void tapAtTheCentreOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

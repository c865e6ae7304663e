package com.app.live.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.guard.GuardFansInfo;
import app.guard.GuardInfos;
import chat.model.ArrayHolder;
import chat.model.ChatButton;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.legion.activity.LegionPowerSquareActivity;
import com.app.live.uicommon.R;
import com.app.immsg.msg.base.BaseContent;
import com.app.market.LMMarketActivity;
import com.app.notification.ActivityAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.GrowthFundInfo;
import com.app.user.account.activity.EditAttribActivity;
import com.app.user.fansTag.MyFansTagActivity;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.view.VipEntryView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The Me tab (MyAttributeFragmentNew with MyAttributeAdapter's rows) as the home screen shows it; no network here. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MyAttributePageTest {
    private AccountInfo savedAccount;
    private FragmentActivity page;
    private MyAttributeFragmentNew me;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        Fresco.initialize(AppGlobals.application);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        account.userId = account.uid = "u1";
        AccountManager2.instance.currentAccount = account;
        page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        me = new MyAttributeFragmentNew();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        HttpClient.instance = null;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The head (PersonalHeadViewHolder, item_personal_head) is the card of avatar, name, id and counts, less than the page high; a finger's tap on the avatar opens the user's own page. */
    @Test
    public void theHeadFitsOnThePageAndAFingersTapOnTheAvatarOpensTheUsersOwnPage() {
        View head = me.recyclerView.getChildAt(0);
        assertTrue(head.getHeight() < me.recyclerView.getHeight());

        tapAtCentre(head.findViewById(R.id.head_icon));

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(AnchorAct.class.getName(), opened.getComponent().getClassName());
        assertEquals("u1", opened.getStringExtra(BaseAnchorAct.EXTRA_ANCHOR_ID));
    }

    /** A VIP's head shows the VIP level badge (VipLevelView, as wide as the height it is given) beside the name; a finger's tap on it opens the VIP page (entry 1012). */
    @Test
    public void aVipsLevelBadgeShowsBesideTheNameAndAFingersTapOnItOpensTheVipPage() {
        AccountManager2.instance.currentAccount.vipLevelInfo = new BaseContent.VipLevelInfo();
        me.refreshItems();
        ShadowLooper.idleMainLooper();
        View badge = me.recyclerView.getChildAt(0).findViewById(R.id.vip_view);
        assertTrue("badge " + badge.getWidth() + "x" + badge.getHeight(), badge.getWidth() > 0 && badge.getHeight() > 0);

        tapAtCentre(badge);

        assertEquals(ActivityAct.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The VIP entry across the head (VipEntryView, item_vip_entry) is one row: its flag, then its words; a finger's tap on the words opens the VIP page (entry 1012). */
    @Test
    public void theVipEntryIsOneRowAndAFingersTapOnItsWordsOpensTheVipPage() {
        AccountManager2.instance.currentAccount.vipLevelInfo = new BaseContent.VipLevelInfo();
        VipEntryView entry = me.recyclerView.getChildAt(0).findViewById(R.id.me_vip_enter);
        int[] flag = new int[2], words = new int[2];
        entry.startFlagView.getLocationInWindow(flag);
        entry.descView.getLocationInWindow(words);
        assertTrue("flag " + entry.startFlagView.getWidth() + " at " + flag[0] + "," + flag[1] + ", words at " + words[0] + "," + words[1] + ", entry " + entry.getHeight(),
                entry.startFlagView.getWidth() > 0 && words[0] > flag[0] && words[1] < flag[1] + entry.startFlagView.getHeight() && entry.getHeight() <= 56 * page.getResources().getDisplayMetrics().density);

        tapAtCentre(entry.descView);

        assertEquals(ActivityAct.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A phone-login account (104) sees the password guide at the head's foot, with its word; a finger's tap on the word opens the profile editor. */
    @Test
    public void aPhoneAccountSeesThePasswordGuideAndAFingersTapOnItOpensTheEditor() {
        AccountManager2.instance.currentAccount.loginType = new ILoginRunner.LOGIN_TYPE(104);
        me.refreshItems();
        ShadowLooper.idleMainLooper();
        View guide = me.recyclerView.getChildAt(0).findViewById(R.id.fl_container);
        assertTrue("guide shown " + guide.isShown() + ", its children " + (guide instanceof ViewGroup ? ((ViewGroup) guide).getChildCount() : 0),
                guide.isShown() && guide instanceof ViewGroup && ((ViewGroup) guide).getChildAt(0) instanceof TextView);
        TextView word = (TextView) ((ViewGroup) guide).getChildAt(0);
        assertTrue(word.getText().length() > 0 && word.getWidth() > 0);

        tapAtCentre(word);

        assertEquals(EditAttribActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The list's rows (PersonalNormalViewHolder, item_personal_normal) are each an entry's line of icon, name and arrow: once
     * the list is scrolled to the fans tag row (2005), a finger's tap on its name opens it.
     */
    @Test
    public void aFingersTapOnARowsNameOpensItsEntry() {
        me.recyclerView.scrollToPosition(7);
        ShadowLooper.idleMainLooper();
        View fansTag = me.recyclerView.getLayoutManager().findViewByPosition(7);

        tapAtCentre(fansTag.findViewById(R.id.name_tv));

        assertEquals(MyFansTagActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The guards' answer (MyAttributeFragmentNew$6) shows their faces in the guard row (3011): each within the row, beside its name. */
    @Test
    public void theGuardsAnswerShowsTheirFacesWithinTheGuardRow() {
        ArrayList guards = new ArrayList();
        guards.add(new GuardFansInfo("g1", "", "Ann", 1, "", 1L, 1, false, false, 1, false, false, false));
        guards.add(new GuardFansInfo("g2", "", "Bob", 1, "", 1L, 1, false, false, 2, false, false, false));
        new MyAttributeFragmentNew$6(me).onResult(1, new GuardInfos(2, 1, 3, 1, guards));
        ShadowLooper.idleMainLooper();
        int position = me.attributeAdapter.items.indexOf(me.guardHolder);
        ((LinearLayoutManager) me.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        ShadowLooper.idleMainLooper();
        View row = me.recyclerView.getLayoutManager().findViewByPosition(position);

        View face = row.findViewById(R.id.top_img_03), name = row.findViewById(R.id.name_tv);
        int[] at = new int[2], rowAt = new int[2], nameAt = new int[2];
        face.getLocationInWindow(at);
        row.getLocationInWindow(rowAt);
        name.getLocationInWindow(nameAt);
        assertTrue("face " + face.getWidth() + "x" + face.getHeight() + " at " + at[1] + ", row " + rowAt[1] + "+" + row.getHeight(),
                face.isShown() && face.getHeight() >= 16 * page.getResources().getDisplayMetrics().density
                        && at[1] >= rowAt[1] && at[1] + face.getHeight() <= rowAt[1] + row.getHeight() && at[0] > nameAt[0] + name.getWidth());
        assertTrue(row.findViewById(R.id.top_img_02).isShown());
    }

    /** The entries row (PersonalFinanceViewHolder, item_personal_finance) is its grid alone: under it the legion's row (3013) shows, and a finger's tap on its name opens the legions. */
    @Test
    public void theListsRowsShowUnderTheEntriesRow() {
        ((LinearLayoutManager) me.recyclerView.getLayoutManager()).scrollToPositionWithOffset(1, 0); // the entries row at the top
        ShadowLooper.idleMainLooper();
        View legion = me.recyclerView.getLayoutManager().findViewByPosition(3);

        tapAtCentre(legion.findViewById(R.id.name_tv));

        assertEquals(LegionPowerSquareActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A big entry card (FinanceAdapter, item_me_two_type) is its title and description beside its picture; a finger's tap on the mall card's title opens the mall. */
    @Test
    public void aFingersTapOnTheMallCardOpensTheMall() {
        me.recyclerView.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        RecyclerView finance = me.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.listview);
        View mall = finance.getLayoutManager().findViewByPosition(1); // the entries 1001 (recharge) and 1009 (mall) are the cards

        tapAtCentre(mall.findViewById(R.id.tv_title));

        assertEquals(LMMarketActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A claimed growth fund shows its card first in the entries grid (item_growth_fund_and_piggy_bank_type, the banner alone); a finger's tap on the card opens its page. */
    @Test
    public void theGrowthFundsCardShowsFirstInTheEntriesAndATapOpensItsPage() {
        GrowthFundInfo fund = new GrowthFundInfo();
        fund.claimed = true;
        fund.tip = "tip";
        AccountManager2.instance.currentAccount.growthFundInfo = fund;
        me.refreshItems();
        me.recyclerView.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        RecyclerView finance = me.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.listview);
        View card = finance.getLayoutManager().findViewByPosition(0);
        assertTrue(card.getHeight() > 0 && card.getHeight() < finance.getWidth() / 2);

        tapAtCentre(card);

        assertEquals(ActivityAct.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The achievement entry tells the page that a check-in succeeded; the rows are built again from the account. An entry's
     * cell in the entries grid (FinanceAdapter, item_finance) is its icon over its name, and a finger's tap on the name runs it.
     */
    @Test
    public void theAchievementEntryRebuildsTheRowsFromTheAccount() {
        AccountManager2.instance.currentAccount.resellerFlag = 1; // the coin seller entry (1017) shows from now on
        me.recyclerView.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        RecyclerView finance = me.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.listview);
        View name = null;
        for (int i = 0; i < finance.getChildCount(); i++) {
            View icon = finance.getChildAt(i).findViewById(R.id.icon_view); // none in the big cards
            if (icon != null && Integer.valueOf(2006).equals(icon.getTag())) {
                name = finance.getChildAt(i).findViewById(R.id.name_view);
            }
        }
        tapAtCentre(name);

        boolean sellerShown = false;
        for (Object o : (java.util.List) ((ArrayHolder) me.attributeAdapter.items.get(1)).data) {
            sellerShown |= ((ChatButton) o).offsetX == 1017;
        }
        assertTrue(sellerShown);
    }

    private void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}

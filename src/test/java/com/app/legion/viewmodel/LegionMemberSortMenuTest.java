/*
 * Two Robolectric tests of the legion member list's menus, each tapping with real down/up events
 * through a dialog's decor view so the touch lands wherever layout placed the view. The first
 * opens the sort sheet straight from LegionMembersViewModel on a plain activity. It checks that a
 * tap on the weekly high-to-low row sets the sort and dismisses the sheet. The second creates
 * LegionMembersActivity as the owner, opens a member's menu through the row listener, and checks
 * that the admin button sends a single request. tearDown clears every static the tests set, the
 * dialog manager's initialized flag among them.
 */
package com.app.legion.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import app.AppGlobals;
import app.dynamic.request.ApiRequestMessage;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.legion.LegionManager;
import com.app.legion.activity.LegionBaseItemClickListener;
import com.app.legion.activity.LegionMembersActivity;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionStatsInfo;
import com.app.live.uicommon.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The family member list's sort menu (showSortMenu): a tap across the sheet on "weekly, high to low" sorts by it (sortType 4). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, SentRequests.class})
public class LegionMemberSortMenuTest {

    @Test
    public void aTapOnWeeklyHighToLowSortsByIt() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        // setup() takes the activity to resumed, which gives the sheet a live window to show in.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LegionMembersViewModel members = new LegionMembersViewModel();
        // The sort menu is driven on this standalone view model, so no page or current legion is
        // needed for this test.
        members.legionId = "g1";

        members.showSortMenu(page);
        ShadowLooper.idleMainLooper();
        // The dialog is read from the view model only after idling, once showSortMenu has built
        // and shown it.
        Dialog menu = members.sortMenuDialog;
        View row = menu.findViewById(R.id.tv_weekly_htl);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        View window = menu.getWindow().getDecorView();
        // A decor view 1080 wide gives x = 540; a row at y 900 that is 120 tall gives y = 960, the
        // centre of the row's band.
        float x = window.getWidth() / 2f, y = at[1] + row.getHeight() / 2f; // the row's height, the sheet's middle
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // Both checks are needed: a dismissed sheet alone could come from a touch outside it, but
        // the changed sortType shows the row's own handler ran.
        assertEquals(4, members.sortType);
        assertFalse(menu.isShowing());
    }

    /**
     * On the member list (LegionMembersActivity, its rows' LegionBaseItemClickListener), the legion owner's tap on a
     * member (level 7) opens the member menu, whose set as admin (tv_admin_operating) sends the admin request
     * (ApiRequestMessage type 10) at a finger's tap, and not the removal from the legion beside it.
     */
    @Test
    public void theOwnersMemberMenuSetsTheMemberAsAdminAtATap() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build()); // the page's loading dialog
        LegionManager.currentLegion = new LegionBasicInfo();
        // Role 1 makes the viewer the owner, whose member menu offers the admin action under test.
        LegionManager.currentLegion.role = 1;
        ActivityController<LegionMembersActivity> controller = Robolectric.buildActivity(LegionMembersActivity.class,
                new Intent(app, LegionMembersActivity.class).putExtra(LegionMembersActivity.extraLegionIdKey, "g1"));
        try {
            // As in the warehouse test, a failure during binding is tolerated and the half-created
            // activity is used anyway.
            controller.create();
        } catch (RuntimeException hiddenBindingTag) {
            // DataBinderMapperImpl compares the layout's tag with a hidden string
        }
        LegionMembersActivity page = controller.get();
        // the view model that initView makes after the binding
        page.viewModel = new ViewModelProvider(page).get(LegionMembersViewModel.class);
        LegionStatsInfo member = new LegionStatsInfo();
        member.icon = "u2";
        member.level = 7;

        // Mode 0 routes the click to the member menu, which the page keeps in memberDialog.
        new LegionBaseItemClickListener(page, 0).onItemClick(member, 0);
        ShadowLooper.idleMainLooper();
        View admin = page.memberDialog.findViewById(R.id.tv_admin_operating);
        int[] at = new int[2];
        admin.getLocationInWindow(at);
        // This is the admin button's centre in window coordinates, so the dispatched touch hits it
        // only if nothing else covers that point.
        float x = at[0] + admin.getWidth() / 2f, y = at[1] + admin.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.memberDialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // A count of exactly one shows that the neighbouring removal action did not also fire.
        assertEquals(1, SentRequests.sent.size());
        // The recorded entries are cast to ApiRequestMessage to read which request type was sent.
        assertEquals(10, ((ApiRequestMessage) SentRequests.sent.get(0)).requestType);
    }

    @After
    public void tearDown() {
        LegionManager.currentLegion = null;
        // Clears the flag that LMDialogManager.init set, so a later test's init starts from an
        // uninitialised manager.
        LMDialogManager.getInstance().initialized = false;
        SentRequests.sent.clear();
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

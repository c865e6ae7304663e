package com.app.activecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The activity center over a room (ChatFraBase.showActiveCenterDialog): its all button and the all list's back icon. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ActiveCenterDialogTest {

    @Test
    public void theAllListOpensAndItsBackIconClosesIt() throws Exception {
        ActiveCenterDialog dialog = open(null);

        tap(dialog.findDialogView(R.id.all));
        assertEquals(View.VISIBLE, dialog.contentLayout.getVisibility());
        tap(dialog.findDialogView(R.id.all_back_iv));
        assertEquals(View.GONE, dialog.contentLayout.getVisibility());
    }

    /**
     * The room's activity modules (14, the announced activities, each read under the hidden keys, so its name, list id, link and
     * icon all read the one value) make three tabs: they stand side by side in the tab row, each its icon beside its name, and a
     * finger's tap on the second turns the pager to it; in the all list each is a cell, its icon over its name, and a tap on the
     * third closes the list on the third page.
     */
    @Test
    public void theActivitiesShowAsTabsAndAsCellsOfTheAllListAndATapOnOneTurnsToIt() throws Exception {
        JSONArray announces = new JSONArray();
        for (int i = 0; i < 3; i++) {
            announces.put(new JSONObject().put("", "act" + i));
        }
        HashMap<Integer, JSONObject> modules = new HashMap<>();
        modules.put(14, new JSONObject().put("", announces));
        ActiveCenterDialog dialog = open(modules);
        float dp = dialog.activity.getResources().getDisplayMetrics().density;

        ViewGroup tabs = (ViewGroup) dialog.tabLayout.getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        View second = tabs.getChildAt(1), icon = second.findViewById(R.id.home_tab_icon), name = second.findViewById(R.id.home_tab_title);
        assertTrue("icon " + icon.getWidth() + "x" + icon.getHeight(), icon.getWidth() >= 16 * dp && icon.getHeight() >= 16 * dp);
        assertTrue("name " + name.getWidth(), name.getWidth() > 0 && ((TextView) name).getText().toString().equals("act1"));
        assertTrue("second tab at " + second.getLeft(), second.getLeft() >= tabs.getChildAt(0).getRight() && second.getRight() <= dialog.tabLayout.getWidth());
        tap(name);
        assertEquals(1, dialog.viewPager.getCurrentItem());

        tap(dialog.findDialogView(R.id.all));
        RecyclerView cells = dialog.contentList;
        assertEquals(3, cells.getChildCount());
        View third = cells.getChildAt(2), cellIcon = third.findViewById(R.id.home_tab_icon), cellName = third.findViewById(R.id.home_tab_title);
        assertTrue("cell icon " + cellIcon.getWidth() + "x" + cellIcon.getHeight(), cellIcon.getWidth() >= 32 * dp && cellIcon.getHeight() >= 32 * dp);
        assertTrue("cell name " + cellName.getWidth(), cellName.getWidth() > 0 && cellName.getTop() >= cellIcon.getBottom());
        tap(cellIcon);
        assertEquals(View.GONE, dialog.contentLayout.getVisibility());
        assertEquals(2, dialog.viewPager.getCurrentItem());
    }

    /**
     * The room's module 24 (its activity tabs, read under the hidden keys, so the tab list and the room parameters share one
     * key): a payload without a tab list opens the dialog with no tabs, and one whose list holds a non-object entry makes
     * tabs of the others.
     */
    @Test
    public void aModule24PayloadWithoutItsTabListOrWithANonObjectEntryStillOpens() throws Exception {
        HashMap<Integer, JSONObject> modules = new HashMap<>();
        modules.put(24, new JSONObject().put("", new JSONObject().put("", "{}")));
        assertEquals(0, open(modules).tabItems.size());
        tearDown();

        JSONArray tabs = new JSONArray().put(5).put(new JSONObject().put("", "act"));
        modules.put(24, new JSONObject().put("", new JSONObject().put("", new JSONObject().put("", tabs).toString())));
        ActiveCenterDialog dialog = open(modules);
        assertEquals(1, dialog.tabItems.size());
        assertEquals("act", ((ActiveItem) dialog.tabItems.get(0)).title);
    }

    /** The dialog as the room makes it (ChatFraBase.showActiveCenterDialog) over a page, the dialog manager set up as the start does. */
    private static ActiveCenterDialog open(HashMap<Integer, JSONObject> modules) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActiveCenterDialog dialog = new ActiveCenterDialog(new VideoDataInfo("v1"));
        dialog.activity = page;
        dialog.moduleMap = modules;
        dialog.showDialog(page.getSupportFragmentManager(), ActiveCenterDialog.CONTENT_TAG);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** A finger's tap at the middle of the view, through its window. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

package com.app.user.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.version.VersionInfo;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.bag.message.BagTypeMessage$Result;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The bag page's props tab (BagPropsFragment, as NewBagActivity makes it): the tab list answer (MultiTypeHttpMessage 25,
 * through BagResultCallback2) fills the row of inner tabs, each tab a pill of its own in the row, and a tap on a tab shows its page.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class BagPropsFragmentTest {

    private static BagPropsFragment answered(int... leftOut) {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BagPropsFragment props = new BagPropsFragment();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, props).commitNow();

        BagTypeMessage$Result answer = new BagTypeMessage$Result();
        answer.tabList = new ArrayList<>();
        for (int major : new int[] {1, 4, 5}) {
            VersionInfo tab = new VersionInfo();
            tab.major = major;
            tab.pinned = true;
            answer.tabList.add(tab);
        }
        for (int major : leftOut) {
            VersionInfo tab = new VersionInfo();
            tab.major = major;
            answer.tabList.add(tab);
        }
        new BagResultCallback2(props, 1).onResult(1, answer);
        ShadowLooper.idleMainLooper();
        return props;
    }

    @Test
    public void theTabAnswerFillsTheRowAndATabShowsItsPage() {
        BagPropsFragment props = answered();
        props.tabRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        props.tabRecycler.layout(0, 0, 1080, props.tabRecycler.getMeasuredHeight());

        // three tabs and the edit tab, side by side
        assertEquals(4, props.tabRecycler.getChildCount());
        View second = props.tabRecycler.getChildAt(1);
        assertTrue(second.getWidth() > 0 && second.getLeft() >= props.tabRecycler.getChildAt(0).getRight());
        second.performClick();
        assertEquals(1, props.viewPager.getCurrentItem());
        assertTrue(((VersionInfo) props.tabAdapter.tabs.get(1)).enabled);
    }

    /**
     * The row of tabs runs across the page's top with the arrow at its end, the tabs' pages under it fill the rest, and a
     * finger's tap on the arrow unfolds the row into a grid of three (BagPropsFragment.onClick).
     */
    @Test
    public void theArrowAtTheRowsEndUnfoldsTheTabsOverTheirPages() {
        BagPropsFragment props = answered();
        android.graphics.Rect row = at(props.tabRecycler), arrow = at(props.arrowImage), pages = at(props.viewPager);
        View root = props.getView();
        String all = "row " + row + " arrow " + arrow + " pages " + pages + " page " + root.getWidth() + "x" + root.getHeight();
        assertTrue(all, row.width() >= root.getWidth() / 2 && arrow.width() > 0 && arrow.left >= row.right
                && pages.top >= row.bottom && pages.top >= arrow.bottom && pages.height() >= root.getHeight() / 2);

        tap(props.arrowImage);
        assertTrue(props.expanded && props.tabRecycler.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
    }

    /**
     * A finger's tap on the edit tab (BagTabClickHandler) opens BagTabEditDialog: a tab shows in its grid as a pill with
     * its mark over the pill's top end, and a tap on the edit mark at the title's end, with nothing changed, closes it.
     * The tabs in use and those left out go under two hidden argument keys, which the stand-in decodes alike, so the
     * dialog reads the left-out list for both: the test leaves one tab out (major 6) and looks at the first grid.
     */
    @Test
    public void theEditTabOpensTheTabGridWhoseEditMarkCloses() {
        BagPropsFragment props = answered(6);
        tap(props.tabRecycler.getChildAt(3));
        com.app.user.bag.dialog.BagTabEditDialog edit = null;
        for (androidx.fragment.app.Fragment shown : props.getChildFragmentManager().getFragments()) {
            if (shown instanceof com.lorbenix.lmdialogcomponent.LMDialogFragment) {
                edit = (com.app.user.bag.dialog.BagTabEditDialog) ((com.lorbenix.lmdialogcomponent.LMDialogFragment) shown).proxy;
            }
        }
        View cell = edit.activatedFlow.getChildAt(0);
        View mark = cell.findViewById(com.app.live.R.id.bag_tab_edit), pill = cell.findViewById(com.app.live.R.id.bag_tab_title);
        android.graphics.Rect cellAt = at(cell), markAt = at(mark), pillAt = at(pill), editAt = at(edit.editView);
        String all = "cell " + cellAt + " pill " + pillAt + " mark " + markAt + " edit " + editAt;
        assertTrue(all, pillAt.height() > 0 && pillAt.width() >= cellAt.width() / 2 && markAt.width() > 0 && markAt.left > pillAt.centerX()
                && markAt.centerY() <= pillAt.centerY() && cellAt.contains(markAt) && editAt.width() > 0 && editAt.bottom <= cellAt.top);

        tap(edit.editView);
        assertTrue(!edit.isShowing());
    }

    private static void tap(View view) {
        android.graphics.Rect place = at(view);
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, 0, place.centerX(), place.centerY(), 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, 1, place.centerX(), place.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }

    private static android.graphics.Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new android.graphics.Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    @After
    public void tearDown() {
        HttpClient.instance = null;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

package com.app.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.util.DigestUtils;
import com.app.filter.message.FilterListMessage$Result;
import com.app.filter.view.FilterItemData;
import com.app.filter.message.SelfMaskListMessage$Result;
import com.app.common.download.DownloadTask;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.sticker.view.StickersFragment;
import com.app.sticker.view.StickersItem;
import com.app.sticker.view.StickersItemView2;
import com.app.sticker.view.StickersTabDialogFragment;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.msgcontent.AnchorStickerListMessage$Result;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class UpLiveActivityStickerCellTest {

    /**
     * A sticker tapped in the host's panel downloads (its cell shows "downloading", 4, its progress a bar over the
     * picture); the download's listener ($58) hands its states to the screen, which shows them on the cell: failed (3,
     * so a tap downloads it again, $54), and once downloaded, ready (1, so a tap puts it on the camera, $52).
     */
    @Test
    public void aStickersCellFollowsItsDownload() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        UpLiveActivity upLive = Robolectric.buildActivity(UpLiveActivity.class).create().get();
        upLive.recordClient.accelerometer.sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        StickersItem sticker = new StickersItem();
        sticker.id = "s1";
        sticker.url = "http://127.0.0.1/sticker/s1.zip";
        sticker.type = "";
        // the panel's sticker page showing the sticker's cell, not yet downloaded
        StickersItemView2 cell = new StickersItemView2(upLive);
        cell.setupView(sticker);
        cell.setStatus((byte) 2);
        upLive.stickersDialog = new StickersTabDialogFragment();
        upLive.stickersDialog.stickersFragment = new StickersFragment();
        GridView grid = new GridView(upLive);
        grid.setAdapter(new BaseAdapter() {
            public int getCount() { return 1; }
            public Object getItem(int position) { return sticker; }
            public long getItemId(int position) { return 0; }
            public View getView(int position, View view, ViewGroup parent) { return cell; }
        });
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 600);
        upLive.stickersDialog.stickersFragment.myGridView = grid;

        new UpLiveActivity$47(upLive).onStickerClicked(cell, sticker);
        assertEquals(4, cell.getStatus());
        // the downloading cell shows its progress as a bar over the sticker's picture, not over the whole cell
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 600);
        float dp = cell.getResources().getDisplayMetrics().density;
        assertTrue("progress " + cell.progressBar.getWidth() + "x" + cell.progressBar.getHeight() + " in " + cell.getWidth() + "x" + cell.getHeight(),
                cell.progressBar.getVisibility() == View.VISIBLE && cell.progressBar.getHeight() > 0 && cell.progressBar.getHeight() <= 12 * dp
                        && cell.progressBar.getWidth() > 0 && cell.progressBar.getWidth() <= cell.image.getWidth());
        DownloadTask task = new DownloadTask();
        task.tag = sticker.url;
        task.status = 5;
        new UpLiveActivity$58(upLive, sticker).onDownloadStateChanged(task);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, cell.getStatus());
        task.status = 4;
        upLive.onDownloadStateChanged(task);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cell.getStatus());
    }

    /**
     * The beauty and sticker panel's first page lists the stickers that the panel's request answers (UserApiMessage 9,
     * $48), once the filters ($49) and the self-mask backgrounds ($50) have answered too: its grid stands several cells
     * to a row, and a finger's tap on a sticker hands it to the screen, which starts its download.
     */
    @Test
    public void thePanelsStickersStandSeveralToARowAndATapStartsTheDownload() throws Exception {
        UpLiveActivity upLive = openPanel(new ArrayList<>());

        GridView grid = upLive.stickersDialog.stickersFragment.myGridView;
        View first = grid.getChildAt(1), second = grid.getChildAt(2);
        assertTrue("grid " + grid.getWidth() + "x" + grid.getHeight() + " first at " + first.getLeft() + "," + first.getTop()
                        + " " + first.getWidth() + " second at " + second.getLeft() + "," + second.getTop(),
                first.getWidth() > 0 && second.getTop() == first.getTop() && second.getLeft() >= first.getRight());
        tapAtCentre(second);
        assertEquals(4, ((StickersItemView2) second).getStatus());
    }

    /**
     * The panel's tabs (sticker_tab_dialog_fragment) stand across its top over its pages; a finger's tap on the filter tab
     * turns to the filter page (filter_dialog_uplive_fragment), whose grid stands several filters to a row, and a tap on a
     * filter hands it to the screen, which takes it (mStickerIndex).
     */
    @Test
    public void thePanelsTabsStandOverItsPagesAndTheFilterTabShowsTheFiltersSeveralToARow() throws Exception {
        ArrayList<FilterItemData> filters = new ArrayList<>();
        for (String name : new String[] {"Soft", "Warm"}) {
            FilterItemData filter = new FilterItemData();
            filter.key = filter.label = name;
            filters.add(filter);
        }
        UpLiveActivity upLive = openPanel(filters);
        StickersTabDialogFragment panel = upLive.stickersDialog;
        ViewGroup strip = (ViewGroup) ((ViewGroup) panel.tabLayout).getChildAt(0);
        View filterTab = strip.getChildAt(1);
        int[] tabsAt = new int[2], pagerAt = new int[2];
        panel.tabLayout.getLocationInWindow(tabsAt);
        panel.viewPager.getLocationInWindow(pagerAt);
        String where = "tabs " + panel.tabLayout.getWidth() + "x" + panel.tabLayout.getHeight() + " at " + tabsAt[1]
                + " pager at " + pagerAt[1] + " " + panel.viewPager.getWidth() + "x" + panel.viewPager.getHeight();
        assertTrue(where, panel.tabLayout.getWidth() == panel.viewPager.getWidth() && pagerAt[1] >= tabsAt[1] + panel.tabLayout.getHeight()
                && panel.viewPager.getHeight() > 0 && filterTab.getWidth() > 0);
        tapAtCentre(filterTab);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        panel.viewPager.computeScroll(); // the pager's scroll to the page, which its drawing steps
        assertEquals(1, panel.viewPager.getCurrentItem());

        GridView grid = panel.filterFragment.gridView;
        View none = grid.getChildAt(0), warm = grid.getChildAt(2);
        assertTrue("grid " + grid.getWidth() + "x" + grid.getHeight() + " none " + none.getLeft() + "," + none.getTop() + " warm "
                + warm.getLeft() + "," + warm.getTop(), none.getWidth() > 0 && warm.getTop() == none.getTop() && warm.getLeft() > none.getRight());
        tapAtCentre(warm);
        assertEquals(2, upLive.mStickerIndex);
    }

    /**
     * The host's screen shows the beauty and sticker panel on its sticker page (showStickersDialog) and the panel's three
     * requests answer: three stickers, the given filters (after the screen's own "no filter"), no backgrounds.
     */
    private static UpLiveActivity openPanel(ArrayList<FilterItemData> filterItems) throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        app.AppContext.context = app.AppContext.application = AppGlobals.application;
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        RechargePageTest.SentRequests.sent.clear();
        ActivityController<UpLiveActivity> screen = Robolectric.buildActivity(UpLiveActivity.class).create();
        UpLiveActivity upLive = screen.get();
        upLive.recordClient.accelerometer.sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        // the prepare page's cached user check digests with a hidden algorithm name
        DigestUtils.digest = MessageDigest.getInstance("SHA-256");
        screen.start().resume();
        upLive.showStickersDialog(1, upLive.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        AnchorStickerListMessage$Result stickers = new AnchorStickerListMessage$Result();
        stickers.stickersList = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            StickersItem sticker = new StickersItem();
            sticker.id = "s" + i;
            sticker.url = "http://127.0.0.1/sticker/s" + i + ".zip";
            sticker.type = "";
            stickers.stickersList.add(sticker);
        }
        FilterListMessage$Result filters = new FilterListMessage$Result();
        filters.filterItems = filterItems;
        SelfMaskListMessage$Result backgrounds = new SelfMaskListMessage$Result();
        backgrounds.selfMaskBgList = new ArrayList<>();
        new UpLiveActivity$49(upLive).onResult(1, filters);
        new UpLiveActivity$50(upLive).onResult(1, backgrounds);
        new UpLiveActivity$48(upLive).onResult(1, stickers);
        shadowOf(Looper.getMainLooper()).idle();
        return upLive;
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // a list's item takes its click once its pressed look has shown
        ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration(), TimeUnit.MILLISECONDS);
    }

    @After
    public void tearDown() {
        DigestUtils.digest = null;
        RechargePageTest.SentRequests.sent.clear(); // later tests answer the requests they find there by their place
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

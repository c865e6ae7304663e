/*
 * Lays out StickerListAdapter's first cell in a four-column GridView measured to 600 by 600 px on
 * a plain activity. The three tests check the picked cell's border, the picture's size and the
 * lock of a sticker above the host's level. cellOf sets up the application globals, MMKV and the
 * common info before building the page each time. tearDown nulls BloodEyeApplication's statics
 * afterwards.
 */
package com.app.sticker.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The self-mask background stickers' grid (StickerListAdapter, as SelfMaskBGFragment's grid shows it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class StickerListAdapterTest {

    /** The picked sticker's cell shows its border around the sticker. */
    @Test
    public void thePickedStickersCellShowsItsBorder() {
        // The same object is passed as both the sticker and the picked one, so the cell is the
        // selected cell.
        StickersItem sticker = sticker();

        StickersItemView2 cell = cellOf(sticker, sticker);
        assertTrue(cell.border.getVisibility() == View.VISIBLE && cell.border.getHeight() > 0);
    }

    /** A sticker's cell shows the sticker's picture within it. */
    @Test
    public void aStickersCellShowsItsPicture() {
        // Passing null as the picked sticker leaves no cell selected.
        StickersItemView2 cell = cellOf(sticker(), null);

        // The density is kept as a float here, so 40 * dp is exactly 40 dp: 60 px at density 1.5.
        float dp = cell.getResources().getDisplayMetrics().density;
        assertTrue("picture " + cell.image.getWidth() + "x" + cell.image.getHeight() + " in a cell " + cell.getHeight() + " high",
                cell.image.getWidth() >= 40 * dp && cell.image.getHeight() >= 40 * dp && cell.image.getBottom() <= cell.getHeight());
    }

    /** A sticker above the host's level (the account's anchor level 0) shows its lock in its cell. */
    @Test
    public void aStickerAboveTheHostsLevelShowsItsLock() {
        StickersItem sticker = sticker();
        // Level 5 is above the account's anchor level of 0, so the cell should show its lock.
        sticker.setAnchorLevel(5);

        StickersItemView2 cell = cellOf(sticker, null);
        android.graphics.Rect lock = new android.graphics.Rect();
        // getLocalVisibleRect returning true means some part of the lock is not clipped away by
        // its parents.
        assertTrue("lock " + cell.lockIcon.getWidth() + "x" + cell.lockIcon.getHeight(), cell.lockIcon.getVisibility() == View.VISIBLE
                && cell.lockIcon.getWidth() > 0 && cell.lockIcon.getHeight() > 0 && cell.lockIcon.getLocalVisibleRect(lock));
    }

    private static StickersItem sticker() {
        StickersItem sticker = new StickersItem();
        sticker.id = "s1";
        sticker.url = "http://127.0.0.1/sticker/s1.zip";
        sticker.type = "";
        return sticker;
    }

    /** The sticker's cell, as a grid 600 px wide of the page lays it out with the picked sticker given. */
    private static StickersItemView2 cellOf(StickersItem sticker, StickersItem picked) {
        // The globals and MMKV are set before the page and adapter are created, so both see the
        // test application from their start.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        StickerListAdapter adapter = new StickerListAdapter();
        adapter.context = page;
        adapter.stickers = new ArrayList<>(Collections.singletonList(sticker));
        adapter.selectedSticker = picked;
        GridView grid = new GridView(page);
        grid.setNumColumns(4);
        grid.setAdapter(adapter);
        // The grid is never attached to a window, so it is measured and laid out by hand at
        // exactly 600 px each way; four columns give cells about 150 px wide.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 600);
        // The adapter holds only one sticker, so child 0 is its only cell.
        return (StickersItemView2) grid.getChildAt(0);
    }

    @After
    public void tearDown() {
        // These statics outlive the test, so they are nulled to keep this test's application from
        // reaching the next test in the sandbox.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

package com.app.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The video chooser of the short video cut page, as the short video recorder's choose button opens it (ShortVidFra):
 * the device's videos (MediaUtils.queryVideos through ShortVideoRecorderWrapper) are listed, each its picture with its
 * length. A chosen video is cut by the recorder (a device), not run here; the title bar's back leaves.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ShortVideoCutActivityTest {
    private ActivityController<ShortVideoCutActivity> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
        LMDialogManager.getInstance().initialized = false;
        app.AppContext.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void theDevicesVideosAreListed() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        app.AppContext.context = application; // the start sets it; the video rows inflate through it
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build()); // as the start's DialogInitTask
        Robolectric.setupContentProvider(Videos.class, "media");
        ShortVideoCutActivity.start(application, 0, null, null, 0, false, null);
        page = Robolectric.buildActivity(ShortVideoCutActivity.class, Shadows.shadowOf(application).getNextStartedActivity()).setup();
        for (int i = 0; i < 50 && page.get().chooseFragment.adapter.getCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        ShadowLooper.idleMainLooper();

        assertEquals(1, page.get().chooseFragment.adapter.getCount());
        assertEquals(1, page.get().chooseFragment.gridView.getRefreshableView().getChildCount());
        // the video's picture has a size, its length written over its bottom
        View row = page.get().chooseFragment.gridView.getRefreshableView().getChildAt(0);
        View picture = row.findViewById(R.id.video_head), length = row.findViewById(R.id.video_time);
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(),
                picture.getWidth() > 0 && picture.getHeight() >= 80 * application.getResources().getDisplayMetrics().density);
        assertTrue(length.getWidth() > 0 && length.getBottom() <= picture.getBottom() && length.getTop() > picture.getTop());

        // the title bar's back sits above the videos, and a tap on it leaves
        View back = page.get().findViewById(R.id.left_area);
        assertTrue(back.getBottom() <= page.get().chooseFragment.gridView.getTop());
        int[] at = new int[2];
        back.getLocationInWindow(at);
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.get().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(page.get().isFinishing());
    }

    /** One 20 s video (the code's column names are hidden strings, "" at run time). */
    public static class Videos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{""});
            cursor.addRow(new Object[]{20000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

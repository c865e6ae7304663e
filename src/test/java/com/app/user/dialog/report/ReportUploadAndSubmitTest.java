/*
 * Tests the report and appeal dialog's sending paths and LiveReportUtil's uploads with every HTTP
 * request refused, so each network step fails at once. setUp sets the application globals, the app
 * context, MMKV and the application's base context. It also installs an HttpClient with
 * networkForbidden set as the shared instance; tearDown nulls the client and contexts again. The
 * dialog tests build ReportAndAppealDialog with the same report arguments, show it, and then drive
 * its presenter or tap its views at their window centres. The upload tests wait on a latch for the
 * callback, draining the main looper between waits, and then read the failure code.
 */
package com.app.user.dialog.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The report dialog's sending: a report's answer hides the loading that submitting showed (ReportPresenter$3/$4), and
 * a picture the user attaches is compressed and sent to the upload address the server gives (LiveReportUtil$3). No
 * network here: each request fails at once. A picked video's length is checked against the caller's limits before
 * its cover is made (LiveReportUtil$1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ReportUploadAndSubmitTest {

    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        // the start sets it; the upload reads the picture through it
        app.AppContext.context = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // A client with networkForbidden set replaces HttpClient.instance, so code that reaches
        // the shared instance gets no network.
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
    }

    @After
    public void tearDown() {
        HttpClient.instance = null;
        app.AppContext.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void aFailedReportHidesTheLoading() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReportAndAppealDialog dialog = new ReportAndAppealDialog(page);
        AccountInfo user = new AccountInfo();
        user.userId = "u1";
        dialog.setReportArgs(user, false, "u1", "u1", 1, "u1", null, 0, "", 0);
        dialog.showDialog(page.getSupportFragmentManager(), ReportAndAppealDialog.class.getName());
        ShadowLooper.idleMainLooper();

        // Submits with an empty map; with the network refused the request fails, and that answer
        // should hide the loading view submit showed.
        dialog.presenter.submit(new HashMap());
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, dialog.loadingView.getVisibility());
    }

    @Test
    public void aTapOnTheEvidencesAddOpensThePictureAndVideoChooser() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReportAndAppealDialog dialog = new ReportAndAppealDialog(page);
        AccountInfo user = new AccountInfo();
        user.userId = "u1";
        dialog.setReportArgs(user, false, "u1", "u1", 1, "u1", null, 0, "", 0);
        dialog.showDialog(page.getSupportFragmentManager(), ReportAndAppealDialog.class.getName());
        ShadowLooper.idleMainLooper();
        // The first child of the reason list is the evidence tile, and its picture view is the tap
        // target.
        View add = dialog.reasonListView.getChildAt(0).findViewById(com.app.live.R.id.item_edit_poster_img);
        // The chooser is checked hidden before the tap, so a VISIBLE afterwards comes from the tap
        // itself.
        assertEquals(View.GONE, dialog.choseView.getVisibility());

        int[] at = new int[2];
        add.getLocationInWindow(at);
        float x = at[0] + add.getWidth() / 2f, y = at[1] + add.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        add.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        add.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, dialog.choseView.getVisibility());
    }

    /**
     * A picture whose upload failed (no network) shows its tile with the retry over it; a finger's tap on the retry
     * uploads it again (failing again, with its toast), and a tap on its delete mark takes it out of the list.
     */
    @Test
    public void aFailedPicturesRetryAndDeleteTakeAFingersTap() throws Exception {
        File picture = new File(application.getCacheDir(), "gone.png"); // no file: its upload fails, its tile shows no picture
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReportAndAppealDialog dialog = new ReportAndAppealDialog(page);
        AccountInfo user = new AccountInfo();
        user.userId = "u1";
        dialog.setReportArgs(user, false, "u1", "u1", 1, "u1", null, 0, "", 0);
        dialog.showDialog(page.getSupportFragmentManager(), ReportAndAppealDialog.class.getName());
        ShadowLooper.idleMainLooper();
        dialog.presenter.onHandleCover(Uri.fromFile(picture)); // the picked picture, as the chooser's answer hands it
        // The first adapter item is the picture just handed in; polling its mediaType is how the
        // test learns the upload's outcome.
        ReportUploadItem item = (ReportUploadItem) dialog.imageAdapter.items.get(0);
        // Polls for up to 100 rounds of 50 ms, about 5 s. Each round sleeps so the worker can run
        // and drains the main looper so its posted result is applied. The loop stops as soon as
        // mediaType reaches 3, the value the assertion below expects.
        for (int i = 0; i < 100 && item.mediaType != 3; i++) {
            Thread.sleep(50); // the upload fails on its worker
            ShadowLooper.idleMainLooper();
        }
        View tile = dialog.reasonListView.getChildAt(0);
        View image = tile.findViewById(com.app.live.R.id.item_edit_poster_img);
        View retry = tile.findViewById(com.app.live.R.id.report_retry);
        View delete = tile.findViewById(com.app.live.R.id.item_badge);
        String where = "image " + rect(image) + " retry " + rect(retry) + " delete " + rect(delete);
        // The retry and delete views must lie inside the picture's rectangle and have usable
        // sizes, with retry at least 20 px wide and delete at least 16, so a finger's tap on them
        // can land.
        assertTrue(where, item.mediaType == 3 && image.getHeight() >= retry.getHeight() && retry.getWidth() >= 20
                && delete.getWidth() >= 16 && rect(image).contains(rect(retry)) && rect(image).contains(rect(delete)));

        // Toast count before the retry; the retried upload's failure should add exactly one.
        int failures = org.robolectric.shadows.ShadowToast.shownToastCount();
        fingerTap(retry);
        // Same 5 s polling as above, ending once a new toast has appeared.
        for (int i = 0; i < 100 && org.robolectric.shadows.ShadowToast.shownToastCount() == failures; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("the retried upload failed again", failures + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
        fingerTap(delete);
        // Checked right after the tap, because fingerTap drains the looper before returning.
        assertTrue(!dialog.imageAdapter.items.contains(item));
    }

    private static android.graphics.Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * Taps a view at its centre by sending DOWN and UP, 50 ms apart, to the view's root, then
     * drains the looper so the click has been handled when it returns.
     */
    private static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anAttachedPictureAsksForItsUploadAddress() throws Exception {
        // A real 40 by 40 PNG in the cache directory, so reading and compressing the picture can
        // succeed and the failure comes from the later address request.
        File picture = new File(application.getCacheDir(), "report.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The callback may run on a worker thread, so the code goes in an AtomicInteger and the
        // test waits on a latch of one.
        AtomicInteger failure = new AtomicInteger();
        CountDownLatch answered = new CountDownLatch(1);
        LiveReportUtil.startUpload(Uri.fromFile(picture), new LiveReportUtil$UploadCallback() {
            @Override
            public void onFailed(int code, Uri uri, String message) {
                failure.set(code);
                answered.countDown();
            }

            @Override
            public void onProgress(Uri uri, int progress) {
            }

            @Override
            public void onSuccess(Uri uri, String id, String url) {
                answered.countDown();
            }
        });
        // Waits up to 100 rounds of 100 ms, about 10 s, draining the main looper between waits in
        // case the answer is posted to it.
        for (int i = 0; i < 100 && !answered.await(100, TimeUnit.MILLISECONDS); i++) {
            ShadowLooper.idleMainLooper();
        }

        // 5: the upload address request failed (no network), so the picture was read, compressed and the address asked
        assertTrue(answered.getCount() == 0);
        // A zero latch count means a callback ran; the code then tells which failure it was.
        assertEquals(5, failure.get());
    }

    /** A picked video: its row holds 20 s (the code's column names are hidden strings, "" at run time). */
    public static class VideoProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its uri, projection or selection, gets the same one-column
            // cursor holding a single row.
            MatrixCursor cursor = new MatrixCursor(new String[]{""});
            // 20000 ms is 20 s, more than the 12000 ms upper limit the video test passes.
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

    @Test
    public void aGuideVideoLongerThanItsLimitIsRefused() throws Exception {
        // Registers the provider under the authority report.videos, so the content uri below
        // resolves to it.
        Robolectric.setupContentProvider(VideoProvider.class, "report.videos");
        // failure stays 0 unless onFailed runs; the latch lets the wait end as soon as either
        // callback answers.
        AtomicInteger failure = new AtomicInteger();
        CountDownLatch answered = new CountDownLatch(1);
        // the paid live's guide video: 100 MB, 8 s to 12 s (GuideVideoFragment.onActivityResult)
        LiveReportUtil.startUploadWithOptions(Uri.parse("content://report.videos/video/1"), new LiveReportUtil$UploadCallback() {
            @Override
            public void onFailed(int code, Uri uri, String message) {
                failure.set(code);
                answered.countDown();
            }

            @Override
            public void onProgress(Uri uri, int progress) {
            }

            @Override
            public void onSuccess(Uri uri, String id, String url) {
                answered.countDown();
            }
        }, 104857600L, 8000L, true, 12000L);
        // Same latch wait as in the picture test: up to 100 rounds of 100 ms, with the main looper
        // drained in between.
        for (int i = 0; i < 100 && !answered.await(100, TimeUnit.MILLISECONDS); i++) {
            ShadowLooper.idleMainLooper();
        }

        // 8: too long
        assertEquals(8, failure.get());
    }
}

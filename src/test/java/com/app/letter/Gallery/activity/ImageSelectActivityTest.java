package com.app.letter.Gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.imageload.SeenUrlTracker;
import com.app.BloodEyeApplication;
import com.app.chatview.R;
import com.app.letter.Gallery.bean.ImageFolderBean;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The letters' image picker (ImageSelectActivity, as FolderListActivity opens it on a folder), on the app's common info. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ImageSelectActivityTest {
    private final Application savedApplication = AppGlobals.application;
    private ActivityController<ImageSelectActivity> controller;
    private ActivityController<PreviewImageActivity> previewController;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy(); // the page leaves the event bus
        }
        if (previewController != null) {
            previewController.destroy();
        }
        ((List<?>) SeenUrlTracker.getInstance().firstUrl).clear();
        ((List<?>) SeenUrlTracker.getInstance().seenUrls).clear();
        AppGlobals.application = savedApplication;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * The operation bar shows the preview's words at its start and the send at its end; with a picture picked, a finger's
     * tap on the send hands it on and closes the page.
     */
    @Test
    public void thePreviewAndTheSendStandInTheBarAndTheSendClosesThePage() throws Exception {
        ImageSelectActivity page = openPage();
        ((List<ImageFolderBean>) SeenUrlTracker.getInstance().seenUrls).add(new ImageFolderBean());
        page.onItemClick(null, 0); // as the grid tells of a pick

        View bar = page.findViewById(R.id.ll_photo_operation);
        TextView scan = page.findViewById(R.id.tv_photo_scan), send = page.findViewById(R.id.tv_photo_ok);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("bar " + bar.getWidth() + "x" + bar.getHeight() + " scan " + scan.getLeft() + "+" + scan.getWidth() + "x" + scan.getHeight()
                        + " '" + scan.getText() + "' send " + send.getLeft() + "+" + send.getWidth() + "x" + send.getHeight(),
                scan.getText().length() > 0 && scan.getWidth() > 0 && scan.getHeight() >= 32 * dp && scan.getRight() <= bar.getWidth() / 2
                        && send.getLeft() >= bar.getWidth() / 2 && send.getWidth() >= 48 * dp && send.getHeight() >= 32 * dp
                        && send.getBottom() <= bar.getHeight());
        tapAtCentre(send);
        assertTrue(page.isFinishing());
    }

    /** The title bar shows the back, a finger's size, at its start and the page's title beside it; a tap on the back closes the page. */
    @Test
    public void theBackAndTheTitleStandInTheTitleBarAndTheBackClosesThePage() throws Exception {
        ImageSelectActivity page = openPage();
        View back = page.findViewById(R.id.img_left);
        TextView title = page.findViewById(R.id.title_left);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("back " + back.getLeft() + "+" + back.getWidth() + "x" + back.getHeight() + " title " + title.getLeft() + "+"
                        + title.getWidth() + "x" + title.getHeight() + " '" + title.getText() + "'",
                back.getLeft() == 0 && back.getWidth() >= 48 * dp && back.getHeight() >= 48 * dp && title.getLeft() >= back.getRight()
                        && title.getText().length() > 0 && title.getWidth() >= title.getPaint().measureText(title.getText().toString())
                        && title.getHeight() > 0 && title.getBottom() <= back.getBottom());
        tapAtCentre(back);
        assertTrue(page.isFinishing());
    }

    /**
     * The folder's pictures answered (message 11, as ImageUtils.loadFolderImages answers): the grid shows them four to a
     * row, each picture filling its cell under the select mark at its top end; a finger's tap on the mark picks the
     * picture, which the mark numbers.
     */
    @Test
    public void theFoldersPicturesStandFourToARowAndATapOnAMarkPicksThePicture() throws Exception {
        ImageSelectActivity page = openPage();
        ImageFolderBean first = new ImageFolderBean(), second = new ImageFolderBean();
        first.path = "/sdcard/a.jpg";
        second.path = "/sdcard/b.jpg";
        page.handler.sendMessage(page.handler.obtainMessage(11, new ArrayList<>(Arrays.asList(first, second))));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = page.findViewById(R.id.lv_photo_folder);
        View cell = grid.getChildAt(0), next = grid.getChildAt(1);
        View picture = cell.findViewById(R.id.iv_pic), hit = cell.findViewById(R.id.main_frame_layout);
        TextView mark = cell.findViewById(R.id.tv_select);
        float dp = page.getResources().getDisplayMetrics().density;
        String seen = "grid " + grid.getWidth() + " cell " + cell.getWidth() + "x" + cell.getHeight() + " next at " + next.getLeft() + ","
                + next.getTop() + " picture " + picture.getWidth() + "x" + picture.getHeight() + " mark " + mark.getLeft() + "+"
                + mark.getWidth() + " hit " + hit.getLeft() + "+" + hit.getWidth() + "x" + hit.getHeight();
        assertTrue(seen, cell.getWidth() == grid.getWidth() / 4 && cell.getHeight() > 0 && next.getTop() == cell.getTop()
                && next.getLeft() >= cell.getRight() && picture.getWidth() >= cell.getWidth() - 2 * dp
                && picture.getHeight() >= cell.getHeight() - 2 * dp && mark.getWidth() > 0 && mark.getRight() > cell.getWidth() * 3 / 4
                && hit.getWidth() >= 48 * dp && hit.getHeight() >= 48 * dp && hit.getRight() >= cell.getWidth() - 2 * dp);
        tapAtCentre(hit);

        assertEquals(Collections.singletonList(first), page.gridAdapter.selectedImages);
        assertEquals("1", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_select)).getText().toString());
    }

    /**
     * A picture picked, a tap on the bar's preview opens the preview (PreviewImageActivity, preview_image_activity): the
     * pager fills the page under the head bar (close at its start, a finger's size; the title; the send at its end, with
     * its words) and over the foot bar (the select area at its end); a finger's tap on the send hands the pick on and
     * closes the preview. (The preview's extras are hidden keys that collide, so it lists the tracker's firstUrl, which
     * the test fills with the pick.)
     */
    @Test
    public void thePreviewShowsItsBarsOverThePictureAndItsSendClosesIt() throws Exception {
        ImageSelectActivity page = openPage();
        ImageFolderBean picked = new ImageFolderBean();
        picked.path = "/sdcard/a.jpg";
        ((List<ImageFolderBean>) SeenUrlTracker.getInstance().seenUrls).add(picked);
        ((List<ImageFolderBean>) SeenUrlTracker.getInstance().firstUrl).add(picked);
        page.onItemClick(null, 0); // as the grid tells of a pick
        tapAtCentre(page.findViewById(R.id.tv_photo_scan));
        previewController = Robolectric.buildActivity(PreviewImageActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        PreviewImageActivity preview = previewController.get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = preview.findViewById(android.R.id.content);
        // looked up beside the page's own title and mark: the pager's pages hold these ids too
        View close = ((View) preview.titleView.getParent()).findViewById(R.id.iv_close_preview);
        View select = ((View) preview.checkView.getParent()).findViewById(R.id.tv_select_v);
        float dp = preview.getResources().getDisplayMetrics().density;
        int[] closeAt = new int[2], sendAt = new int[2], selectAt = new int[2];
        close.getLocationInWindow(closeAt);
        preview.sendButton.getLocationInWindow(sendAt);
        select.getLocationInWindow(selectAt);
        String seen = "page " + root.getWidth() + "x" + root.getHeight() + " pager " + preview.viewPager.getHeight() + " close " + closeAt[0]
                + "," + closeAt[1] + "+" + close.getWidth() + " send " + sendAt[0] + "+" + preview.sendButton.getWidth() + " '"
                + preview.sendButton.getText() + "' title '" + preview.titleView.getText() + "' select " + selectAt[0] + "," + selectAt[1]
                + "+" + select.getWidth();
        assertTrue(seen, preview.viewPager.getHeight() == root.getHeight() && close.getWidth() >= 48 * dp && closeAt[0] == 0
                && sendAt[0] + preview.sendButton.getWidth() > root.getWidth() - 16 * dp && sendAt[1] < 48 * dp
                && preview.sendButton.getText().length() > 0 && preview.titleView.getWidth() > 0
                && select.getWidth() >= 48 * dp && selectAt[0] + select.getWidth() == root.getWidth() && selectAt[1] > root.getHeight() / 2);
        tapAtCentre(preview.sendButton);
        assertTrue(preview.isFinishing());
    }

    private ImageSelectActivity openPage() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        controller = Robolectric.buildActivity(ImageSelectActivity.class);
        try {
            controller.create();
        } catch (RuntimeException hiddenThreadName) {
            // the folder's pictures load on a thread whose name is a hidden string, which PriorityThread refuses
        }
        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

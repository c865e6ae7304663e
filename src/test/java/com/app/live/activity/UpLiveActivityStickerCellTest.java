package com.app.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.download.DownloadTask;
import com.app.start.ShadowMMKV;
import com.app.sticker.view.StickersFragment;
import com.app.sticker.view.StickersItem;
import com.app.sticker.view.StickersItemView2;
import com.app.sticker.view.StickersTabDialogFragment;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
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

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

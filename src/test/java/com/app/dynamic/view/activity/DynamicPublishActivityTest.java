package com.app.dynamic.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.album.file.AlbumFileItem;
import com.app.album.file.AlbumFileType;
import com.app.common.common.ImageUriInfo;
import com.app.live.R;
import com.app.live.utils.FrescoHelper;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The moment publish page: its album sits in a bottom sheet under the album bar (AlbumBottomPresenter's preview and send
 * buttons); sending the picked pictures hands them to the page (DynamicPublishActivity$9), which hides the album sheet and
 * its bar and uploads them. Hidden colours parse through ShadowHiddenColor (the page's mention colour is one).
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class DynamicPublishActivityTest {
    private final Application savedApplication = AppGlobals.application;
    private final android.content.Context appContext = app.AppContext.context;
    private final Application contextApplication = app.AppContext.application;
    private ActivityController<DynamicPublishActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy(); // the page leaves the event bus
        }
        AppGlobals.application = savedApplication;
        app.AppContext.context = appContext;
        app.AppContext.application = contextApplication;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    @Test
    public void sendingThePickedPicturesClosesTheAlbumSheet() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        app.AppContext.context = app.AppContext.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // the launch starts the image pipeline before any page (the poster's avatar loads through it)
        FrescoHelper.initFresco();
        controller = Robolectric.buildActivity(DynamicPublishActivity.class).setup();
        DynamicPublishActivity page = controller.get();
        // the album open, as the album button opens it once the pictures may be read
        page.setPublishState(1);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, page.sheetBehavior.getState());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_album_bottom).getVisibility());

        AlbumFileItem item = new AlbumFileItem();
        item.type = AlbumFileType.ITEM_TYPE_IMAGE;
        ImageUriInfo picture = new ImageUriInfo();
        picture.path = "/sdcard/DCIM/moment.jpg";
        picture.title = "moment.jpg";
        picture.mimeType = "image/jpeg";
        item.data = picture;
        page.albumSelectViewModel.select(item);
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_photo_ok).performClick();

        assertEquals(2, page.sheetState);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, page.sheetBehavior.getState());
        assertEquals(View.GONE, page.findViewById(R.id.layout_album_bottom).getVisibility());
    }
}

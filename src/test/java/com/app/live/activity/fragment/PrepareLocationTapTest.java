package com.app.live.activity.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.view.BaseImageView;
import com.app.live.activity.UpLiveActivity;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.PermissionUtil;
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
public class PrepareLocationTapTest {

    /**
     * The prepare page's location icon (location_icon) takes the first commit's UpLivePrepareFragment50: with no
     * known location a tap asks for the location permission. The page's own listener only turned a flag over.
     * (The page is not started: its start stops on a hidden digest name; refreshLocation sets the icon's listener.)
     */
    @Test
    public void aTapOnTheLocationIconWithNoLocationAsksForThePermission() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        UpLiveActivity upLive = Robolectric.buildActivity(UpLiveActivity.class).create().get();
        UpLivePrepareFragment page = new UpLivePrepareFragment();
        page.liveActivity = upLive;
        page.setCoverView(new BaseImageView(upLive));
        page.locationText = new com.component.view.textview.LMTextView(upLive);

        page.refreshLocation();
        page.getCoverView().performClick();

        assertArrayEquals(PermissionUtil.permissionsApi30, shadowOf(upLive).getLastRequestedPermission().requestedPermissions);
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

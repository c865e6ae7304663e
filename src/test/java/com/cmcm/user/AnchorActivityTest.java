/*
 * Opens AnchorActivity through Robolectric's full lifecycle and checks that its fragment container
 * holds a LiveRecordFragment that has a view. setUp fills the app's globals and static instances
 * before the page is built, and tearDown clears BloodEyeApplication's statics so later tests don't
 * inherit them.
 */
package com.cmcm.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import androidx.fragment.app.Fragment;
import com.app.live.R;
import com.app.user.fra.LiveRecordFragment;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** My videos page: opening it places the replay list (LiveRecordFragment) in the page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AnchorActivityTest {

    /**
     * Both objects are created only for what their constructors do. The instances themselves are
     * not kept.
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void openingPlacesTheReplayList() {
        // setup() runs create, start, resume and visible, so fragment transactions made during
        // creation have been applied.
        ActivityController<AnchorActivity> page = Robolectric.buildActivity(AnchorActivity.class).setup();
        Fragment list = page.get().getSupportFragmentManager().findFragmentById(R.id.id_fragment_container);

        assertTrue(list instanceof LiveRecordFragment);
        // A view that is not null means the fragment got through view creation, not just
        // attachment.
        assertNotNull(list.getView());
    }
}

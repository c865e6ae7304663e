/*
 * Robolectric tests of two feature-tag list activities. setUp sets up the application globals and
 * a FragmentActivity to launch from. Each test builds one list activity from an intent and sets it
 * up. tapBack then checks that the back icon has a laid-out size and that clicking it finishes the
 * activity. tearDown destroys the built activity and clears the recorded requests and application
 * references.
 */
package com.app.homepage.view.card.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.base.DeviceUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The home feature tags' list pages (FeatureTagItemView): each shows its back icon, whose tap leaves the page. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class FeatureTagListPagesTest {
    // Kept so tearDown can destroy it; still null if a test fails before building it.
    private ActivityController<? extends Activity> page;
    private FragmentActivity from;

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        // The application object is only given the test application as its base context; it is
        // never created.
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // The launching activity; its shadow records any intent started from it.
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theGenderListsBackIconLeaves() {
        GenderVideoListActivity.launchWithType(from, 26); // the feature tag of code 6
        // The started intent is taken from the shadow, so the list activity gets exactly the
        // extras launchWithType put in it.
        page = Robolectric.buildActivity(GenderVideoListActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        tapBack(R.id.gender_video_back);
    }

    @Test
    public void theTalentListsBackIconLeaves() {
        Intent intent = new Intent(from, TalentVideoListActivity.class); // the feature tag of code 4
        // A byte 1 goes in under DeviceUtils.OPERATOR_KEY before the activity is set up.
        intent.putExtra(DeviceUtils.OPERATOR_KEY, (byte) 1);
        page = Robolectric.buildActivity(TalentVideoListActivity.class, intent).setup();
        tapBack(R.id.talent_video_back);
    }

    private void tapBack(int backId) {
        View back = page.get().findViewById(backId);
        // A zero width or height means the icon was not laid out, and that fails before any click.
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        // isFinishing turns true once finish() has been called, so a back that does nothing leaves
        // it false.
        assertTrue(page.get().isFinishing());
    }
}

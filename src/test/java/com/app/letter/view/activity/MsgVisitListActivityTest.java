package com.app.letter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.app.letter.view.fragment.MsgVisitListFra;
import com.app.live.R;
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

/** The visitors list: opening it for visits places the list page (MsgVisitListFra) with that page type. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MsgVisitListActivityTest {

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
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void openingForVisitsPlacesTheVisitList() {
        Intent visits = new Intent(RuntimeEnvironment.getApplication(), MsgVisitListActivity.class)
                .putExtra(MsgVisitListActivity.EXTRA_PAGE_TYPE, MsgVisitListFra.PageType.VISIT);
        ActivityController<MsgVisitListActivity> page = Robolectric.buildActivity(MsgVisitListActivity.class, visits).setup();
        Fragment list = page.get().getSupportFragmentManager().findFragmentById(R.id.content);

        assertEquals(MsgVisitListFra.class, list.getClass());
        assertEquals(MsgVisitListFra.PageType.VISIT, list.getArguments().getSerializable(MsgVisitListActivity.EXTRA_PAGE_TYPE));
        assertNotNull(list.getView());
    }
}

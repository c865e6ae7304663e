package com.app.letter.view.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import app.AppGlobals;
import com.app.BloodEyeApplication;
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

/** The kingdom list: opening it places its list page (KingdomListFrg) in the page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class KingdomListActivityTest {
    private android.os.Handler worker;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
        // the page's recent list goes to the letter store's worker, whose loads stop at MsgTypeHelper's hidden gender
        // codes and end its thread (a later send to it throws here): the worker's handler is taken away, as in SysMsgActivityTest
        worker = com.app.letter.data.DataController.getInstance().channel.handler;
        com.app.letter.data.DataController.getInstance().channel.handler = null;
    }

    @After
    public void tearDown() {
        com.app.letter.data.DataController.getInstance().channel.handler = worker;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void openingPlacesTheListPage() {
        ActivityController<KingdomListActivity> page = Robolectric.buildActivity(KingdomListActivity.class).setup();
        KingdomListActivity act = page.get();

        assertSame(act.kingdomListFragment, act.getSupportFragmentManager().findFragmentById(R.id.ll_container));
        assertNotNull(act.kingdomListFragment.getView());
    }
}

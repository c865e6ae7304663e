package com.app.live.activity;

import static org.junit.Assert.assertEquals;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UpLiveActivityEffectPanelTest {

    /**
     * The beauty and sticker panel tells its caller as it shows and as it closes (9aea3e702), so the prepare page and the
     * host room hide their bottom bar while it is up. (The screen is only created: the prepare page's start stops on a
     * hidden digest name.)
     */
    @Test
    public void thePanelTellsItsCallerWhenItShowsAndCloses() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        UpLiveActivity upLive = Robolectric.buildActivity(UpLiveActivity.class).create().get();
        List<String> told = new ArrayList<>();

        upLive.showStickersDialog(1, upLive.getSupportFragmentManager(), new UpLiveActivity.UpLiveEffectDialogFragmentCallBack() {
            @Override
            public void dialogHint() {
                told.add("closed");
            }

            @Override
            public void dialogShow() {
                told.add("shown");
            }
        });
        // the panel's own close (LMDialogFragment hands its proxy's dismiss listener the close)
        upLive.stickersDialog.dismissListener.onDismiss(upLive.stickersDialog);

        assertEquals(List.of("shown", "closed"), told);
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

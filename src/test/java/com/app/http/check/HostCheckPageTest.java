package com.app.http.check;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.component.view.textview.LMTextView;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class HostCheckPageTest {
    private final HostCheckModule$HostCheckModuleI startModule = HostCheckModuleHolder.module;

    private void start() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
    }

    /**
     * The host tip that says the network could not be repaired (state 5) opens the network check page when tapped:
     * the first commit's ClickDispatcher 2, the page's only opener (the tip's tap only hid it). The tip shows when
     * the cloud switch is on: here the test's module turns it on.
     */
    @Test
    public void theUnableTipOpensTheCheckPage() {
        start();
        HostCheckModuleImpl module = new HostCheckModuleImpl();
        HostCheckModuleHolder.module = (HostCheckModule$HostCheckModuleI) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HostCheckModule$HostCheckModuleI.class},
                (proxy, method, args) -> method.getName().equals("isHostCheckTipSwitch") ? Boolean.TRUE : method.invoke(module, args));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout tipContainer = new FrameLayout(home);
        HostCheckManager.INSTANCE.getToastStateManager().updateState(5);
        HostCheckManager.INSTANCE.getToastShown().set(false);

        HostCheckManager.INSTANCE.showHostCheckTip(AppGlobals.application, tipContainer);
        tipContainer.performClick();

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(HostCheckActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * The check page's upload button (shown once the check ends) sends the log through the first commit's
     * ClickDispatcher 1: the button is held, the log is saved and sent off the main thread, and the button then says
     * the upload is finished. Its own listener saved and sent on the main thread and never said so.
     */
    @Test
    public void theUploadButtonSaysWhenTheLogIsSent() throws Exception {
        start();
        HostCheckActivity page = Robolectric.buildActivity(HostCheckActivity.class).setup().get();
        new CheckRunnable(page, 0).run();
        LMTextView upload = page.findViewById(R.id.btnCheck);

        upload.performClick();
        String finished = ResourceManager.getInstance().getString(R.string.host_check_upload_finish);
        for (int i = 0; i < 100 && !finished.contentEquals(upload.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(finished, upload.getText().toString());
    }

    @After
    public void tearDown() {
        HostCheckModuleHolder.module = startModule;
        HostCheckManager.INSTANCE.getToastStateManager().setStateChangeListener(null);
        HostCheckManager.INSTANCE.getToastStateManager().updateState(0);
    }
}

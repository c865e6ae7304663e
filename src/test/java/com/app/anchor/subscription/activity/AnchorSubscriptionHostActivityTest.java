package com.app.anchor.subscription.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.anchor.subscription.fragment.AnchorSubscriptionHostDetailsFragment;
import com.app.anchor.subscription.fragment.AnchorSubscriptionMemberListFragment;
import app.net.http.UserSessionRequest;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.launch.task.DialogInitTask;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.PullDown;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.torrovex.money.view.RechargePageTest;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AnchorSubscriptionHostActivityTest {
    private final Application savedApplication = AppGlobals.application;
    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    private ActivityController<AnchorSubscriptionHostActivity> page;

    @After
    public void tearDown() {
        RechargePageTest.SentRequests.sent.clear();
        if (page != null) {
            page.destroy();
        }
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = savedApplication;
        AppGlobals.commonInfo = commonInfo;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    private void open() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        // the start's dialog task: the page's loading view is an LMDialog proxy
        new DialogInitTask(application).runTask();
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnchorSubscriptionHostActivity.start(from);

        page = Robolectric.buildActivity(AnchorSubscriptionHostActivity.class, shadowOf(from).getNextStartedActivity())
                .setup();
    }

    /**
     * The host's subscription page, opened as the app opens it (AnchorSubscriptionHostActivity.start), shows the host's
     * details page in its container (container_fl, a FrameLayout since a70700626: a plain View threw ClassCastException
     * in onStart). The details page sets its texts through LMTextView.setAppText(int), which AppKotlinRunner lets run
     * (under the plain runner it threw LinkageError on kotlin.reflect.p_2).
     */
    @Test
    public void opensWithTheHostsDetailsPage() {
        open();

        Fragment details = page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        assertTrue(details instanceof AnchorSubscriptionHostDetailsFragment);
        assertEquals(R.id.container_fl, ((View) details.getView().getParent()).getId());
    }

    @Test
    public void aPullDownTheHostsMemberListRefreshesIt() {
        open();
        AnchorSubscriptionHostDetailsFragment details = (AnchorSubscriptionHostDetailsFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        details.anchorGroupNumLinear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Object sent : RechargePageTest.SentRequests.sent) {
            if (sent instanceof UserSessionRequest) {
                ((UserSessionRequest) sent).getCallBack().onResult(2, null); // the first page failed
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        AnchorSubscriptionMemberListFragment members = (AnchorSubscriptionMemberListFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        assertFalse(members.refreshLayout.isRefreshing());

        PullDown.pull(members.refreshLayout);
        assertTrue(members.refreshLayout.isRefreshing());
    }
}

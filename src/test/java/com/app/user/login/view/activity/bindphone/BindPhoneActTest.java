package com.app.user.login.view.activity.bindphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import app.social.SocialBindPresenter;
import com.app.BloodEyeApplication;
import com.app.start.AppKotlinRunner;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.login.view.activity.SelectCountryAct;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The phone binding and unbinding pages, as the account connections' phone row opens them (SocialBindPresenter). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class BindPhoneActTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * Opened to bind a phone from the connections (mode 2), the page shows its title's back button, whose finger's tap
     * leaves the page (handleBack). (The get code button waits for a phone that passes a hidden
     * pattern, so the binding itself goes no further here.)
     */
    @Test
    public void theTitlesBackButtonLeavesThePage() {
        SocialBindPresenter phone = new SocialBindPresenter();
        phone.activity = openConnections();
        phone.release();
        BindPhoneAct page = Robolectric.buildActivity(BindPhoneAct.class,
                shadowOf(phone.activity).getNextStartedActivityForResult().intent).setup().get();

        tapAt(page, page.findViewById(R.id.img_back));

        assertTrue(page.isFinishing());
    }

    /** The binding page's phone entry (PhoneAccPwdLayout): a finger's tap on its country field opens the country list. */
    @Test
    public void theCountryFieldOpensTheCountryList() {
        SocialBindPresenter phone = new SocialBindPresenter();
        phone.activity = openConnections();
        phone.release();
        BindPhoneAct page = Robolectric.buildActivity(BindPhoneAct.class,
                shadowOf(phone.activity).getNextStartedActivityForResult().intent).setup().get();

        tapAt(page, page.findViewById(R.id.layout_country_code));

        assertEquals(SelectCountryAct.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The phone unbinding page (UnbindPhoneAct, SocialBindPresenter.unbindAccount with the bound phone) shows its title's back
     * button, whose finger's tap leaves the page (ActCustomTitleLayout's back, onBackPressed).
     * (The unbinding itself is the sign-in service's, a stand-in here.)
     */
    @Test
    public void theUnbindingPagesBackButtonLeavesThePage() {
        SocialBindPresenter phone = new SocialBindPresenter();
        phone.activity = openConnections();
        SnsAccountBO bound = new SnsAccountBO();
        bound.phone = "12025550123";
        phone.unbindAccount(bound, null);
        UnbindPhoneAct page = Robolectric.buildActivity(UnbindPhoneAct.class,
                shadowOf(phone.activity).getNextStartedActivityForResult().intent).setup().get();

        tapAt(page, page.findViewById(R.id.custom_title_back_frame));

        assertTrue(page.isFinishing());
    }

    /** The account connections' host page, with the start's pieces the pages read. */
    private static Activity openConnections() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's loading dialog
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void tapAt(Activity page, View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}

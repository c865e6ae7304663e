package com.app.live.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.AppContext;
import app.AppGlobals;
import app.util.ClickDebouncer;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The single right VIP page (CalvaTraVipSingleRightAct.start, as a VIP right's entry opens it), tapped where a finger would. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class CalvaTraVipSingleRightActTest {
    private AccountInfo savedAccount;

    @After
    public void tearDown() throws Exception {
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        AccountManager2.instance.currentAccount = savedAccount;
        ImmersionStatusUtils.statusBarHeight = 0;
        LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** The restore line under the rights asks the store for the account's orders and says so. */
    @Test
    public void theRestoreLineRestoresTheOrders() {
        CalvaTraVipSingleRightAct page = open();

        View restore = page.findViewById(R.id.ll_restore_root);
        int[] at = new int[2];
        restore.getLocationInWindow(at);
        float x = at[0] + restore.getWidth() / 2f;
        float y = at[1] + restore.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast(page.getString(R.string.order_recovering)));
    }

    /** The terms line under the buy button names both agreements as links (BaseVipAct.setupAgreementText). */
    @Test
    public void theTermsLineNamesBothAgreementsAsLinks() {
        CalvaTraVipSingleRightAct page = open();

        TextView terms = page.findViewById(R.id.vip_privacy_terms);
        String text = terms.getText().toString();
        assertTrue(text, text.contains(page.getString(R.string.membership_agreement)) && text.contains(page.getString(R.string.per_payment_agreement)));
        assertEquals(2, ((Spanned) terms.getText()).getSpans(0, text.length(), ClickableSpan.class).length);
    }

    private CalvaTraVipSingleRightAct open() {
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        // the status bar's dimension name is hidden (the README's start paragraph): the page gets the height it caches
        ImmersionStatusUtils.statusBarHeight = 24;
        // the page's taps pass a debouncer that keeps the last tap's time, from any earlier test too
        ClickDebouncer.lastClickTime = 0;
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        AccountManager2.instance.currentAccount = me;
        // start() files the right's id and its other extras under hidden keys that collide (the README's hidden
        // strings), so the page would read no id and close: the intent carries the id alone
        Intent opened = new Intent(AppGlobals.application, CalvaTraVipSingleRightAct.class).putExtra(CalvaTraVipSingleRightAct.rightsIdExtra, "1");
        CalvaTraVipSingleRightAct page = Robolectric.buildActivity(CalvaTraVipSingleRightAct.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}

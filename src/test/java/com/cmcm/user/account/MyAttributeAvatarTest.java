package com.cmcm.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppContext;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.cmcm.live.R;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The own page's avatar: its tap opens the change-avatar dialog (DialogFactory2.buildChangeHeadDialog), whose picks come back to the page. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MyAttributeAvatarTest {
    private AccountInfo savedAccount;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * The dialog's local photo pick (DialogUtils$6, request 129) comes back through the home screen, which hands its
     * results to the shown tab (VideoListActivity.onActivityResult): the picked image goes to the crop screen.
     */
    @Test
    public void aPhotoPickedFromTheGalleryGoesToTheCropScreen() {
        MyAttributeFragment page = open();
        FragmentActivity home = page.getActivity();
        page.avatarView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_local_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Uri picked = Uri.parse("content://media/external/images/media/7");
        page.onActivityResult(129, Activity.RESULT_OK, new Intent().setData(picked));

        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
    }

    /** The dialog is a white sheet whose rows lie across it, over its cancel; a finger's tap near the local photo row's end picks it. */
    @Test
    public void theDialogsRowsSpanItAndATapNearTheLocalPhotoRowsEndPicksIt() {
        MyAttributeFragment page = open();
        page.avatarView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        View window = sheet.getWindow().getDecorView(), cancel = sheet.findViewById(R.id.id_cancel);
        for (int id : new int[] {R.id.id_take_photo, R.id.id_local_photo}) {
            View row = sheet.findViewById(id);
            assertTrue("row " + row.getWidth() + " of " + window.getWidth(), row.getWidth() * 10 >= window.getWidth() * 9);
            assertTrue(at(row) + " over cancel " + at(cancel), at(row).bottom <= at(cancel).top);
        }
        Rect local = at(sheet.findViewById(R.id.id_local_photo));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, local.right - local.width() / 8f, local.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();

        // the page keeps the dialog's answer, 2 for the local photo (the pick then asks for the pictures' permissions,
        // whose names are hidden strings)
        assertFalse(sheet.isShowing());
        assertEquals(2, page.dialogParam.value);
    }

    private MyAttributeFragment open() {
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        AccountManager2.instance.currentAccount = me;
        FragmentActivity home = Robolectric.buildActivity(MyAttributeCoinsTest.Host.class).setup().get();
        MyAttributeFragment page = new MyAttributeFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }
}

package com.cmcm.user.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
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
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * The dialog's local photo pick (DialogUtils$6, request 129) comes back through the home screen, which hands its
     * results to the shown tab (VideoListActivity.onActivityResult): the picked image goes to the crop screen.
     */
    @Test
    public void aPhotoPickedFromTheGalleryGoesToTheCropScreen() {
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
        page.avatarView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_local_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Uri picked = Uri.parse("content://media/external/images/media/7");
        page.onActivityResult(129, Activity.RESULT_OK, new Intent().setData(picked));

        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
    }
}

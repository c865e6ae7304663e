/*
 * Shows the ban dialog over a bare activity, built from a ban record holding a reason and one
 * picture URL. It checks that the picture tile is laid out at a tappable size and that tapping it
 * starts the picture viewer. The test fills the static globals the dialog reads, then idles the
 * main looper so the picture list binds. It reads the started intent from the activity's shadow,
 * and tearDown sets the globals it filled back to null.
 */
package com.app.user.login.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.letter.view.chat.BigPictureActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.UserForbidBO;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The ban (ForbidUserDialog), as the sign-in page shows it for a banned account (LoginMainBaseAct) and the host's start for a banned host. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ForbidUserDialogTest {

    // Clears the static fields the test assigned, so a later test in the same run does not see
    // this test's application or common info.
    @After
    public void tearDown() {
        AppGlobals.commonInfo = null;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The ban's picture shows as a tile in its row, and a finger's tap on it opens the picture whole (BigPictureActivity). */
    @Test
    public void theBansPictureShowsAndATapOpensItWhole() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        // Fresco is initialized before the dialog is built, because Fresco's drawee views cannot
        // be created until it is.
        Fresco.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        UserForbidBO ban = new UserForbidBO();
        ban.reason = "spam";
        ban.images = new ArrayList();
        ban.images.add("https://example.com/ban1.jpg");
        ForbidUserDialog dialog = new ForbidUserDialog(page, ban, 1);
        dialog.show();
        // Idling runs the layout and list binding that showing the dialog posts, so the tile
        // exists at child 0 with a measured size.
        ShadowLooper.idleMainLooper();

        RecyclerView pictures = dialog.imageList;
        View picture = pictures.getChildAt(0).findViewById(com.app.live.R.id.forbid_img);
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() >= 48 && picture.getHeight() >= 48);
        ChatFraBaseGiftPanelTest.fingerTap(picture);

        // getNextStartedActivity returns null when nothing was started, and the guard turns that
        // case into a failed comparison instead of a NullPointerException.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(BigPictureActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }
}

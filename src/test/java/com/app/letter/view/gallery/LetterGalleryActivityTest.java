/*
 * Opens the letter chat's picture gallery through the same startLetterImageBrowser call that the
 * chat uses. The test takes the Intent it started and builds the gallery activity from that
 * Intent. It then drags a finger straight down over the window, checks that the picture's gesture
 * view moved down with it, and lifts the finger. After the dismiss animation has had time to run,
 * the gallery must be finishing.
 */
package com.app.letter.view.gallery;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The letter chat's picture gallery (LetterGalleryActivity, as the chat's image letters open it, startLetterImageBrowser). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LetterGalleryActivityTest {

    // galleryConfig is a static that the open call fills, so it is cleared between tests.
    @After
    public void tearDown() {
        LetterGalleryActivity.galleryConfig = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A picture follows a finger dragging it down, and letting it go there closes the gallery. */
    @Test
    public void draggingAPictureDownClosesTheGallery() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // The tapped view is handed to the gallery as the view the picture was opened from.
        View tapped = new View(chat);
        chat.setContentView(tapped);
        ShadowLooper.idleMainLooper();
        ArrayList<LetterChatInfo> pictures = new ArrayList<>();
        // Two image letters, opened at index 1, so the gallery starts on the second picture.
        for (int i = 0; i < 2; i++) {
            LetterChatInfo picture = new LetterChatInfo();
            picture.msgType = 5; // an image letter
            // An empty JSON object, so the letter carries no image fields.
            picture.content = "{}";
            pictures.add(picture);
        }
        AppGlobals.commonInfo.startLetterImageBrowser(chat, pictures, 1, tapped);
        // Robolectric records the started activity but does not launch it, so the gallery is built
        // from that Intent.
        Intent opened = Shadows.shadowOf(chat).getNextStartedActivity();
        LetterGalleryActivity page = Robolectric.buildActivity(LetterGalleryActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        View window = page.getWindow().getDecorView();
        // Starts at the horizontal middle and a third of the way down, which leaves room to drag
        // down.
        float x = window.getWidth() / 2f, y = window.getHeight() / 3f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Six moves of 40 px, 20 ms apart, drag 240 px in 120 ms.
        for (int step = 1; step <= 6; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y + step * 40, 0));
        }
        assertTrue(page.gestureView.getTranslationY() > 0); // the picture follows the finger
        // Lifted where the last move ended, 240 px below the start.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 140, MotionEvent.ACTION_UP, x, y + 240, 0));
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS); // the dismiss animation
        assertTrue(page.isFinishing());
    }
}

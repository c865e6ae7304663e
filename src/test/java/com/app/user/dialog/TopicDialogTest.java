/*
 * Builds a topic prompt from three strings and shows it. It then checks, using window rectangles,
 * that the title, picture, description and post button stand in that order from top to bottom,
 * with the picture at least half the window wide. Finally it taps the post button's centre through
 * touch dispatch and expects the callback's first answer to be 1 and the dialog closed.
 * AppGlobals.commonInfo is set for the test and nulled in tearDown.
 */
package com.app.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import com.app.live.uicommon.R;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A live topic's prompt (DialogFactory.createTopicDialog, as the live tag pickers open it for a topic tag). */
@RunWith(RobolectricTestRunner.class)
public class TopicDialogTest {

    @After
    public void tearDown() {
        AppGlobals.commonInfo = null;
    }

    /** The title over the topic's picture across the sheet over its description, and a tap on the worded post button posts. */
    @Test
    public void thePictureStandsBetweenTheTitleAndTheWordsAndATapOnPostPosts() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl(); // the picture's request reads it
        Fresco.initialize(AppGlobals.application);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] answer = new Object[1];
        Dialog dialog = DialogFactory.createTopicDialog(page, "Pride", "", "Post your moment", value -> {
            // Only the first answer is kept, so a later call cannot overwrite the value the
            // assertion reads.
            if (answer[0] == null) {
                answer[0] = value;
            }
        });
        dialog.show();
        ShadowLooper.idleMainLooper();

        Rect title = at(dialog.findViewById(R.id.tv_topic_dialog_title)), picture = at(dialog.findViewById(R.id.iv_topic_dialog_img_content));
        Rect words = at(dialog.findViewById(R.id.tv_topic_dialog_desc));
        View post = dialog.findViewById(R.id.tv_post_dynamic_btn);
        // All four rectangles go into the failure message, so a broken layout shows where each
        // view landed.
        String all = "title " + title + " picture " + picture + " words " + words + " post " + at(post);
        // picture.width() * 2 >= the decor width means at least half the window's width; for
        // example, a 720 px window needs a picture 360 px wide or more.
        assertTrue(all, picture.top >= title.bottom && picture.width() * 2 >= dialog.getWindow().getDecorView().getWidth()
                && picture.height() > 0 && words.top >= picture.bottom && at(post).top >= words.bottom);
        assertFalse(((TextView) post).getText().toString().isEmpty());

        Rect button = at(post);
        long now = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        // Rect.exactCenterX and exactCenterY give the float centre; for example, a button spanning
        // 40 to 680 across is tapped at 360.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, button.exactCenterX(), button.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, button.exactCenterX(), button.exactCenterY(), 0));
        ShadowLooper.idleMainLooper();

        assertEquals(1, answer[0]);
        assertFalse(dialog.isShowing());
    }

    /**
     * Turns a view's window location and size into a Rect, so views in different parents can be
     * compared directly.
     */
    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }
}

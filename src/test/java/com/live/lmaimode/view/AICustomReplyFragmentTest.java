/*
 * Adds the custom reply fragment to a plain FragmentActivity and shrinks its root view to stand in
 * for a raised keyboard. It checks that the bottom bar is hidden after the next layout pass.
 * Globals are set on static fields before the page is attached.
 */
package com.live.lmaimode.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The AI live's custom reply page (a page of AICustomReplyStyleDialog): while the keyboard is up its save bar
 * steps aside.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AICustomReplyFragmentTest {

    // SentRequests.sent is a static list shared across tests, so it is emptied after each run.
    @After
    public void tearDown() {
        RechargePageTest.SentRequests.sent.clear();
    }

    @Test
    public void theSaveBarStepsAsideWhileTheKeyboardIsUp() {
        // AppGlobals.application and MMKV are set up before the fragment exists, so anything it
        // reads from them at creation is already present.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AICustomReplyFragment page = new AICustomReplyFragment();
        Bundle args = new Bundle();
        args.putInt(AICustomReplyFragment.KEY_PAGE_TYPE, AICustomReplyFragment.MODE_CREATE);
        page.setArguments(args);
        // commitNow attaches the page synchronously, and the idle that follows runs the posted
        // layout work before the first visibility check.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.bottomLayout.getVisibility());

        // the keyboard comes up: the window, and the page with it, loses most of its height
        page.rootView.getLayoutParams().height = 1;
        // Setting the height alone changes nothing on screen; requestLayout plus an idle of the
        // main looper runs the layout pass in which the page is expected to hide its bottom bar.
        page.rootView.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.bottomLayout.getVisibility());
    }
}

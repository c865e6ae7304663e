/*
 * Robolectric tests for the TagAct page, run with the application globals set, an HttpClient with
 * networkForbidden set, and the dialog manager initialised. Two tests feed category answers
 * straight to a ResultRouter of kind 17 and then count rows or tap a tag twice. The third opens
 * the page with the intent TagAct.start builds, taps save and reads the tags on the current
 * account. Each page is built through open, which keeps its controller so tearDown can destroy it
 * before clearing the dialog, HTTP and application globals in reverse of setUp.
 */
package com.app.user.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import app.account.CategoryInfo;
import app.account.TagInfo2;
import app.dispatch2.ResultRouter;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.tag.TagSaveInfo;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The profile editor's tag page (TagAct, as EditAttribActivity's tag row starts it). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class TagActTest {
    // Holds the last activity built by open; it stays null when a test fails before opening, and
    // tearDown checks for that.
    private ActivityController<TagAct> controller;

    /** The tag categories the page asked for (its ResultRouter, kind 17) lay out a row each. */
    @Test
    public void theAnsweredCategoriesShowARowEach() throws Exception {
        // With a null intent, Robolectric starts the page with a default intent, so no chosen tags
        // are passed in.
        TagAct page = open(null);
        ArrayList<CategoryInfo> categories = new ArrayList<>();
        for (String name : new String[] {"music", "games"}) {
            CategoryInfo category = new CategoryInfo();
            category.name = name;
            TagInfo2 tag = new TagInfo2();
            tag.name = name + " tag";
            category.tags = new ArrayList<>(Collections.singletonList(tag));
            categories.add(category);
        }
        // The answer goes in as result code 1 with a list of two categories, one tag each, handed
        // over as the page's request of kind 17 would be.
        new ResultRouter(page, 17).onResult(1, categories);
        ShadowLooper.idleMainLooper();

        // One category gives one row, so two categories give a child count of 2.
        assertEquals(2, page.recyclerView.getChildCount());
    }

    /** A tag tapped in its category's row (SubTagAdapter, ClickDispatcher 11) is chosen, and tapped again leaves the chosen list. */
    @Test
    public void aTagTappedTwiceLeavesTheChosenTags() throws Exception {
        TagAct page = open(null);
        CategoryInfo category = new CategoryInfo();
        category.name = "music";
        TagInfo2 tag = new TagInfo2();
        tag.name = "Singer";
        category.tags = new ArrayList<>(Collections.singletonList(tag));
        new ResultRouter(page, 17).onResult(1, new ArrayList<>(Collections.singletonList(category)));
        ShadowLooper.idleMainLooper();

        // Each pass taps the same tag once: after the first tap the chosen list holds 1 - 0 = 1
        // tag, after the second it holds 1 - 1 = 0.
        for (int tap = 0; tap < 2; tap++) {
            ((android.view.ViewGroup) page.recyclerView.getChildAt(0).findViewById(com.app.live.uicommon.R$id.flexBox))
                    .getChildAt(0).findViewById(com.app.live.uicommon.R$id.tag_txt).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(1 - tap, page.selectedTags.size());
        }
        // Once the last chosen tag is removed, the empty view must be showing.
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
    }

    /**
     * The page as the profile editor opens it (TagAct.start, its chosen tags in the intent), once saved its chosen
     * tags become the account's: a finger's tap on the title bar's save (title_right, AccountClickListener mode 1).
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aTapOnSaveGivesTheAccountTheChosenTags() {
        AccountInfo account = AccountManager2.instance.currentAccount;
        // The current account is swapped for a blank one so the saved tags can be read from it;
        // the finally block restores the original even when an assertion fails.
        AccountManager2.instance.currentAccount = new AccountInfo();
        try {
            TagSaveInfo tag = new TagSaveInfo();
            tag.tagName = "Singer";
            Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
            // Request code 1; Robolectric records the started intent rather than opening it, so
            // open can build TagAct from the exact intent the editor would send.
            TagAct.start(editor, new ArrayList<>(Collections.singletonList(tag)), 1);
            TagAct page = open(shadowOf(editor).getNextStartedActivityForResult().intent);
            View save = page.rightTitleView;
            int[] at = new int[2];
            save.getLocationInWindow(at);
            float x = at[0] + save.getWidth() / 2f, y = at[1] + save.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            View window = page.getWindow().getDecorView();
            // The tap is sent to the decor view at the save button's centre, so it counts only if
            // the button really sits at that point on screen.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper();

            ArrayList saved = AccountManager2.instance.currentAccount.tags;
            // A null or empty list becomes null, so a missing save fails as null against "Singer"
            // instead of throwing.
            assertEquals("Singer", saved == null || saved.isEmpty() ? null : ((TagSaveInfo) saved.get(0)).tagName);
        } finally {
            AccountManager2.instance.currentAccount = account;
        }
    }

    @Before
    public void setUp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        // The client with networkForbidden set is installed as the shared instance, and tearDown
        // nulls it again.
        client.networkForbidden = true;
        HttpClient.instance = client;
        // the dialog framework as the start sets it up (DialogInitTask): the page shows its loading mark
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
    }

    private TagAct open(Intent intent) {
        controller = Robolectric.buildActivity(TagAct.class, intent).setup();
        return controller.get();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        // The initialized flag is cleared so that the next test's setUp calls init on a manager
        // that reads as not set up.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

package com.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.live.utils.ShareConfig;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.cmcm.live.utils.DimenUtils;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * An H5 page opens as its callers open it (TopContributionFragmentNew's reward rules: an address, cancelable,
 * showDialog): its share page (JSShareFragment, made as the page opens) shows one row per share target (the rows
 * dlg_uplive_share_*, f341feb9a), and the page's content takes the dialog's size in its window frame (DialogLayoutParams
 * is a ChildLayoutParams, which the frame measures by: 354e94329). The page's background colour is hidden (parsed
 * through ShadowHiddenColor).
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class H5DialogFragmentTest {
    private final Application savedApplication = AppGlobals.application;
    private final Context appContext = app.AppContext.context;
    private final Application contextApplication = app.AppContext.application;
    private final com.app.common.runtime.ApplicationDelegate$ICommonInfo savedCommonInfo = AppGlobals.commonInfo;
    private H5DialogFragment page;

    @Before
    public void openThePage() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        app.AppContext.context = app.AppContext.application = application;
        AppGlobals.commonInfo = new com.app.util.CalvatraCommonInfoImpl();
        MMKV.initialize(application);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new H5DialogFragment((H5DialogFragment.DataProvider) null);
        page.setUrl("https://example.invalid/rules");
        page.cancelable = true;
        page.showDialog(activity.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        AppGlobals.application = savedApplication;
        AppGlobals.commonInfo = savedCommonInfo;
        app.AppContext.context = appContext;
        app.AppContext.application = contextApplication;
    }

    @Test
    public void theSharePageShowsARowPerShareTarget() {
        JSShareFragment share = page.shareFragment;
        assertTrue(share.mItems.size() > 0);
        for (int i = 0; i < share.mItems.size(); i++) {
            ShareConfig.ShareItem target = (ShareConfig.ShareItem) share.mItems.get(i);
            assertEquals(View.VISIBLE, share.itemViews[i].getVisibility());
            assertEquals(page.getContext().getString(target.title), share.titleViews[i].getText().toString());
        }
    }

    @Test
    public void theContentTakesTheDialogsSize() {
        View content = page.getDialogParams().getContentView();
        View frame = (View) content.getParent();
        // the width the window gives it, 440 dp high (portrait)
        assertEquals(frame.getWidth(), content.getWidth());
        assertEquals(DimenUtils.dp2px(440), content.getHeight());
    }

    /** The page lies on the screen under its title bar, whose close icon takes a finger's tap and closes it. */
    @Test
    public void thePageLiesUnderTheTitleAndTheCloseIconClosesIt() {
        assertTrue(page.webViewContainer.getHeight() > 0);

        View close = page.closeButton;
        int[] at = new int[2];
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertFalse(page.isShowing());
    }

    /** A gift sent from the page went through: the page's function gets the message, quote and all, as one string. */
    @Test
    public void aSendResultWithAQuoteReachesThePageAsOneString() {
        page.showSendResult("It's done", "giftResult");
        assertEquals("javascript:window.giftResult&&window.giftResult(\"It's done\")",
                shadowOf(page.webView).getLastLoadedUrl());
    }

    /** The page opens its https address without letting insecure (http) scripts into it. */
    @Test
    public void theSecurePageLetsNoInsecureContentIn() {
        assertNotEquals(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, page.webView.getSettings().getMixedContentMode());
    }
}

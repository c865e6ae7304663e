package com.app.user.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import app.AppGlobals;
import app.account.AccountInfo2;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The profile page's dress banner (AnchorAct$9$1$1 shows it as the dress animation starts and slides it away at its
 * end): once it has slid out, its popup closes (LMPersonPageDressBanner$2) and the banner lets it go ($1).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonPageDressBannerTest {

    @Test
    public void theBannerClosesOnceItHasSlidAway() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(page);
        page.setContentView(container);
        PersonPageDressBanner banner = new PersonPageDressBanner();
        banner.selfUid = "me";
        banner.parentView = container;
        AccountInfo2 anchor = new AccountInfo2();
        anchor.region = "anchor";
        anchor.displayName = "Anchor";
        banner.showBanner(anchor);
        PopupWindow popup = banner.popupWindow;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(popup.isShowing());

        banner.animateBanner(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertFalse(popup.isShowing());
        assertNull(banner.popupWindow);
    }
}

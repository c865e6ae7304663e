package com.app.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.tag.TagSaveInfo;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The profile page's header binds the anchor's profile when it arrives (AnchorAct$15, the page's message 1, then
 * initialize and AnchorHeaderLayout.bindAccountInfo), the anchor's tags into the header's tag view (anchor_tag_view,
 * which layout_anchor_header holds since 1d39c7211). The page is opened as the app opens it (BaseAnchorAct.createIntent);
 * the header's hidden colours parse through ShadowHiddenColor.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class AnchorActHeaderTest {
    private final Application savedApplication = AppGlobals.application;
    private final android.content.Context appContext = app.AppContext.context;
    private final Application contextApplication = app.AppContext.application;
    private AccountInfo account;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
        AppGlobals.application = savedApplication;
        app.AppContext.context = appContext;
        app.AppContext.application = contextApplication;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    @Test
    public void theProfileBindsTheAnchorsTagsIntoTheHeader() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        app.AppContext.context = app.AppContext.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // the viewer, signed in
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
        AnchorAct page = Robolectric.buildActivity(AnchorAct.class, BaseAnchorAct.createIntent(application, "a1", 0))
                .setup().get();
        AccountInfo profile = new AccountInfo();
        profile.userId = profile.uid = "a1";
        TagSaveInfo tag = new TagSaveInfo();
        tag.tagName = "Singer";
        profile.tags = new ArrayList<>();
        profile.tags.add(tag);

        new AnchorAct$15(page).onResult(1, profile);
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList shown = page.headerLayout.anchorTagView.tagAdapter.tagList;
        assertEquals(1, shown.size());
        assertEquals("Singer", ((TagSaveInfo) shown.get(0)).tagName);
    }
}

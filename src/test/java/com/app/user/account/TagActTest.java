package com.app.user.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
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
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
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
    private ActivityController<TagAct> controller;

    /** The tag categories the page asked for (its ResultRouter, kind 17) lay out a row each. */
    @Test
    public void theAnsweredCategoriesShowARowEach() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        // the dialog framework as the start sets it up (DialogInitTask): the page shows its loading mark
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        controller = Robolectric.buildActivity(TagAct.class).setup();
        TagAct page = controller.get();
        ArrayList<CategoryInfo> categories = new ArrayList<>();
        for (String name : new String[] {"music", "games"}) {
            CategoryInfo category = new CategoryInfo();
            category.name = name;
            TagInfo2 tag = new TagInfo2();
            tag.name = name + " tag";
            category.tags = new ArrayList<>(Collections.singletonList(tag));
            categories.add(category);
        }
        new ResultRouter(page, 17).onResult(1, categories);
        ShadowLooper.idleMainLooper();

        assertEquals(2, page.recyclerView.getChildCount());
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }
}

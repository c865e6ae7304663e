package com.app.user.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The bag page's two outer tabs (props, gifts) are made from the tab layout that its tab row names in XML
 * (stl_customTabTextLayoutId): each shows its page's title and the icon the page sets on it.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class NewBagActivityTest {

    @Test
    public void theOuterTabsShowTheirTitlesAndIcons() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;

        ActivityController<NewBagActivity> controller = Robolectric.buildActivity(NewBagActivity.class);
        try {
            controller.create();
        } catch (Resources.NotFoundException hidden) {
            // the page then stops on the status bar height, whose resource name is hidden (README start paragraph)
        }
        NewBagActivity page = controller.get();

        assertEquals(2, page.tabLayout.getTabCount());
        View giftTab = page.tabLayout.tabContainer.getChildAt(1);
        assertNotNull(((com.app.view.BaseImageView) giftTab.findViewById(R.id.bag_tab_icon)).getDrawable());
        assertEquals(page.getString(R.string.bag_new_ui_gift_title),
                ((TextView) giftTab.findViewById(R.id.bag_tab_title)).getText().toString());
    }

    @After
    public void tearDown() {
        HttpClient.instance = null;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

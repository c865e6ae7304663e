/*
 * Opens the room's lists dialog as a viewer admin, not the owner, and switches to its second page,
 * the admin quick messages list. The page asks for its messages with a GetAdminMsgListMessage.
 * With the network forbidden, the test takes that request from the shadow's sent list and answers
 * it by hand with an empty list. The page must then lay out its empty view as a TextView that
 * shows the admin_msg_empty text.
 */
package com.app.letter.view.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.letter.message.GetAdminMsgListMessage;
import com.app.letter.view.dialog.BlockListDialog;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The viewer admin's quick messages page in the room's lists dialog (BlockListDialog, not the owner's). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AdminMsgListFragmentTest {

    // Clears every static the setup filled, and the shadow's recorded requests, so the next test
    // starts from nothing.
    @After
    public void tearDown() {
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        RechargePageTest.SentRequests.sent.clear();
    }

    /** No quick messages answered: the page shows its empty words (admin_msg_empty) where the list would be. */
    @Test
    public void noQuickMessagesShowTheEmptyWords() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = room.getApplication();
        MMKV.initialize(room);
        // Binds the app object to the test application, so its static context fields are set.
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        // Built only for its side effects; the object itself is not kept.
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        // The network is forbidden, so the page's request is answered only by the callback below.
        HttpClient.instance.networkForbidden = true;
        BlockListDialog lists = new BlockListDialog();
        lists.sourceId = "v1";
        lists.accountId = "host";
        // isOwner false selects the viewer admin's set of pages.
        lists.isOwner = false;
        lists.show(room.getSupportFragmentManager(), "BlockListDialog");
        ShadowLooper.idleMainLooper();
        // Page 1 is created only once the pager is moved to it and the looper runs.
        lists.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        AdminMsgListFragment messages = (AdminMsgListFragment) lists.pages.get(1);
        // get() throws if the page never sent its list request.
        GetAdminMsgListMessage ask = (GetAdminMsgListMessage) RechargePageTest.SentRequests.sent.stream()
                .filter(m -> m instanceof GetAdminMsgListMessage).findFirst().get();
        // Status 1 with an empty list is the answer that should bring up the empty words.
        ask.getCallBack().onResult(1, new ArrayList<>());
        ShadowLooper.idleMainLooper();

        View empty = messages.emptyView;
        String words = room.getString(R.string.admin_msg_empty);
        // The failure message gives the view's class, visibility and size, so a view that is
        // hidden or has zero height can be told apart from one with the wrong text.
        assertTrue(empty.getClass().getSimpleName() + " shown " + empty.isShown() + " " + empty.getWidth() + "x" + empty.getHeight(),
                empty.isShown() && empty.getHeight() > 0 && empty instanceof TextView
                        && words.equals(((TextView) empty).getText().toString()));
    }
}

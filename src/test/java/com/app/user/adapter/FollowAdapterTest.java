package com.app.user.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.utils.FrescoHelper;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A row of the follow lists (FollowAdapter, item_follow_layout: the following, fans and recommended pages): its follow
 * button toggles the follow of the row's user and tells the page (FavorActivityFollowListTest follows the rows' showing).
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class FollowAdapterTest {
    private final Application savedApplication = AppGlobals.application;
    private AccountInfo savedAccount;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        AppGlobals.application = savedApplication;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    @Test
    public void theRowsFollowButtonUnfollowsItsUser() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        FrescoHelper.initFresco();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        me.loginType = new ILoginRunner.LOGIN_TYPE(102); // signed in
        AccountManager2.instance.currentAccount = me;

        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FollowAdapter adapter = new FollowAdapter(page);
        List<Object> heard = new ArrayList<>();
        adapter.rootClickListener = new FollowAdapter$RootOnclickListener() {
            @Override
            public void onclick(AccountInfo info) {
            }

            @Override
            public void followSuccess(FollowItem followItem, boolean isFollow) {
                heard.add(followItem.accountId);
                heard.add(isFollow);
            }
        };
        AnchorFriend friend = new AnchorFriend();
        friend.status = 1; // followed
        friend.accountInfo = new AccountInfo();
        friend.accountInfo.userId = friend.accountInfo.uid = "ann";
        friend.accountInfo.nickname = "Ann";
        adapter.addItems(Collections.singletonList(friend));

        View row = adapter.getView(0, null, new FrameLayout(page));
        row.findViewById(com.app.live.R.id.following_follow).performClick();

        assertEquals(2, heard.size());
        assertEquals("ann", heard.get(0));
        assertFalse((Boolean) heard.get(1));
    }
}

/*
 * Checks that a MomentsFragment on a user page follows the app-wide DynamicLiveData: a bean posted
 * for the opened moment updates that row's counts in place, and a bean flagged as deleted takes a
 * row out of the list. setUp points the app's statics at the Robolectric application, swaps in an
 * account with id "me", creates an AnchorAct page, adds the fragment and drains the main looper.
 * The test fills the list itself, posts beans and idles the looper so the observer runs. tearDown
 * clears the live data's bean and puts back the account and the application statics.
 */
package com.app.follow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.follow.bean.DynamicBean;
import com.app.follow.impl.livedata.DynamicLiveData;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A moment list hears the moments page's changes through DynamicLiveData (MomentsFragment$17): the opened moment's
 * new counts reach its row, and a deleted moment leaves the list, instead of a copy being put on top.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MomentsLiveDataTest {

    /**
     * Holds the account that was current before setUp, so tearDown can restore it, since
     * AccountManager2.instance is shared by every test in the process.
     */
    private AccountInfo account;
    private MomentsFragment moments;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // attachBaseContext is protected on ContextWrapper, so it is reached by reflection and run
        // on a new BloodEyeApplication with the test application as its base; tearDown nulls the
        // statics this leaves on BloodEyeApplication.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), app);
        // Only the constructor's side effects are wanted; the object itself is dropped.
        new CalvatraCommonInfoImpl();
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        // The chained assignment gives userId and uid the same value "me".
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
        ActivityController<AnchorAct> controller = Robolectric.buildActivity(AnchorAct.class, BaseAnchorAct.createIntent(app, "a1", 0));
        // The page is still used when create throws partway, so the fragment is added to whatever
        // create managed to build.
        try {
            controller.create();
        } catch (RuntimeException hiddenHeaderColour) {
            // the header's LivingView parses a hidden colour
        }
        // Uses the same anchor id "a1" that the page's intent carries.
        moments = MomentsFragment.newInstance(5, "", "a1", "", true);
        // The commit runs synchronously, so the fragment is attached before the page starts.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, moments).commitNowAllowingStateLoss();
        controller.start();
        // Runs the work that startup posted to the main looper, so nothing queued from startup
        // changes items after the test fills the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Clearing the bean means the deleted bean set by the test is not the value the next test
        // finds in this shared instance.
        DynamicLiveData.getInstance().setBean(null); // the live data is one for the whole app
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * Every bean gets feed id "f1", so the list rows and each posted bean share one id and differ
     * only in like count and delete flag.
     */
    private static DynamicBean moment(String likes) {
        DynamicBean bean = new DynamicBean();
        bean.setFeed_id("f1");
        bean.setLike_count(likes);
        return bean;
    }

    @Test
    public void theOpenedMomentsChangesReachItsRow() {
        DynamicBean shown = moment("0");
        // Two rows with the same id, then a load-more row: 3 items. clickedPosition 0 marks the
        // first row as the opened one.
        moments.items.clear();
        moments.items.add(shown);
        moments.items.add(moment("0"));
        moments.items.add(new LoadMoreProvider.LoadMore());
        moments.clickedPosition = 0;

        // The observer runs only after the looper is idled. Afterwards the list still has 3 items
        // and index 0 is the same object, now with like count "3". This shows the counts were
        // copied into the existing row rather than a new bean being added.
        DynamicLiveData.getInstance().setBean(moment("3"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, moments.items.size());
        assertSame(shown, moments.items.get(0));
        assertEquals("3", shown.getLike_count());

        // The same id with delete set to 1 takes the list from 3 items to 2.
        DynamicBean deleted = moment("3");
        deleted.setDelete(1);
        DynamicLiveData.getInstance().setBean(deleted);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, moments.items.size());
    }
}

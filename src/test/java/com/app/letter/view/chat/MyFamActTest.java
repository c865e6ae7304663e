/*
 * Exercises MyFamAct on Robolectric, with the app's globals set up by hand in each test. Instead
 * of waiting on the network, each test builds the page, drops canned answers onto its handler as
 * numbered messages, and idles the main looper so they are handled before it looks at the balance,
 * list items or view positions. The SentRequests shadow captures sent requests, so an answer can
 * be fed straight into a request's callback. The letter store's worker handler is removed before
 * each test and put back afterwards, while the static account, dialog manager and application
 * fields are restored or cleared.
 */
package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;

import android.os.Message;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.view.BO.MsgInfo;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.torrovex.money.view.RechargePageTest;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class MyFamActTest {
    private AccountInfo savedAccount;
    private ActivityController<MyFamAct> page;
    // the page's loads ask the letter store for its recent list, which stops at MsgTypeHelper's hidden gender codes and
    // ends the store's worker thread: its handler is taken away, as in GroupFraCreateButtonTest
    private android.os.Handler worker;

    @org.junit.Before
    public void takeTheWorkerAway() {
        // Kept so that tearDown can hand the same handler back to the shared store.
        worker = com.app.letter.data.DataController.getInstance().channel.handler;
        com.app.letter.data.DataController.getInstance().channel.handler = null;
    }

    /**
     * On the family page, a user whose own group waits for a quota (status 0, level 1) taps create: the purchase alert's
     * confirm sends the quota purchase (SessionApiMessage 12), and its answer (1, bought) takes the quota's 2000 coins from
     * the account's balance.
     */
    @Test
    public void aBoughtGroupQuotaTakesItsCoinsFromTheBalance() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        // Each test repeats this setup because tearDown clears BloodEyeApplication's static
        // fields.
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the purchase shows the app's loading dialog, a window of its dialog manager (DialogInitTask sets it up)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        // A balance of 2500 leaves 500 once the quota's 2000 coins are taken, which is the value
        // the final assertion expects.
        account.ageValue2 = 2500;
        AccountManager2.instance.saveAccount(account);
        page = Robolectric.buildActivity(MyFamAct.class).setup();
        MyFamAct fam = page.get();
        MsgInfo myGroup = new MsgInfo();
        myGroup.level = 1;
        // Message 101 with arg1 1 carries the user's own group at level 1. Idling lets the handler
        // take it in before create is tapped.
        fam.handler.sendMessage(Message.obtain(fam.handler, 101, 1, 0, myGroup));
        ShadowLooper.idleMainLooper();

        fam.itemCallback.clickCreateGroup();
        // performClick on the alert's positive button acts as the confirm. The purchase it sends
        // is taken from the end of the captured list as the most recent request.
        fam.alertDialog.controller.positiveButton.performClick();
        ShadowLooper.idleMainLooper();
        SessionManager$BaseSessionHttpMsg2 purchase = (SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(RechargePageTest.SentRequests.sent.size() - 1);
        // Result code 1 with no data is the answer the test treats as bought. The idle afterwards
        // runs any work that answer posts before the balance is read.
        purchase.getCallBack().onResult(1, null);
        ShadowLooper.idleMainLooper();

        assertEquals(500, AccountManager2.instance.getCurrentAccount().ageValue2);
    }

    /** The loads answered with one recommended group (103): it shows under its header, a short row with its word, over the group's row. */
    @Test
    public void theRecommendedGroupsShowUnderTheirHeader() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        page = Robolectric.buildActivity(MyFamAct.class).setup();
        MyFamAct fam = page.get();
        com.app.letter.view.BO.GroupDetailBo group = new com.app.letter.view.BO.GroupDetailBo();
        group.owner = new com.app.letter.data.UserInfo();
        group.owner.userId = "101";
        group.owner.nickname = "Clan";
        // The four messages are queued first and then handled in the order sent by the single
        // idle. Message 103 with arg1 1 carries the list holding one recommended group.
        fam.handler.sendMessage(Message.obtain(fam.handler, 101, 1, 0, new MsgInfo()));
        fam.handler.sendMessage(Message.obtain(fam.handler, 102, 0, 0));
        fam.handler.sendMessage(Message.obtain(fam.handler, 104));
        fam.handler.sendMessage(Message.obtain(fam.handler, 103, 1, 0, new java.util.ArrayList<>(java.util.List.of(group))));
        ShadowLooper.idleMainLooper();

        int at = fam.famItems.size() - 2; // the header, then the group
        // The header must sit at the next-to-last adapter position, so anything added to famItems
        // after the recommended group would shift this index.
        assertEquals(com.app.letter.view.adapter.MyFamAdapter.MyFamViewType.MY_FAM_RECOMMEND_HEADER, fam.adapter.getItemViewType(at));
        android.view.ViewGroup header = (android.view.ViewGroup) fam.recyclerView.findViewHolderForAdapterPosition(at).itemView;
        android.view.View row = fam.recyclerView.findViewHolderForAdapterPosition(at + 1).itemView, word = header.getChildAt(0);
        // Density turns dp into pixels. At density 2, the header may be at most 200 px tall, and
        // its bottom must not reach below the top of the group's row.
        float dp = fam.getResources().getDisplayMetrics().density;
        org.junit.Assert.assertTrue("word " + word, word instanceof android.widget.TextView && word.isShown() && ((android.widget.TextView) word).getText().length() > 0);
        org.junit.Assert.assertTrue("header " + header.getHeight(), header.getHeight() <= 100 * dp && header.getBottom() <= row.getTop());
    }

    /** The page's title (its own words when opened with no group) stands beside its back icon in the bar, the list under the bar. */
    @Test
    public void theTitleStandsBesideTheBackIconOverTheList() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        page = Robolectric.buildActivity(MyFamAct.class).setup();
        MyFamAct fam = page.get();
        ShadowLooper.idleMainLooper();

        android.view.View back = fam.findViewById(com.app.live.R.id.left_area);
        android.widget.TextView title = fam.findViewById(com.app.live.R.id.title_text);
        int[] backAt = new int[2], titleAt = new int[2], listAt = new int[2];
        back.getLocationInWindow(backAt);
        title.getLocationInWindow(titleAt);
        fam.recyclerView.getLocationInWindow(listAt);
        // The title passes if its left edge is at or past the back area's right edge and its
        // middle lies strictly inside the back area's vertical span. For example, a 48 px title at
        // y 20 has its middle at 44. The list must also start at or below the back area's bottom.
        int titleMiddle = titleAt[1] + title.getHeight() / 2;
        org.junit.Assert.assertTrue("title at " + titleAt[0] + "," + titleAt[1] + " " + title.getWidth() + "x" + title.getHeight() + ", back at " + backAt[0] + "," + backAt[1] + ", list at " + listAt[1],
                title.getText().length() > 0 && title.getWidth() > 0 && titleAt[0] >= backAt[0] + back.getWidth()
                        && titleMiddle > backAt[1] && titleMiddle < backAt[1] + back.getHeight() && listAt[1] >= backAt[1] + back.getHeight());
    }

    @After
    public void tearDown() throws Exception {
        // The handler is restored first, then the page is destroyed only if a test built one, and
        // then the shared statics are cleared.
        com.app.letter.data.DataController.getInstance().channel.handler = worker;
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AccountManager2.instance.currentAccount = savedAccount;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

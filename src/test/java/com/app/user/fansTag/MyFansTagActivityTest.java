/*
 * Robolectric tests that open the fans tag activity the way the my-page entry does, hand its
 * requests' answers straight to the callbacks that would receive them, and then check the rows,
 * the layout of the delete confirm, and what taps start or send. setUp must run before
 * openFromMyPage: it sets the application statics, MMKV, Fresco, an HttpClient with
 * networkForbidden set, the dialog manager and an account whose ids are "me". tearDown destroys
 * the activity before clearing those statics, and restores the saved account. SentRequests, a
 * shadow shared with another test, records outgoing requests, which the delete test reads.
 */
package com.app.user.fansTag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.json.RoomInfo;
import app.AppGlobals;
import app.live.net.LiveApiRequest;
import chat.model.ChatButton;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.immsg.bean.IconMessage;
import com.app.live.Data.MyPageClassifyHelper;
import com.app.live.uicommon.R;
import com.app.notification.ActivityAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fansTag.message.MyFansTagMessage$Result;
import com.app.user.fansTag.message.MyTagMessage$Result;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The fans tag page as the my-page's fans tag entry opens it: its two tabs show their answers, their buttons reach their effects. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, SentRequests.class})
public class MyFansTagActivityTest {
    // The account current before setUp, kept so tearDown can put it back and later tests see the
    // original.
    private AccountInfo account;
    // Set by openFromMyPage; null when a test fails before the page is built, hence tearDown's
    // check.
    private ActivityController<MyFansTagActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        // Each test hands its answers straight to the request callbacks below rather than waiting
        // on a reply.
        HttpClient.instance.networkForbidden = true;
        ImmersionStatusUtils.statusBarHeight = 24;
        TeamPKInviteListTest.resetActivityWatcher(); // the dialogs' activity watcher is set up again with the dialogs
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the tag editor is an LMDialog
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        // Both ids are set, so either one the page reads is "me".
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        MyFansTagUtil.instance = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        HttpClient.instance = null;
        ImmersionStatusUtils.statusBarHeight = 0;
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theTagsAnswerListsTheTagsTheLimitButtonOpensTheLevelPageAndBackCloses() {
        MyFansTagActivity page = openFromMyPage();

        IconMessage tag = new IconMessage();
        tag.headIcon = new HeadIcon("h1", "Ann", "");
        MyFansTagMessage$Result answer = new MyFansTagMessage$Result();
        answer.mList = new ArrayList<>();
        answer.mList.add(tag);
        answer.myTagsNum = 1;
        answer.uidTaglimit = 1;
        answer.maxTagLimit = 3; // the limit can be raised
        MyFansTagUtil util = MyFansTagUtil.getInstance();
        // Builds the callback that MyFansTagUtil's tags request would get and runs its inner
        // result directly, with code 1 and the answer.
        new MyFansTagUtil$2$1(new MyFansTagUtil$2(util, ""), 1, answer).run(); // the tags request's answer
        // Lets the list's adapter update and lay out its rows before they are read.
        ShadowLooper.idleMainLooper();

        RecyclerView list = page.findViewById(R.id.myfantags_rv);
        TextView name = list.getChildAt(0).findViewById(R.id.myfantags_name_tv);
        assertEquals("Ann", name.getText().toString());
        assertTrue(name.getHeight() > 0);
        // tap goes through touch dispatch, so the button must be on screen at its laid-out place
        // to be hit.
        tap(page, page.findViewById(R.id.ll_fans_up_group));
        Intent levelPage = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityAct.class.getName(), levelPage == null ? null : levelPage.getComponent().getClassName());
        tap(page, page.findViewById(R.id.top_back));
        assertTrue(page.isFinishing());
    }

    /** The second tab: my tag's answer shows my tag's row, whose edit icon opens the tag's name editor. */
    @Test
    public void myTagsAnswerShowsMyTagWhoseEditIconOpensTheEditor() {
        MyFansTagActivity page = openFromMyPage();
        ((ViewPager) page.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        MyTagFansFragment fans = null;
        // Keeps the last MyTagFansFragment found; if none exists, fans stays null and the callback
        // below fails.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyTagFansFragment) {
                fans = (MyTagFansFragment) fragment;
            }
        }

        MyTagMessage$Result answer = new MyTagMessage$Result();
        answer.mTag = new RoomInfo();
        answer.mTag.score = 0; // a tag that can be renamed
        // Same pattern as the tags answer: my tag request's callback is built around the fragment
        // and its result is run directly.
        new MyTagFansFragment$2$1(new MyTagFansFragment$2(fans), 1, answer).run(); // my tag request's answer
        ShadowLooper.idleMainLooper();

        RecyclerView list = fans.refreshView.getRefreshableView();
        tap(page, list.getChildAt(0).findViewById(R.id.mytagfans_edit));
        // The editor is looked for among the fragment's child fragments, where the edit opens it;
        // the first one is taken.
        Fragment editor = fans.getChildFragmentManager().getFragments().get(0);
        assertTrue(((LMDialogFragment) editor).proxy instanceof ModifyFanGroupNameDialog);
    }

    /**
     * A listed tag's delete (the row's txt_delete, MyFanTagsFragment.onClick) asks in a NormalChangeableDialog: its question
     * (content) stands above its two-button row (btn_layout_hor), whose confirm ok_hor asks to leave the tag (LiveApiRequest 24).
     */
    @Test
    public void aTagsDeleteConfirmShowsItsQuestionAboveItsButtonsAndLeavesTheTag() throws Exception {
        MyFansTagActivity page = openFromMyPage();
        IconMessage tag = new IconMessage();
        tag.uid = "h1";
        tag.headIcon = new HeadIcon("h1", "Ann", "");
        MyFansTagMessage$Result answer = new MyFansTagMessage$Result();
        answer.mList = new ArrayList<>();
        answer.mList.add(tag);
        new MyFansTagUtil$2$1(new MyFansTagUtil$2(MyFansTagUtil.getInstance(), ""), 1, answer).run();
        ShadowLooper.idleMainLooper();
        RecyclerView list = page.findViewById(R.id.myfantags_rv);
        // performClick skips touch handling, so the row does not have to be swiped open first.
        list.getChildAt(0).findViewById(R.id.txt_delete).performClick(); // the icon the row's swipe uncovers
        ShadowLooper.idleMainLooper();

        Class<?> global = Class.forName("android.view.WindowManagerGlobal"); // the newest window is the confirm's
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // The private mViews list of WindowManagerGlobal holds the root view of every added
        // window, read here by reflection.
        List<?> windows = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        View confirm = ((View) windows.get(windows.size() - 1)).findViewById(R.id.ok_hor);
        // Looked up from the confirm's root, so the content found is the dialog's and not a view
        // with that id in the page.
        View question = confirm.getRootView().findViewById(R.id.content);
        int[] at = new int[2];
        question.getLocationInWindow(at);
        int questionBottom = at[1] + question.getHeight();
        confirm.getLocationInWindow(at);
        // Worked numbers: a question at y 200 and 60 pixels high ends at 260, so the confirm must
        // start at y 260 or lower to pass.
        assertTrue(question.isShown() && questionBottom <= at[1]);
        // Cleared here so only requests sent by the confirm tap are read below.
        SentRequests.sent.clear();
        tap(page, confirm);

        String left = null;
        // Keeps the value of the last LiveApiRequest sent; left stays null if none was.
        for (Object sent : SentRequests.sent) {
            if (sent instanceof LiveApiRequest) {
                left = ((LiveApiRequest) sent).value;
            }
        }
        assertEquals("h1", left);
    }

    private MyFansTagActivity openFromMyPage() {
        Activity me = Robolectric.buildActivity(Activity.class).create().get();
        // Builds the my-page items for the bare activity and fires the listener of the entry whose
        // offsetX is 2005, with a null view.
        for (Object item : new MyPageClassifyHelper(me, 3).items) {
            if (((ChatButton) item).offsetX == 2005) { // the fans tag entry
                ((ChatButton) item).clickListener.onClick(null);
            }
        }
        // The page is built from the very intent the entry started, so it gets whatever extras the
        // entry put on it.
        Intent opened = shadowOf(me).getNextStartedActivity();
        controller = Robolectric.buildActivity(MyFansTagActivity.class, opened).setup();
        return controller.get();
    }

    // Dispatching to the view's own root lets the same tap reach views in the page or in a dialog
    // window.
    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView(); // the page's window, or a dialog's
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Robolectric tests that open the buy dialog from a gift bag card on a plain AppCompatActivity,
 * then drive its give, close, plus and outside-tap paths and the friend picker's list, search and
 * clear. openBuyDialog fills the global holders (application, MMKV, Fresco, HTTP client, dialog
 * manager) before it builds the activity, and tearDown empties them again so the next test starts
 * from the same blank state. The two shown helpers find an open dialog by scanning the page's
 * fragment manager for an LMDialogFragment whose proxy has the wanted class. Each click, tap or
 * text change is followed by idling the main looper, so posted work such as showing, dismissing or
 * binding rows runs before the assertions read the views.
 */
package com.app.market.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.model7.GameSettings;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.homepage.R;
import com.app.market.FansSelectFragment;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.user.message.SearchUserHttpMsg;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A gift bag tapped in the market (GoodsGiftbagCard.onGoodsClick) opens the buy dialog; its give button opens the
 * friend picker, whose friend rows a tap marks selected, and each dialog's close button (iv_close_dialog) closes it; each of those buttons has a size to tap.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LMBuyGoodGiftDialogTest {

    // Set by openBuyDialog, so every test must call that first; the tests and the shown helpers
    // reach the open dialogs through this activity's fragment manager.
    private AppCompatActivity page;

    /** The market page with the buy dialog opened from a gift bag card. */
    private LMBuyGoodGiftDialog openBuyDialog() throws Exception {
        // The global holders are filled before anything below is created, so code that reads them
        // during setup sees this test's application.
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        Fresco.initialize(application); // the picker's rows show heads
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // A fresh client with networkForbidden set is installed as the shared instance, so code
        // that uses HttpClient.instance gets this one; the tests supply answers through request
        // callbacks instead.
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        // the dialog framework as the start sets it up (DialogInitTask)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        // the market page is an AppCompatActivity (the card and the buy dialog open their dialogs only from one)
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup(), because an AppCompatActivity refuses to create its
        // window without an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        page = controller.setup().get();
        // The card's context is the page, so the dialog it opens is added to the page's fragment
        // manager, where shown looks for it.
        GoodsGiftbagCard card = new GoodsGiftbagCard();
        card.context = page;
        card.goodsInfo = new GameSettings();
        card.goodsInfo.tags = new ArrayList();
        card.displayMode = 1;

        // Idling after the click lets the dialog fragment's pending transaction run; without it,
        // shown would find no dialog and throw.
        card.onGoodsClick();
        ShadowLooper.idleMainLooper();
        return (LMBuyGoodGiftDialog) shown(page.getSupportFragmentManager());
    }

    @Test
    public void theBuyDialogAndTheFriendPickerCloseFromTheirCloseButtons() throws Exception {
        LMBuyGoodGiftDialog buy = openBuyDialog();
        assertTrue(buy.isShowing());

        View give = buy.findDialogView(R.id.tv_give);
        // A width and height above zero prove the button was laid out with an area to tap before
        // the click is sent.
        assertTrue(give.getWidth() > 0 && give.getHeight() > 0);
        give.performClick();
        ShadowLooper.idleMainLooper();
        // Both dialogs sit in the same fragment manager, so the picker is picked out by its class.
        LMSelectFriendDialog pick = (LMSelectFriendDialog) shown(page.getSupportFragmentManager(), LMSelectFriendDialog.class);
        View pickClose = pick.findDialogView(R.id.iv_close_dialog);
        assertTrue(pickClose.getWidth() > 0 && pickClose.getHeight() > 0);
        pickClose.performClick();
        ShadowLooper.idleMainLooper();
        // Only the picker has closed at this point; the buy dialog is still open and is closed
        // next through its own button.
        assertFalse(pick.isShowing());

        View buyClose = buy.findDialogView(R.id.iv_close_dialog);
        assertTrue(buyClose.getWidth() > 0 && buyClose.getHeight() > 0);
        buyClose.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(buy.isShowing());
    }

    /** The panel stands across the screen's foot, the count between its minus and plus; a finger's tap above the panel closes the dialog. */
    @Test
    public void thePanelStandsAtTheFootAndATapAboveItClosesTheDialog() throws Exception {
        LMBuyGoodGiftDialog buy = openBuyDialog();
        View screen = buy.findDialogView(R.id.lm_buygift_container);
        View panel = buy.contentLayout;
        View plus = buy.findDialogView(R.id.iv_goods_buy_add);
        // One tap on the add button turns the count to "2", so the count starts at 1 and each tap
        // adds one.
        ChatFraBaseGiftPanelTest.fingerTap(plus);
        assertEquals("2", buy.buyNumText.getText().toString());
        // The failure message records every rectangle being checked. The field plusButton is the
        // button required to end left of the count, while the view found by iv_goods_buy_add must
        // start right of it.
        String where = "screen " + screen.getWidth() + "x" + screen.getHeight() + " panel " + panel.getLeft() + "," + panel.getTop() + "-"
                + panel.getRight() + "," + panel.getBottom() + " minus " + buy.plusButton.getLeft() + "," + buy.plusButton.getTop() + "-" + buy.plusButton.getRight() + "," + buy.plusButton.getBottom() + " count " + buy.buyNumText.getTop() + "," + buy.buyNumText.getBottom() + " " + buy.buyNumText.getLeft()
                + "-" + buy.buyNumText.getRight() + " plus " + plus.getLeft();
        // A top above zero leaves screen space above the panel; an equal bottom and width pin the
        // panel across the screen's foot.
        assertTrue(where, panel.getTop() > 0 && panel.getBottom() == screen.getHeight() && panel.getWidth() == screen.getWidth());
        // Sums of top and bottom are twice the vertical centres, so a difference of at most 2
        // keeps the centres within a pixel. Example: count 10..30 gives 40, button 9..29 gives 38,
        // and 2 passes.
        assertTrue(where, buy.plusButton.getWidth() > 0 && buy.plusButton.getRight() <= buy.buyNumText.getLeft()
                && buy.buyNumText.getRight() <= plus.getLeft()
                && Math.abs(buy.buyNumText.getTop() + buy.buyNumText.getBottom() - buy.plusButton.getTop() - buy.plusButton.getBottom()) <= 2);

        // The window offset turns view coordinates into root coordinates. The y lands midway
        // between the screen's top and the panel's top: a panel top of 800 gives at[1] + 400. Only
        // ACTION_DOWN is sent, and the assertion shows that is enough to dismiss.
        int[] at = new int[2];
        screen.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        screen.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN,
                at[0] + screen.getWidth() / 2f, at[1] + panel.getTop() / 2f, 0));
        ShadowLooper.idleMainLooper();
        assertFalse(buy.isShowing());
    }

    @Test
    public void aTapOnAFriendsRowInThePickerMarksTheFriendSelected() throws Exception {
        openBuyDialog().findDialogView(R.id.tv_give).performClick();
        ShadowLooper.idleMainLooper();
        LMSelectFriendDialog pick = (LMSelectFriendDialog) shown(page.getSupportFragmentManager(), LMSelectFriendDialog.class);
        // One friend with an empty encodedKey is enough to bind a single row.
        AnchorFriend friend = new AnchorFriend();
        friend.accountInfo = new AccountInfo();
        friend.accountInfo.encodedKey = "";
        // Feeding results straight into the fragment stands in for a list request's answer; the
        // idle that follows lets the RecyclerView lay out the row.
        pick.currentFragment.showResults(new ArrayList<>(Arrays.asList(friend))); // the following list's answer
        ShadowLooper.idleMainLooper();
        RecyclerView list = pick.currentFragment.recyclerView;
        // The single row is child 0, and its holder gives access to the selection mark.
        AnchorFriendCard.CardHolder row = (AnchorFriendCard.CardHolder) list.getChildViewHolder(list.getChildAt(0));

        ChatFraBaseGiftPanelTest.fingerTap(row.selectImage);
        // Selecting a row must also enable the send button, so the picker's send state follows the
        // selection.
        assertTrue(row.selectImage.isSelected() && pick.sendButton.isEnabled());
        assertTrue(row.selectImage.getWidth() > 0 && row.selectImage.getHeight() > 0); // the mark shows the selection
    }

    /** A name typed in the picker's search asks for the users of that name; a found user's row shows their picture and live mark. */
    @Test
    @Config(shadows = SentRequests.class)
    public void aUserFoundByThePickersSearchShowsTheirPictureAndLiveMark() throws Exception {
        openBuyDialog().findDialogView(R.id.tv_give).performClick();
        ShadowLooper.idleMainLooper();
        FansSelectFragment fans = ((LMSelectFriendDialog) shown(page.getSupportFragmentManager(), LMSelectFriendDialog.class)).currentFragment;
        fans.searchInput.setText("Ann");
        // Idling 200 ms of clock lets delayed work queued by the typed text run before the
        // sent-request list is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // The newest recorded request must be the search; the cast fails the test if something
        // else was sent last.
        SearchUserHttpMsg search = (SearchUserHttpMsg) SentRequests.sent.get(SentRequests.sent.size() - 1);
        AccountActionUtil$SearchUserInfo ann = new AccountActionUtil$SearchUserInfo();
        ann.userid = "a1";
        ann.nackname = "Ann";
        ann.faceUrl = "http://localhost/ann.jpg";
        ann.is_live = 1;
        AccountActionUtil$SearchResult answer = new AccountActionUtil$SearchResult();
        answer.keyword = "Ann";
        answer.searchUserInfos = new ArrayList<>(Arrays.asList(ann)); // the keys are hidden strings: the answer is given as parsed
        // The parsed answer is delivered through the search request's own callback with code 1, as
        // the market's other tests do.
        search.getCallBack().onResult(1, answer);
        ShadowLooper.idleMainLooper();

        AnchorFriendCard.CardHolder row = (AnchorFriendCard.CardHolder) fans.recyclerView.getChildViewHolder(fans.recyclerView.getChildAt(0));
        // The avatar's image controller describes its request as text, so a match on the URL shows
        // that picture was asked for.
        assertTrue(String.valueOf(row.avatar.avatarImage.getController()).contains("http://localhost/ann.jpg")); // the picture asked for
        assertEquals(View.VISIBLE, row.liveLayout.getVisibility());
    }

    /** A name typed in the picker's search shows the clear at the search box's end; a finger's tap on it empties the box. */
    @Test
    @Config(shadows = SentRequests.class)
    public void theSearchsClearStandsAtTheBoxsEndAndATapEmptiesTheBox() throws Exception {
        openBuyDialog().findDialogView(R.id.tv_give).performClick();
        ShadowLooper.idleMainLooper();
        FansSelectFragment fans = ((LMSelectFriendDialog) shown(page.getSupportFragmentManager(), LMSelectFriendDialog.class)).currentFragment;
        fans.searchInput.setText("Ann");
        ShadowLooper.idleMainLooper();

        View box = fans.searchInput, clear = fans.clearButton;
        // Pixel sizes are compared in dp: at density 2, 24 dp is 48 px, so the clear must be at
        // least 48 px square.
        float dp = box.getResources().getDisplayMetrics().density;
        String seen = "box " + box.getLeft() + "," + box.getTop() + "-" + box.getRight() + "," + box.getBottom() + " clear " + clear.getLeft()
                + "," + clear.getTop() + "-" + clear.getRight() + "," + clear.getBottom() + " list at " + fans.recyclerView.getTop();
        assertTrue(seen, clear.isShown() && clear.getWidth() >= 24 * dp && clear.getHeight() >= 24 * dp && box.getHeight() >= 32 * dp);
        // The clear's left edge must lie within one clear-width of the box's right edge, and the
        // doubled centres must differ by at most 2, as in the panel check.
        assertTrue(seen, clear.getLeft() >= box.getRight() - clear.getWidth() && Math.abs(clear.getTop() + clear.getBottom() - box.getTop() - box.getBottom()) <= 2);
        ChatFraBaseGiftPanelTest.fingerTap(clear);
        assertEquals("", fans.searchInput.getText().toString());
        assertFalse(clear.isShown());
    }

    // Shorthand for finding the buy dialog.
    private static LMDialogFragmentProxy shown(FragmentManager manager) {
        return shown(manager, LMBuyGoodGiftDialog.class);
    }

    // Returns the first matching proxy in fragment order; an absent dialog fails as an
    // AssertionError with the class name, not as a null.
    private static LMDialogFragmentProxy shown(FragmentManager manager, Class<?> kind) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof LMDialogFragment && kind.isInstance(((LMDialogFragment) f).proxy)) {
                return ((LMDialogFragment) f).proxy;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " shown");
    }

    // Resets every global the tests set, including the dialog manager's initialized flag, so the
    // next test's init runs again; the recorded requests are cleared even though only some tests
    // record them.
    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        HttpClient.instance = null;
        SentRequests.sent.clear();
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

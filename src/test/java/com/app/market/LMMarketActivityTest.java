/*
 * Opens the market the way the my-page's mall entry does and checks, through real touch events and
 * laid-out views, that the title bar, market tab and lottery tab show their parts in place and
 * reach their effects. setUp installs the app-wide state the pages read: application, storage,
 * image loader, an HTTP client with networkForbidden set, dialog manager, SDK navigator and a
 * current account. It saves the earlier navigator and account so tearDown can put them back. Each
 * test opens the page through openFromMyPage, which keeps the controller for tearDown. It then
 * fills the page's adapters or views directly and idles the main looper before measuring.
 */
package com.app.market;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.model7.CommentList;
import app.model7.GameSettings;
import app.model7.GroupInfo;
import app.model7.ProductInfo;
import app.model7.SimpleInfo;
import app.model7.Tag;
import app.AppGlobals;
import chat.model.ChatButton;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.Data.MyPageClassifyHelper;
import com.app.live.uicommon.R;
import com.app.market.view.LMGoodsTypeAdapter;
import com.app.market.view.LMLotteryMultiResultDialogView;
import com.app.market.view.LMLotteryRuleDialogView;
import com.app.market.view.LMMarketLotteryItem;
import com.app.market.view.LMMarketLotteryLayout;
import com.app.market.view.LMMarketLotteryMessageView;
import com.app.market.view.LMMarketTopView;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.bag.NewBagActivity;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The market as the my-page's mall entry opens it: its title bar's icons and its lottery tab's icons reach their effects. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LMMarketActivityTest {
    // The account that was current before setUp, restored in tearDown so later tests see it again.
    private AccountInfo account;
    // The SDK listener in place before setUp swaps in the activity navigator; tearDown restores
    // it.
    private LiveSdkListener navigator;
    // Set by openFromMyPage; tearDown checks it for null before destroying the activity.
    private ActivityController<LMMarketActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        // A fresh client for each test with networkForbidden set. tearDown sets the instance back
        // to null.
        HttpClient.instance.networkForbidden = true;
        // Gives the pages a fixed status bar height of 24 for the test's duration; tearDown resets
        // it to 0.
        ImmersionStatusUtils.statusBarHeight = 24;
        // Called in setUp and again in tearDown, so each test starts and ends with the watcher
        // reset.
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the pages' loading view
        navigator = LiveSdkManager.getInstance().listener;
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        // Saves the current account, then installs a fresh one whose userId and uid are both "me".
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
    }

    @After
    public void tearDown() throws Exception {
        // The market is destroyed first, while the state it was built with is still in place; the
        // lines after it undo setUp.
        if (controller != null) {
            controller.destroy();
        }
        // Leaves the dialog manager uninitialized, so the next setUp's init starts over.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        LiveSdkManager.getInstance().listener = navigator;
        HttpClient.instance = null;
        ImmersionStatusUtils.statusBarHeight = 0;
        AccountManager2.instance.currentAccount = account;
        // Clearing the application's static references keeps this test's instance out of the next
        // test.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    // Taps the bag icon and expects a NewBagActivity start, then taps the back icon and expects
    // the market to be finishing.
    @Test
    public void theTitleBarsBagIconOpensTheBagAndItsBackIconCloses() {
        LMMarketActivity market = openFromMyPage();

        tap(market, market.findViewById(R.id.iv_market_bag));
        // getNextStartedActivity removes and returns the oldest start the shadow has recorded. The
        // null check below turns a missing start into a failed comparison rather than a
        // NullPointerException.
        Intent bag = shadowOf(market).getNextStartedActivity();
        assertEquals(NewBagActivity.class.getName(), bag == null ? null : bag.getComponent().getClassName());
        tap(market, market.findViewById(R.id.iv_market_back));
        assertTrue(market.isFinishing());
    }

    /** The market tab's goods grid shows a goods tile's name over its price (the home answer's goods, LMMarketFragment). */
    @Test
    public void theGoodsGridShowsATilesNameOverItsPrice() {
        LMMarketActivity market = openFromMyPage();
        // The tile's name comes through the entry's single tag, a product whose brand is Rose, as
        // the name assertion below expects.
        ProductInfo rose = new ProductInfo();
        rose.brand = "Rose";
        GameSettings goods = new GameSettings();
        goods.tags = Collections.singletonList(rose);
        goods.items = Collections.singletonList(2);
        goods.score = goods.total = 5; // no discount
        market.marketFragment.goodsAdapter.items = Collections.singletonList(goods); // as the home answer fills it
        market.marketFragment.goodsAdapter.notifyDataSetChanged();
        // notifyDataSetChanged only schedules a rebind; idling lets the RecyclerView bind and lay
        // out the tile before it is measured.
        ShadowLooper.idleMainLooper();

        // With one item, child 0 is that tile.
        View tile = market.marketFragment.goodsRecycler.getChildAt(0);
        TextView name = tile.findViewById(R.id.tv_goods_name);
        TextView price = tile.findViewById(R.id.tv_goods_coin);
        assertEquals("Rose", name.getText().toString());
        int[] nameAt = new int[2];
        int[] priceAt = new int[2];
        name.getLocationInWindow(nameAt);
        price.getLocationInWindow(priceAt);
        // The price's top must be at or below the name's bottom. For a name at y 100 that is 20 px
        // tall, the price may start no higher than 120.
        assertTrue(priceAt[1] >= nameAt[1] + name.getHeight());
    }

    /** The market tab's goods group row (GoodsTypeTextCard) shows its more (tv_goods_more), which opens the group's goods list at a finger's tap. */
    @Test
    public void aGoodsGroupsMoreOpensItsGoodsList() {
        LMMarketActivity market = openFromMyPage();
        GroupInfo hot = new GroupInfo();
        hot.groupId = "g1";
        hot.groupName = "Hot";
        // An empty member list, so the row binds with only the group's own data.
        hot.members = Collections.emptyList();
        market.marketFragment.goodsAdapter.items = Collections.singletonList(hot); // as the home answer fills it
        market.marketFragment.goodsAdapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        // Child 0 is the group row; its more link is tapped at its centre in the window.
        tap(market, market.marketFragment.goodsRecycler.getChildAt(0).findViewById(R.id.tv_goods_more));
        Intent list = shadowOf(market).getNextStartedActivity();
        // The same null check as above reports a missing start as a failed comparison.
        assertEquals(LMGoodsListActivity.class.getName(), list == null ? null : list.getComponent().getClassName());
    }

    /** The market tab's category grid (LMGoodsTypeAdapter, GoodsTypeCard) shows a category's icon with its name below it. */
    @Test
    public void theCategoryGridShowsATilesIconAboveItsName() {
        LMMarketActivity market = openFromMyPage();
        SimpleInfo hats = new SimpleInfo();
        hats.subtitle = "Hats";
        hats.iconUrl = "http://host/hats.png";
        LMMarketTopView top = market.marketFragment.marketTopView;
        // A new adapter, with its context and one-item list set by hand, replaces the top view's
        // grid adapter. It is laid out four columns wide, so child 0 is the Hats tile.
        LMGoodsTypeAdapter types = new LMGoodsTypeAdapter(); // as the home answer fills the grid
        types.context = top.context;
        types.tabList = Collections.singletonList(hats);
        top.goodsTypeList.setLayoutManager(new GridLayoutManager(top.context, 4));
        top.goodsTypeList.setAdapter(types);
        ShadowLooper.idleMainLooper();

        View tile = top.goodsTypeList.getChildAt(0);
        View icon = tile.findViewById(R.id.iv_goods_type_icon);
        TextView name = tile.findViewById(R.id.tv_goods_type_name);
        assertEquals("Hats", name.getText().toString());
        int[] iconAt = new int[2];
        int[] nameAt = new int[2];
        icon.getLocationInWindow(iconAt);
        name.getLocationInWindow(nameAt);
        assertTrue(icon.getWidth() > 0 && icon.getHeight() > 0);
        // The name must start at or below the icon's bottom edge. The size check above keeps a
        // zero-height icon from passing trivially.
        assertTrue(nameAt[1] >= iconAt[1] + icon.getHeight());
    }

    /** The lottery tab: its rule icon opens the rules and its switch turns the draws to diamonds. */
    @Test
    public void theLotteryTabsRuleIconOpensTheRulesAndItsSwitchTurnsToDiamonds() {
        // Page 1 of the view pager holds the lottery tab. Switching without smooth scroll and then
        // idling lets the lottery fragment create its views before they are read.
        LMMarketActivity market = openFromMyPage();
        ((ViewPager) market.findViewById(R.id.market_viewpager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        LMMarketLotteryFragment lottery = market.lotteryFragment;

        tap(market, lottery.getView().findViewById(R.id.lm_market_lottery_rule));
        // The rules dialog is expected as the first fragment in the lottery fragment's child
        // manager.
        Fragment rules = lottery.getChildFragmentManager().getFragments().get(0);
        assertTrue(((LMDialogFragment) rules).proxy instanceof LMLotteryRuleDialogView);
        // The switch is tapped in the page's window, and the draw model must then be DIAMOND.
        tap(market, lottery.switchIcon);
        assertEquals(LMMarketLotteryModel.DIAMOND, lottery.currentModel);
    }

    /** The winners' messages (the lottery tab's type 23 answer) run one at a time in a single 28dp line across the board's top. */
    @Test
    public void theLotteryTabsWinnersRunInOneLineAcrossTheBoard() {
        LMMarketActivity market = openFromMyPage();
        ((ViewPager) market.findViewById(R.id.market_viewpager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        LMMarketLotteryMessageView messages = market.lotteryFragment.messageView;
        ArrayList<Tag> winners = new ArrayList<>();
        // Two winners, Ann and Bob, each with a gift picture address; only the flipper's current
        // row is checked.
        for (String id : new String[] {"Ann", "Bob"}) {
            Tag tag = new Tag();
            tag.id = id;
            tag.label = "http://localhost/gift.png";
            winners.add(tag);
        }
        messages.setMessageList(winners);
        ShadowLooper.idleMainLooper();

        View row = messages.flipper.getCurrentView();
        // Density turns the 24 dp floor into pixels: at density 2.0 the row must be at least 48 px
        // tall.
        float dp = messages.getResources().getDisplayMetrics().density;
        String seen = "messages " + messages.getWidth() + "x" + messages.getHeight() + " flipper " + messages.flipper.getWidth() + "x"
                + messages.flipper.getHeight() + " row " + (row == null ? "none" : row.getWidth() + "x" + row.getHeight());
        // The message view must be shown and span the flipper's full width, and it may be no
        // taller than one row. The row must be at least 24 dp high.
        assertTrue(seen, messages.isShown() && row != null && row.getHeight() >= 24 * dp && messages.flipper.getWidth() == messages.getWidth()
                && messages.getHeight() <= row.getHeight());
        // The row's text view is compared with the string resource as it stands.
        assertEquals(market.getString(R.string.market_lottery_messgae_content), ((TextView) row.findViewById(R.id.tv)).getText().toString());
    }

    /** The lottery answer's eight prizes ring the board's centre, and the spin's position highlights its prize. */
    @Test
    public void theLotteryBoardRingsThePrizesAndHighlightsTheSpinsPosition() {
        LMMarketActivity market = openFromMyPage();
        ((ViewPager) market.findViewById(R.id.market_viewpager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        LMMarketLotteryLayout board = market.lotteryFragment.lotteryLayout;
        List<CommentList> prizes = new ArrayList<>();
        // Eight prizes, each told apart by its picture address.
        for (int i = 0; i < 8; i++) {
            CommentList prize = new CommentList();
            prize.avatarUrl = "prize " + i;
            prizes.add(prize);
        }
        board.setViewData(prizes); // as the lottery answer fills the board
        board.setPosition(3); // as the spin moves the highlight
        ShadowLooper.idleMainLooper();

        // The highlight that setPosition(3) sets is checked through item 3's background image
        // being shown and laid out.
        LMMarketLotteryItem third = board.itemViews.get(3);
        assertTrue(third.bgImage.isShown() && third.bgImage.getWidth() > 0);
        int[] centreAt = new int[2];
        int[] thirdAt = new int[2];
        board.centerImage.getLocationInWindow(centreAt);
        third.getLocationInWindow(thirdAt);
        assertTrue(thirdAt[0] >= centreAt[0] + board.centerImage.getWidth()); // right of the centre
        int[] secondAt = new int[2];
        board.itemViews.get(2).getLocationInWindow(secondAt);
        assertTrue(thirdAt[1] >= secondAt[1] + board.itemViews.get(2).getHeight()); // below the top row's last
    }

    /**
     * A ten-play's prizes, shown as the lottery tab shows them once the spin ends (LMLotteryMultiResultDialogView on the
     * answer's list), stand five a row, each with its picture, its name under it and its worth.
     */
    @Test
    public void theTenPlayResultShowsItsPrizesFiveARow() {
        LMMarketActivity market = openFromMyPage();
        ((ViewPager) market.findViewById(R.id.market_viewpager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        LMMarketLotteryFragment lottery = market.lotteryFragment;
        List<CommentList> prizes = new ArrayList<>();
        // likes runs from 10 to 19, so the first tile's worth reads 10.
        for (int i = 0; i < 10; i++) {
            CommentList prize = new CommentList();
            prize.avatarUrl = "prize " + i;
            prize.content = "Prize " + i;
            prize.likes = 10 + i;
            prizes.add(prize);
        }
        // The dialog's list, draw model and result callback are set directly, with the lottery
        // fragment itself as the callback.
        LMLotteryMultiResultDialogView result = new LMLotteryMultiResultDialogView();
        result.beans = prizes;
        result.model = lottery.currentModel;
        result.resultCallback = lottery;
        // Shown through the lottery fragment's child manager, then idled so the grid lays out its
        // tiles.
        result.showDialog(lottery.getChildFragmentManager(), "result");
        ShadowLooper.idleMainLooper();

        RecyclerView grid = (RecyclerView) result.findDialogView(R.id.lm_market_lottery_recycler);
        View first = grid.getChildAt(0);
        // Children 0 and 4 share a top, and child 5 starts below child 0's bottom, so the tiles
        // run five to a row.
        assertEquals("the fifth beside the first", first.getTop(), grid.getChildAt(4).getTop());
        assertTrue("the sixth under the first", grid.getChildAt(5).getTop() >= first.getBottom());
        View picture = first.findViewById(R.id.tv_lottery_itemimg);
        View name = first.findViewById(R.id.tv_lottery_itemname);
        // Each side must be at least 40 dp, converted to pixels by DisplayUtils.
        assertTrue("the picture", picture.getWidth() >= DisplayUtils.dipToPx(40) && picture.getHeight() >= DisplayUtils.dipToPx(40));
        assertTrue("the name under the picture", name.getWidth() > 0 && name.getTop() >= picture.getBottom());
        // The worth shown is the first prize's likes, 10 + 0.
        assertEquals("10", ((TextView) first.findViewById(R.id.market_lottery_btn_play_coin_num)).getText().toString());
    }

    // Builds the my-page's menu items for a plain activity and clicks the item the loop picks,
    // passing a null view. It then builds the market from the intent that click started, carried
    // through setup to resumed and visible.
    private LMMarketActivity openFromMyPage() {
        Activity me = Robolectric.buildActivity(Activity.class).create().get();
        // Each item is cast to ChatButton, and its click listener receives null as the clicked
        // view.
        for (Object item : new MyPageClassifyHelper(me, 3).items) {
            if (((ChatButton) item).offsetX == 1009) { // the mall entry
                ((ChatButton) item).clickListener.onClick(null);
            }
        }
        // The intent the click started; building the market from it gives the page the same extras
        // the entry sends.
        Intent opened = shadowOf(me).getNextStartedActivity();
        // Kept in the field so tearDown can destroy this activity.
        controller = Robolectric.buildActivity(LMMarketActivity.class, opened).setup();
        return controller.get();
    }

    // Sends a down and an up, 50 ms apart, at the view's centre in window coordinates to the
    // page's decor view. The touch therefore travels the full hierarchy as a finger's would.
    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click that the up posts, so its effect is visible to the checks that follow.
        ShadowLooper.idleMainLooper();
    }
}

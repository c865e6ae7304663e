package com.torrovex.video.chat.gift_v2.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.AppContext;
import app.AppGlobals;
import app.gift.GiftDisplayItem;
import app.gift.GiftGroup;
import app.gift.GiftInfo;
import app.gift.GiftNameHolder;
import app.gift.GiftRef;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.garritia.fragment.GarriTiaFragment;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.app.crash.CrashPrefs;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.GiftSelectedInfo$GiftSelectedType;
import com.app.livesdk.GiftSelection;
import com.app.common.http.HttpMsg;
import com.app.user.account.AccountActionUtil$QueryProfileAnchorInfoMessage;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.livesdk.R;
import com.app.live.utils.AppHelper;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.torrovex.video.chat.activity.LiveRecyclerView;
import com.torrovex.video.chat.emoji.MsgInputFragment;
import com.torrovex.video.chat.msgcontent.ChatMessageListController;
import com.torrovex.video.chat.gift_v2.GiftBagListMessageV2$Result;
import com.torrovex.video.chat.gift_v2.GiftPopupWindowManager;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2;
import com.torrovex.video.chat.gift_v2.SendGiftV2Request;
import com.torrovex.video.chat.gift_v2.combo.ComboController;
import com.torrovex.video.chat.gift_v2.view.LMBlindBoxGiftLayout;
import com.torrovex.video.chat.gift_v2.view.LMGiftSetLayout;
import com.torrovex.video.chat.gift_v2.view.SafePopupWindow;
import com.torrovex.video.chat.gift_v2.panel.send.gift.GiftSendState;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import giftbag.GiftBagDetail;
import giftevent.GiftSendEvent;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GiftPanelTabsTest {

    private GiftInfo rose;
    private GiftPanelDialog panel;
    private ChatFraBaseGiftPanelTest.BareRoom room;
    private GiftGroup hot;
    private AccountInfo savedAccount;

    /**
     * A room opens its gift panel (bindPresenter); the panel asks the gift list manager for the host's list, which the
     * manager keeps by area (the area it was answered for the host, as its request's answer stores it).
     */
    @Before
    public void openTheRoomsPanel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = AppContext.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        new BloodEyeApplication().attachBaseContext(activity.getApplication());
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        rose = new GiftInfo();
        rose.giftId = "101";
        rose.displayName = "Rose";
        hot = new GiftGroup();
        hot.name = "Hot";
        hot.tabId = 1;
        hot.type = 1;
        hot.gifts = new ArrayList();
        hot.gifts.add(rose);
        GiftsListManagerV2 manager = GiftsListManagerV2.getInstance();
        manager.aliases.put("h1", "US");
        manager.giftsByKey.put("US", tabs());

        room = new ChatFraBaseGiftPanelTest.BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        room.videoDataInfo.setUserId("h1");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();
        panel = room.giftFragment.panel();
    }

    /** The list's tabs (the bag first) and gifts reach the panel's pager, its tab strip and the gift tab's grid. */
    @Test
    public void theRoomsPanelShowsTheGiftsOfItsList() {
        assertEquals(2, panel.pagerAdapter.getCount());
        assertEquals("Hot", ((TextView) panel.tabs.container.getChildAt(1).findViewById(R.id.tab_title)).getText().toString());
        assertTrue(find(page(), "Rose") != null);
    }

    /**
     * A gift tab's page (chat_gift_tab_viewpager_fragment_v2) lays its pager across the tab over the pages' slider, each
     * page (gift_tab_grid_view) its grid across the page; a finger's tap on a gift's picture in the panel picks the gift.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aGiftTabsGridFillsItsPageAndAFingersTapOnAGiftPicksIt() {
        // nine gifts: two pages of the tab's eight
        for (int i = 0; i < 8; i++) {
            GiftInfo gift = new GiftInfo();
            gift.giftId = "g" + i;
            hot.gifts.add(gift);
        }
        panel.panelController.onRoomGifts(Pair.create("US", tabs()));
        // the viewer turns to the bag and back to Hot (the panel opens on Hot, but its pager slides there only as the window draws, and Robolectric draws no frame)
        panel.tabViewPager.setCurrentItem(0, false);
        panel.tabViewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        RecyclerView pages = page().findViewById(R.id.gift_view_pager);
        View grid = pages.getChildAt(0).findViewById(R.id.giftGirdView);
        float dp = grid.getResources().getDisplayMetrics().density;
        View slider = ((ChatGiftTabFragmentV2) panel.pagerAdapter.instantiateItem(panel.tabViewPager, 1)).sliderIndicator;
        assertTrue("pages " + pages.getHeight() + " grid " + grid.getWidth() + "x" + grid.getHeight() + " slider " + slider.getWidth()
                + "x" + slider.getHeight() + " at " + slider.getTop(), grid.getWidth() == pages.getWidth() && grid.getHeight() >= 120 * dp
                && grid.getHeight() == pages.getHeight() && slider.getWidth() > 0 && slider.getHeight() > 0 && slider.getHeight() <= 8 * dp
                && slider.getTop() >= pages.getBottom() && slider.getBottom() <= page().getHeight());
        View cell = find(grid, "Rose");
        while (!(cell.getTag() instanceof Integer)) {
            cell = (View) cell.getParent();
        }
        CrashPrefs.callback = () -> true;
        ChatFraBaseGiftPanelTest.fingerTap(cell.findViewById(R.id.gift_item));

        assertSame(rose, panel.selectedGift);
    }

    /**
     * A gift tapped in the grid is picked, and the send button sends it through the room's send controller, which
     * publishes the send's answer for that gift (a failure here: the network is off).
     */
    @Test
    public void theSendButtonSendsThePickedGift() {
        pickRose();
        panel.sendButton.performClick();
        ShadowLooper.idleMainLooper();

        assertSame(rose, panel.selectedGift);
        GiftSendState answer = (GiftSendState) panel.roomGiftSendController.resultLiveData.getValue();
        assertSame(rose, answer.gift);
    }

    /**
     * A gift sent from the panel brings up the combo bar in place of the send button, and a tap on the bar's button
     * sends the gift again; when the bar's three seconds run out without a tap, it closes and the send button is back.
     */
    @Test
    @Config(shadows = RechargePageTest.SentRequests.class)
    public void aSentGiftShowsTheComboBarWhoseButtonResendsIt() {
        RechargePageTest.SentRequests.sent.clear();
        pickRose();
        panel.sendButton.performClick();

        ComboController combo = ((ChatGiftFragmentV2) panel.giftFragment).comboController;
        assertTrue(combo.dialog.isShowing());
        assertEquals(View.VISIBLE, combo.container.getVisibility());
        assertEquals(View.INVISIBLE, panel.sendButton.getVisibility());
        combo.pulseView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        combo.pulseView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(2, combo.comboCount);
        assertEquals(2, RechargePageTest.SentRequests.sent.stream().filter(m -> m instanceof SendGiftV2Request).count());

        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertFalse(combo.dialog != null && combo.dialog.isShowing());
        assertEquals(View.VISIBLE, panel.sendButton.getVisibility());
    }

    /**
     * The list's bag tab (type -2) shows the bag page, which lists the viewer's bag items as the bag request answers
     * them; an item tapped there is picked, and the send button sends it through the bag's send controller, which
     * publishes the answer for that item (a failure: the network is off).
     */
    @Test
    public void theBagTabListsTheBagsItemsAndSendsOne() {
        GiftDisplayItem candy = candy();
        answerTheBag(candy);
        ShadowLooper.idleMainLooper();

        panel.pagerAdapter.instantiateItem(panel.tabViewPager, 0);
        RecyclerView pages = panel.bagFragment.pagerView;
        pages.measure(1000, 1000);
        pages.layout(0, 0, 1000, 1000);
        GiftBagGridView grid = pages.getChildAt(0).findViewById(R.id.giftGirdView);
        grid.measure(1000, 1000);
        grid.layout(0, 0, 1000, 1000);
        assertEquals(1, grid.getChildCount());
        CrashPrefs.callback = () -> true;
        grid.getChildAt(0).performClick();
        panel.sendButton.performClick();
        ShadowLooper.idleMainLooper();

        assertSame(candy, panel.selectedGift);
        GiftSendEvent sent = (GiftSendEvent) panel.roomBagSendController.resultLiveData.getValue();
        assertSame(candy, sent.item);
    }

    /**
     * The bag tab's page (chat_gift_tab_bag_fragment_v2) lays its pager across the tab, each page (gift_tab_bag_grid_view)
     * its grid across the page; a finger's tap on an item's picture in the panel, turned to the bag, picks the item.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theBagsGridFillsItsPageAndAFingersTapOnAnItemPicksIt() {
        GiftDisplayItem candy = candy();
        answerTheBag(candy);
        panel.tabViewPager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        RecyclerView pages = panel.bagFragment.pagerView;
        View grid = pages.getChildAt(0).findViewById(R.id.giftGirdView);
        float dp = grid.getResources().getDisplayMetrics().density;
        assertTrue("pages " + pages.getWidth() + "x" + pages.getHeight() + " grid " + grid.getWidth() + "x" + grid.getHeight(),
                grid.getWidth() == pages.getWidth() && grid.getHeight() >= 40 * dp && pages.getHeight() >= 120 * dp);
        CrashPrefs.callback = () -> true;
        ChatFraBaseGiftPanelTest.fingerTap(grid.findViewById(R.id.gift_item));

        assertSame(candy, panel.selectedGift);
    }

    /** An empty bag shows, in place of the bag's grid, its picture (at least 48dp) over its words in the tab's middle. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void anEmptyBagShowsItsPictureAndWordsInTheTab() {
        GiftBagListMessageV2$Result answer = new GiftBagListMessageV2$Result();
        answer.giftBags = new ArrayList<>();
        panel.panelController.bagGiftData.handleBagResult(1, answer, null);
        panel.tabViewPager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();

        View tab = panel.bagFragment.getView();
        View empty = panel.bagFragment.emptyView;
        TextView words = tab.findViewById(R.id.tv_gift_bag_empty);
        View picture = tab.findViewById(R.id.iv_gift_bag_empty);
        float dp = tab.getResources().getDisplayMetrics().density;
        assertTrue(empty.isShown());
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight() + " at " + picture.getTop() + " words at " + words.getTop(),
                picture.getWidth() >= 48 * dp && picture.getHeight() >= 48 * dp && words.getTop() >= picture.getBottom()
                && words.isShown() && words.getText().length() > 0 && empty.getTop() + picture.getTop() > 0);
    }

    /**
     * The bag page's grid cell (chat_gift_bag_item_x4) shows the item's picture at least 40dp square, in a cell no taller
     * than a grid cell; a finger's tap at the picture reaches the cell, whose click picks the item for the send button.
     */
    @Test
    public void aBagCellShowsItsPictureAndATapOnItPicksTheItem() {
        GiftDisplayItem candy = candy();
        View cell = bagCell(candy);
        View picture = cell.findViewById(R.id.gift_item);
        float dp = cell.getResources().getDisplayMetrics().density;
        assertTrue(picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp);
        assertTrue(cell.getHeight() <= 140 * dp);
        tapAt(picture);
        panel.sendButton.performClick();
        ShadowLooper.idleMainLooper();

        assertSame(candy, panel.selectedGift);
    }

    /**
     * A free barrage card in the bag (type 13, chat_gift_bag_item_danmaku_x4) shows in a grid cell: the card's background
     * across the cell, the viewer's head picture at least 32dp square; a signed-in viewer's finger's tap on it hands the
     * card to the room (sendFreeDanmaku), which closes the panel for its input.
     */
    @Test
    public void aFreeBarrageCardShowsInAGridCellAndATapOnItClosesThePanelForTheRoomsInput() {
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo viewer = new AccountInfo();
        viewer.loginType = new ILoginRunner.LOGIN_TYPE(1);
        AccountManager2.instance.saveAccount(viewer);
        room.msgInputFragment = new MsgInputFragment();
        GiftDisplayItem barrage = candy();
        barrage.type = 13;
        View cell = bagCell(barrage);
        View head = cell.findViewById(R.id.iv_head);
        float dp = cell.getResources().getDisplayMetrics().density;
        assertTrue(head.getWidth() >= 32 * dp && head.getHeight() >= 32 * dp);
        assertEquals(cell.getWidth(), cell.findViewById(R.id.danmaku_bg).getWidth());
        assertTrue(cell.getHeight() <= 140 * dp);
        assertTrue(room.giftFragment.isGiftPanelShowing());
        tapAt(head);

        assertFalse(room.giftFragment.isGiftPanelShowing());
    }

    /**
     * A gift fragment (bag item type 18) that a signed-in viewer picks opens its merge dialog over the room, showing the
     * fragment: the panel's listener builds the dialog on the fragment's context, which the panel hands it as it is made;
     * its close icon closes it.
     */
    @Test
    public void aPickedGiftFragmentOpensItsMergeDialog() {
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo viewer = new AccountInfo();
        viewer.loginType = new ILoginRunner.LOGIN_TYPE(1);
        AccountManager2.instance.saveAccount(viewer);
        GiftInfo shardGift = new GiftInfo();
        shardGift.displayName = "Shard";
        GiftDisplayItem shard = new GiftDisplayItem();
        shard.giftInfo = shardGift;
        shard.type = 18;
        panel.selectGift(shard, null, true, false);

        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View merge = windows.get(windows.size() - 1);
        TextView name = merge.findViewById(R.id.txt_name);
        assertEquals("Shard", name.getText().toString());
        // the dialog can't be cancelled: its close icon takes a finger's tap and closes it
        ShadowLooper.idleMainLooper();
        ChatFraBaseGiftPanelTest.fingerTap(merge.findViewById(R.id.img_close));
        assertFalse(merge.isAttachedToWindow());
    }

    /**
     * A gift fragment in the bag (type 18, chat_fragment_bag_item_x4) shows in a grid cell: its picture at least 40dp
     * square, its count towards the merge on a bar with width; a signed-in viewer's finger's tap on it opens its merge
     * dialog.
     */
    @Test
    public void aGiftFragmentShowsInAGridCellAndATapOnItOpensItsMergeDialog() {
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo viewer = new AccountInfo();
        viewer.loginType = new ILoginRunner.LOGIN_TYPE(1);
        AccountManager2.instance.saveAccount(viewer);
        GiftDisplayItem shard = candy();
        shard.giftInfo.displayName = "Shard";
        shard.type = 18;
        shard.detail = new GiftBagDetail();
        shard.detail.requiredCount = 5;
        View cell = bagCell(shard);
        View picture = cell.findViewById(R.id.img_gift);
        float dp = cell.getResources().getDisplayMetrics().density;
        assertTrue(picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp);
        assertTrue(cell.findViewById(R.id.progress_count).getWidth() >= 40 * dp);
        assertTrue(cell.getHeight() <= 140 * dp);
        tapAt(picture);

        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        assertEquals("Shard", ((TextView) windows.get(windows.size() - 1).findViewById(R.id.txt_name)).getText().toString());
    }

    /**
     * A gift fragment held short of its merge: the merge dialog's button (spin) sends the viewer to the room's lucky
     * turnplate (the host's), through the plate callback the room hands the panel.
     */
    @Test
    public void tooFewFragmentsToMergeOpenTheRoomsTurnplate() {
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo viewer = new AccountInfo();
        viewer.loginType = new ILoginRunner.LOGIN_TYPE(1);
        AccountManager2.instance.saveAccount(viewer);
        GiftDisplayItem shard = new GiftDisplayItem();
        shard.giftInfo = new GiftInfo();
        shard.giftInfo.flavor = 5;
        shard.count = 1;
        shard.type = 18;
        room.hostUid = "h1";
        List<Fragment> opened = new ArrayList<>();
        room.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager manager, Fragment fragment, android.content.Context context) {
                opened.add(fragment);
            }
        }, false);
        panel.selectGift(shard, null, true, false);

        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        windows.get(windows.size() - 1).findViewById(R.id.txt_do).performClick();
        try {
            ShadowLooper.idleMainLooper();
        } catch (IllegalArgumentException bindingTag) {
            // the turnplate page's binding stops on its layout tag, a hidden string (README): the page was opened
        }

        assertTrue(opened.stream().anyMatch(f -> f instanceof LMDialogFragment
                && ((LMDialogFragment) f).proxy instanceof GarriTiaFragment
                && "h1".equals(((GarriTiaFragment) ((LMDialogFragment) f).proxy).anchorId)));
    }

    /**
     * A gift with grades, picked: a tap on the panel's grade picker opens the grade popup (gift_grade_popup), its grades
     * (item_grade_text_image_layout, a grade's picture beside its number) one under another across the popup; a finger's tap on
     * the second picks that grade.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theGradePopupListsTheGradesOneUnderAnotherAndAFingersTapPicksOne() {
        rose.giftGradeList = new ArrayList();
        for (int grade : new int[] {1, 10, 99}) {
            rose.giftGradeList.add(new GiftRef(grade, grade == 10 ? "ten.png" : null));
        }
        pickRose();
        panel.selectGradeLayout.performClick();
        ShadowLooper.idleMainLooper();

        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ViewGroup grades = windows.get(windows.size() - 1).findViewById(R.id.grade_container);
        View second = grades.getChildAt(1);
        float dp = grades.getResources().getDisplayMetrics().density;
        assertEquals(3, grades.getChildCount());
        View picture = second.findViewById(R.id.iv_send_grade_image);
        View number = second.findViewById(R.id.tv_send_grade_text);
        assertTrue("first " + grades.getChildAt(0).getTop() + " second " + second.getLeft() + "," + second.getTop() + " " + second.getWidth()
                + " picture " + picture.getWidth() + "x" + picture.getHeight() + " number at " + number.getLeft() + "," + number.getTop(),
                second.getTop() >= grades.getChildAt(0).getBottom() && second.getWidth() == grades.getWidth() && second.getHeight() >= 24 * dp
                && picture.getWidth() >= 12 * dp && picture.getHeight() >= 12 * dp && number.getLeft() >= picture.getRight()
                && number.getBottom() <= second.getHeight());
        ChatFraBaseGiftPanelTest.fingerTap(second);

        assertEquals(10, panel.selectedGrade.type);
    }

    /**
     * A gift that previews on picking (animation type 3): once its preview picture is loaded, the preview popup
     * (gift_preview_popup) shows over the panel with the picture across it, and closes itself after three seconds.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = LoadedPictures.class)
    public void aPickedGiftsPreviewShowsItsPictureOverThePanelForThreeSeconds() {
        rose.animationType = 3;
        rose.descImage2 = "preview.webp";
        pickRose();
        // the picked cell's spin animation plays for some four seconds
        ShadowLooper.idleMainLooper();

        SafePopupWindow preview = GiftPopupWindowManager.getInstance().popupWindow;
        View picture = preview.getContentView().findViewById(R.id.gift_preview_img);
        float dp = picture.getResources().getDisplayMetrics().density;
        // the preview's timer closes it only while it shows
        assertTrue(preview.dismissRequested && !preview.isShowing());
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() >= 100 * dp && picture.getHeight() >= 100 * dp);
    }

    /** The picture loader answers each load with a picture, later on the main thread. */
    @Implements(ImageLoadUtils.class)
    public static class LoadedPictures {
        @Implementation
        protected static void loadImage(String url, int requiredWidth, int requiredHeight, ImageUtils$LoadImageCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onLoadingComplete(url, null, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        }
    }

    /** The panel's hiding ends the seats' gift choice: the panel tells the seat callback the room handed it. */
    @Test
    public void theHiddenPanelTellsTheSeatsItClosed() {
        List<Object> shows = new ArrayList<>();
        ((ChatGiftFragmentV2) panel.giftFragment).vcallHostCallback = (BaseVcallControl.GiftVcallHostCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {BaseVcallControl.GiftVcallHostCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onDidlogShow")) {
                        shows.add(args[0]);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });

        panel.dismiss();
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singletonList(false), shows);
    }

    /**
     * The panel spends and shows the account's coin balance (AccountInfo.ageValue2, which the send answers and
     * recharges keep): a gift the balance covers goes out, and the balance shows on the panel.
     */
    @Test
    public void aGiftTheCoinsCoverIsSentAndTheBalanceShows() {
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo viewer = new AccountInfo();
        viewer.ageValue2 = 500;
        AccountManager2.instance.saveAccount(viewer);
        rose.price = 100;
        pickRose();
        panel.sendButton.performClick();
        ShadowLooper.idleMainLooper();
        ((ChatGiftFragmentV2) panel.giftFragment).refreshBalance();

        assertSame(rose, ((GiftSendState) panel.roomGiftSendController.resultLiveData.getValue()).gift);
        assertEquals("500", panel.coinInfoText.getText().toString());
    }

    /**
     * After the room's recharge dialog closes (refreshVipState) the panel asks for the account, and the balance the
     * answer leaves shows on the panel.
     */
    @Test
    @Config(shadows = RechargePageTest.SentRequests.class)
    public void theBalanceAfterARechargeShowsOnThePanel() {
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo viewer = new AccountInfo();
        viewer.loginType = new ILoginRunner.LOGIN_TYPE(1);
        viewer.userId = "me";
        AccountManager2.instance.saveAccount(viewer);
        RechargePageTest.SentRequests.sent.clear();
        ((ChatGiftFragmentV2) panel.giftFragment).refreshVipState();
        AccountInfo answer = new AccountInfo();
        answer.userId = "me";
        answer.ageValue2 = 900;
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            if (msg instanceof AccountActionUtil$QueryProfileAnchorInfoMessage) {
                ((AccountActionUtil$QueryProfileAnchorInfoMessage) msg).getCallBack().onResult(1, answer);
            }
        }
        ShadowLooper.idleMainLooper();

        assertEquals("900", panel.coinInfoText.getText().toString());
    }

    /**
     * Thirty seconds before a gift set's count-down ends (GiftSetController's listener, the fragment's countDownListener)
     * the room's chat shows the set's reminder: the panel finds its room through the host listener the room hands it.
     */
    @Test
    public void aGiftSetsReminderShowsInTheRoomsChat() {
        FrameLayout chat = new FrameLayout(room.getActivity());
        LiveRecyclerView list = new LiveRecyclerView(room.getActivity(), null);
        list.setId(R.id.rlistview);
        chat.addView(list);
        room.messageListController = new ChatMessageListController(room.getActivity(), room.videoDataInfo);
        room.messageListController.initViews(chat);

        room.giftFragment.countDownListener.sendFlowMessage("set1");

        assertEquals(1, room.messageListController.adapter.getItemCount());
    }

    /** The bag's items that the bag request answers tell the room how many free barrages of each kind the viewer holds. */
    @Test
    public void theBagsFreeBarragesReachTheRoom() {
        int[] counts = new int[3];
        ((ChatGiftFragmentV2) panel.giftFragment).buyGoldCallback = new ChatGiftFragmentV2.BuyGoldInterface() {
            @Override
            public void onBuyGoldClicked(short forWhat, int needMoreAmount, String giftId) {
            }

            @Override
            public void onGetFreeDanmakuCount(int alerts, int type13, int type24) {
                counts[0] = alerts;
                counts[1] = type13;
                counts[2] = type24;
            }
        };
        GiftBagListMessageV2$Result answer = new GiftBagListMessageV2$Result();
        answer.giftBags = new ArrayList<>();
        for (int type : new int[] {13, 24, 1}) {
            GiftDisplayItem item = new GiftDisplayItem();
            item.type = type;
            item.count = type;
            item.detail = new GiftBagDetail();
            item.giftInfo = new GiftInfo();
            answer.giftBags.add(item);
        }
        panel.panelController.bagGiftData.handleBagResult(1, answer, null);
        ShadowLooper.idleMainLooper();

        assertArrayEquals(new int[] {37, 13, 24}, counts);
    }

    /**
     * A room that opens the panel on one of the viewer's bag items (a gift selection of the bag list, -2, with the item's
     * id) gets the panel with that item picked: the presenter marks the bag tab with the item, and the bag page picks it
     * once its items are laid out.
     */
    @Test
    public void thePanelOpenedOnABagItemPicksIt() {
        GiftDisplayItem candy = candy();
        GiftSelection selection = ((ChatGiftFragmentV2) panel.giftFragment).giftSelectController.giftSelection;
        selection.type = GiftSelectedInfo$GiftSelectedType.GIFT;
        selection.giftId = -2;
        selection.name = "201";
        answerTheBag(candy);
        ShadowLooper.idleMainLooper();
        panel.panelController.onRoomGifts(Pair.create("US", tabs()));
        answerTheBag(candy);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertSame(candy, panel.selectedGift);
    }

    /**
     * A blind box gift (lock type 41) picked in the grid shows its banner above the panel (layout_gift_banner_blind,
     * LMBlindBoxGiftLayout on layout_blindbox_tips): the box's banner picture across the strip, the gifts of its pool as
     * head pictures in a row over it; a finger's tap on a head opens the gift's more page, which closes the panel.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aBlindBoxGiftsBannerShowsItsPoolAndATapOnItOpensTheMorePage() {
        rose.lockType = 41;
        rose.descImage1 = "box";
        rose.tagList = new ArrayList();
        for (String head : new String[] {"a", "b"}) {
            GiftNameHolder gift = new GiftNameHolder();
            gift.name = head;
            rose.tagList.add(gift);
        }
        // the box takes no gift within half a second of the last click (AppHelper.isRapidClick), which earlier tests set
        AppHelper.lastClickTime = 0;
        pickRose();
        ShadowLooper.idleMainLooper();

        LMBlindBoxGiftLayout box = panel.bannerLayout.findViewById(R.id.gift_blindbox_layout);
        float dp = box.getResources().getDisplayMetrics().density;
        View head = box.recyclerView.getChildAt(0).findViewById(R.id.ri_head);
        assertEquals(panel.bannerLayout.getWidth(), box.bannerImage.getWidth());
        assertTrue(box.bannerImage.getHeight() >= 40 * dp);
        assertEquals(2, box.recyclerView.getChildCount());
        assertTrue(head.getWidth() >= 24 * dp && head.getHeight() >= 24 * dp);
        ChatFraBaseGiftPanelTest.fingerTap(head);

        assertFalse(room.giftFragment.isGiftPanelShowing());
    }

    /**
     * A gift set (lock type 46) picked in the grid shows its banner above the panel (layout_gift_banner_set, LMGiftSetLayout
     * on lm_gift_set_layout): the set's icon, its words and its send button over the button's picture; a finger's tap on
     * the send button opens the gift set dialog (clickSetGift), which closes the panel.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aGiftSetsBannerShowsItsSendButtonWhoseTapOpensTheSet() {
        rose.lockType = 46;
        pickRose();
        ShadowLooper.idleMainLooper();

        LMGiftSetLayout set = panel.bannerLayout.findViewById(R.id.gift_set_layout);
        float dp = set.getResources().getDisplayMetrics().density;
        assertTrue(set.iconView.getWidth() >= 24 * dp && set.iconView.getHeight() >= 24 * dp && set.contentView.getWidth() > 0);
        assertTrue(set.rightButtonIcon.getWidth() >= set.sendButton.getWidth() && set.sendButton.getHeight() >= 24 * dp);
        ChatFraBaseGiftPanelTest.fingerTap(set.sendButton);

        assertFalse(room.giftFragment.isGiftPanelShowing());
        assertTrue(WindowManagerGlobal.getInstance().getWindowViews().stream()
                .anyMatch(w -> w.isAttachedToWindow() && w.findViewById(R.id.rv_send_gift_set) != null));
    }

    /** The list's tabs: the bag tab (type -2) first, as the presenter has it (a bag item's selection opens tab 0). */
    private ArrayList<GiftGroup> tabs() {
        GiftGroup bag = new GiftGroup();
        bag.name = "Bag";
        bag.tabId = 2;
        bag.type = -2;
        bag.gifts = new ArrayList();
        // a tab comes with its gifts (GiftsComingHandler drops a tab without any); the bag page lists the bag's items
        bag.gifts.add(new GiftInfo());
        ArrayList<GiftGroup> list = new ArrayList<>();
        list.add(bag);
        list.add(hot);
        return list;
    }

    private static GiftDisplayItem candy() {
        GiftInfo candyGift = new GiftInfo();
        candyGift.giftId = "201";
        candyGift.displayName = "Candy";
        GiftDisplayItem candy = new GiftDisplayItem();
        candy.giftInfo = candyGift;
        candy.giftId = "201";
        candy.count = 3;
        return candy;
    }

    /** The bag request's answer with the item. */
    private void answerTheBag(GiftDisplayItem item) {
        GiftBagListMessageV2$Result answer = new GiftBagListMessageV2$Result();
        answer.giftBags = new ArrayList<>();
        answer.giftBags.add(item);
        panel.panelController.bagGiftData.handleBagResult(1, answer, null);
    }

    /** The bag answered with the item, its page laid out as the panel lays it out: the item's grid cell. */
    private View bagCell(GiftDisplayItem item) {
        answerTheBag(item);
        ShadowLooper.idleMainLooper();
        panel.pagerAdapter.instantiateItem(panel.tabViewPager, 0);
        RecyclerView pages = panel.bagFragment.pagerView;
        pages.measure(1000, 1000);
        pages.layout(0, 0, 1000, 1000);
        GiftBagGridView grid = pages.getChildAt(0).findViewById(R.id.giftGirdView);
        grid.measure(1000, 1000);
        grid.layout(0, 0, 1000, 1000);
        return grid.getChildAt(0);
    }

    /** A finger's tap (down and up on the bag's grid) at the view's centre. */
    private static void tapAt(View view) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        View v = view;
        for (; !(v instanceof GiftBagGridView); v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        CrashPrefs.callback = () -> true;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private void pickRose() {
        CrashPrefs.callback = () -> true;
        View cell = find(page(), "Rose");
        while (!(cell.getTag() instanceof Integer)) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
    }

    private View page() {
        return ((Fragment) panel.pagerAdapter.instantiateItem(panel.tabViewPager, 1)).getView();
    }

    /** The grid cell's gift name showing the text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.getId() == R.id.gift_name_tv ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The grade popup's "others" (GradeItemClickListener.onOthersClick) opens the count's bar: the back, the field and the
     * confirm side by side, and a finger's tap on the confirm picks the typed count as the panel's grade.
     */
    @Test
    public void theOtherCountsConfirmTakesAFingersTapAndPicksTheCount() {
        new GradeItemClickListener(panel).onOthersClick(new android.widget.PopupWindow(room.getActivity()));
        ShadowLooper.idleMainLooper();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View bar = windows.get(windows.size() - 1);
        View back = bar.findViewById(R.id.back), confirm = bar.findViewById(R.id.confirm);
        android.widget.EditText field = bar.findViewById(R.id.eidtText);
        field.setText("5");

        float dp = room.getResources().getDisplayMetrics().density;
        String all = "back " + back.getLeft() + "+" + back.getWidth() + " field " + field.getLeft() + "+" + field.getWidth()
                + " confirm " + confirm.getLeft() + "+" + confirm.getWidth() + "x" + confirm.getHeight();
        assertTrue(all, back.getWidth() >= 24 * dp && field.getLeft() >= back.getRight() && confirm.getLeft() >= field.getRight()
                && confirm.getWidth() >= 32 * dp && confirm.getHeight() >= 24 * dp);
        ChatFraBaseGiftPanelTest.fingerTap(confirm);
        assertEquals(5, panel.selectedGrade.type);
    }

    @After
    public void tearDown() {
        if (savedAccount != null) {
            AccountManager2.instance.currentAccount = savedAccount;
        }
        GiftsListManagerV2.instance = null;
        GiftPopupWindowManager.getInstance().dismissPopup();
        GiftPopupWindowManager.instance = null;
        CrashPrefs.callback = null;
        AppContext.application = null;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

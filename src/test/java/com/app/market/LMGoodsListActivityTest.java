/*
 * Opens the goods list the way the market's start helper does: from a plain activity, whose start
 * intent is replayed into a real activity. The tests check the back arrow and a gift bag row
 * through laid-out views and finger-like taps. openPage installs the application globals, storage,
 * dialog manager and an HTTP client with networkForbidden set, and keeps the controller in page.
 * tearDown uses that controller to destroy the activity before clearing the shared state. The row
 * test takes the goods request the page sent, as recorded by the SentRequests shadow, and answers
 * it through its callback.
 */
package com.app.market;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppContext;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.homepage.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import androidx.recyclerview.widget.RecyclerView;
import app.model7.GameSettings;
import com.app.market.view.LMBuyGoodGiftDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import goods.GoodsListReq;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The market's goods list (LMGoodsListActivity, as a home market card's more opens it, LMGoodsListActivity.start). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LMGoodsListActivityTest {
    // Null until openPage runs; tearDown destroys the activity only if one was built.
    private ActivityController<LMGoodsListActivity> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
        // With the page gone, every piece of static state that openPage set is cleared, so none of
        // it reaches the next test.
        HttpClient.instance = null;
        SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.commonInfo = null;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = null;
        AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The page as a home market card's more opens it. */
    private void openPage() {
        // A plain activity supplies the application and serves as the screen the list is started
        // from.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Application application = from.getApplication();
        AppGlobals.application = application;
        AppContext.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build()); // the page's loading dialog
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        // start only fires an intent from the plain activity. The next line takes that intent from
        // the application's shadow and builds the list activity from it, carried through setup to
        // resumed and visible.
        LMGoodsListActivity.start(from, "gifts", 2, 1, "Gifts");
        page = Robolectric.buildActivity(LMGoodsListActivity.class, Shadows.shadowOf(application).getNextStartedActivity()).setup();
        // Lets the pending layout and any posted work run before the page is inspected.
        ShadowLooper.idleMainLooper();
    }

    /** The title bar's back (iv_market_back) shows its arrow and leaves the page at a finger's tap. */
    @Test
    public void theBackShowsItsArrowAndLeavesThePage() {
        openPage();
        View back = page.get().findViewById(R.id.iv_market_back);
        // A zero size would mean the arrow never laid out, and the tap below would then land on
        // whatever lies at that point.
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // A down and then an up, both stamped with the same time, at the arrow's centre in window
        // coordinates. They are sent to the root view so the touch passes through the whole
        // hierarchy.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            back.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + back.getWidth() / 2f, at[1] + back.getHeight() / 2f, 0));
        }
        // The idle runs the click that the up posts, which must leave the page finishing.
        ShadowLooper.idleMainLooper();

        assertTrue(page.get().isFinishing());
    }

    /** A gift bag in the answer is a row as wide as the list, its picture behind its name, gifts and price; a finger's tap on it opens the buy dialog. */
    @Test
    @Config(shadows = SentRequests.class)
    public void aGiftBagRowShowsItsNameOverItsPriceAndATapOpensTheBuyDialog() {
        openPage();
        // One gift bag whose score and total are both 10 and whose tags list is empty.
        GameSettings bag = new GameSettings();
        bag.level = 1; // a gift bag
        bag.iconUrl = "Rose bag";
        bag.total = bag.score = 10;
        bag.tags = new ArrayList<>();
        ((GoodsListReq) SentRequests.sent.get(SentRequests.sent.size() - 1)).getCallBack().onResult(1, new ArrayList<>(Arrays.asList(bag)));
        // The last request sent is taken as the page's goods list request and answered with code 1
        // and this single bag. Idling then lets the list bind and lay out the row.
        ShadowLooper.idleMainLooper();

        RecyclerView list = page.get().goodsRecycler;
        // With one item in the answer, child 0 is that bag's row.
        View row = list.getChildAt(0);
        View name = row.findViewById(R.id.tv_gift_bag_name);
        View price = row.findViewById(R.id.tv_goods_coin);
        View picture = row.findViewById(R.id.iv_gift_bag_bg);
        int[] nameAt = new int[2], priceAt = new int[2], pictureAt = new int[2];
        name.getLocationInWindow(nameAt);
        price.getLocationInWindow(priceAt);
        picture.getLocationInWindow(pictureAt);
        // Positions and sizes are gathered into one message, so a failed assertion reports them.
        String where = "list " + list.getWidth() + " row " + row.getWidth() + "x" + row.getHeight() + " name " + nameAt[1] + "," + name.getWidth()
                + " price " + priceAt[1] + " picture " + pictureAt[1] + "," + picture.getHeight();
        // The row must be full width and shorter than half the list. For a 1000 px list, a 400 px
        // row passes and a 600 px row fails.
        assertTrue(where, row.getWidth() == list.getWidth() && row.getHeight() < list.getHeight() / 2 && name.getWidth() > 0);
        // The name must end at or above the price's top. The picture must start no lower than the
        // name and end no higher than the price's bottom, so it lies behind both.
        assertTrue(where, nameAt[1] + name.getHeight() <= priceAt[1] && pictureAt[1] <= nameAt[1]
                && pictureAt[1] + picture.getHeight() >= priceAt[1] + price.getHeight());

        // The tap lands on the name, and the test expects it to reach the row's click handling.
        ChatFraBaseGiftPanelTest.fingerTap(name);
        // The buy dialog is looked for among the activity's fragments as an LMDialogFragment whose
        // proxy is an LMBuyGoodGiftDialog.
        assertTrue(page.get().getSupportFragmentManager().getFragments().stream().anyMatch(
                f -> f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof LMBuyGoodGiftDialog));
    }
}

/*
 * Builds single rows of the bag's item adapter in a plain RecyclerView and checks their sizes and
 * where their taps go, then opens the bag activity itself on its cards menu. openRow starts the
 * app and wires BagItemAdapter to a listener that records row taps in tapped and button taps in
 * buttons. It returns the laid-out first child. tapAtCentre sends a real down/up pair to the root
 * view, so normal hit testing decides which view takes the tap. Sizes are compared in dp through
 * the display density. tearDown clears the shared client, the status bar height and the context
 * statics.
 */
package com.app.user.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.live.chat.RoomItem;
import app.segment.Segment;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.nortavex.dialog.NortaVexTipsDialog;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The bag's rows (BagItemAdapter, as MyBagActivity.onCreate wires it to its product list: a vertical list, the page's
 * MyBagClickItemListener): each item's row shows its picture, name and count, and a tap on the row hands the item on.
 * A card's apply button, for a recharge card, takes its own tap (onBtClick). The rows tests set the list up as
 * MyBagActivity.onCreate sets it up; the page itself opens as the home screen opens it.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MyBagRowsTest {
    // Items that reached onItemClick. JUnit makes a new instance for each test, so this list
    // starts empty every time.
    private final ArrayList<RoomItem> tapped = new ArrayList<>();
    // Items that reached onBtClick, kept apart from row taps so a test can show that a button tap
    // does not also count as a row tap.
    private final ArrayList<RoomItem> buttons = new ArrayList<>();

    @Test
    public void aNormalItemsRowShowsItsPictureAndATapOnItHandsTheItemOn() {
        RoomItem rose = new RoomItem();
        rose.kind = 13;
        rose.subtitle = "Rose";
        rose.type = 3;
        rose.duration = 3600;
        View row = openRow(rose);
        // Converts dp limits to pixels. At density 2, the icon must be at least 80×80 px and the
        // row at most 200 px tall.
        float dp = row.getResources().getDisplayMetrics().density;

        View icon = row.findViewById(R.id.bag_normal_icon);
        assertTrue(icon.getWidth() >= 40 * dp && icon.getHeight() >= 40 * dp);
        assertTrue(row.findViewById(R.id.bag_normal_name).getWidth() > 0);
        assertTrue(row.findViewById(R.id.bag_normal_cnt).getWidth() > 0);
        assertTrue(row.getHeight() <= 100 * dp);
        // The tap lands on the icon's centre. Reaching onItemClick shows the row's click handling
        // covers the icon's area.
        tapAtCentre(icon);
        // Exactly one call, so a single down/up pair is not reported twice.
        assertEquals(1, tapped.size());
        assertSame(rose, tapped.get(0));
    }

    @Test
    public void aCoinGiftsRowShowsItsPictureAndPriceAndATapOnItHandsTheGiftOn() {
        RoomItem coins = new RoomItem();
        coins.kind = 0;
        coins.subtitle = "Coins";
        coins.type = 2;
        // A price is set so the price view has content and a non-zero width.
        coins.price = 100;
        coins.duration = 3600;
        View row = openRow(coins);
        float dp = row.getResources().getDisplayMetrics().density;

        View icon = row.findViewById(R.id.bag_normal_icon);
        assertTrue(icon.getWidth() >= 40 * dp && icon.getHeight() >= 40 * dp);
        assertTrue(row.findViewById(R.id.bag_normal_price).getWidth() > 0);
        assertTrue(row.findViewById(R.id.bag_normal_name).getWidth() > 0);
        assertTrue(row.getHeight() <= 100 * dp);
        tapAtCentre(icon);
        assertSame(coins, tapped.get(0));
    }

    @Test
    public void aChosenSpecialNamesRowShowsItsPictureAndMarkAndATapOnItHandsTheNameOn() {
        RoomItem name = new RoomItem();
        name.limit = 4;
        name.kind = 36;
        name.subtitle = "Star name";
        // received is set to 1 for this case, and the chosen mark below is expected to be visible.
        name.received = 1;
        View row = openRow(name);
        float dp = row.getResources().getDisplayMetrics().density;

        View image = row.findViewById(R.id.special_name_image);
        assertTrue(image.getWidth() >= 40 * dp && image.getHeight() >= 40 * dp);
        View mark = row.findViewById(R.id.bag_normal_chosen);
        // The mark must be shown, have some width, and stay narrower than a quarter of the row.
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getWidth() < row.getWidth() / 4);
        assertTrue(row.findViewById(R.id.special_name_text).getWidth() > 0);
        assertTrue(row.getHeight() <= 100 * dp);
        tapAtCentre(image);
        assertSame(name, tapped.get(0));
    }

    @Test
    public void aFansCardsRowShowsItsPictureAndItsDetailOpensTheCardsTips() {
        RoomItem card = new RoomItem();
        card.kind = 20;
        card.type = 2;
        card.banner = new Segment();
        card.banner.start = 100;
        card.banner.end = 1;
        card.banner.url = "3 days";
        View row = openRow(card);
        float dp = row.getResources().getDisplayMetrics().density;

        View icon = row.findViewById(R.id.fans_icon);
        assertTrue(icon.getWidth() >= 40 * dp && icon.getHeight() >= 40 * dp);
        assertTrue(row.findViewById(R.id.use_tv).getWidth() > 0);
        // A card row may be taller than the normal rows, up to 120 dp rather than 100.
        assertTrue(row.getHeight() <= 120 * dp);
        // The detail icon opens a dialog instead of calling the listener.
        // ShadowDialog.getLatestDialog returns the most recently shown dialog.
        tapAtCentre(row.findViewById(R.id.detail_iv));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof NortaVexTipsDialog && tips.isShowing());
    }

    @Test
    public void aRechargeCardsRowShowsItsPictureAndItsButtonTakesTheRechargeTap() {
        RoomItem card = new RoomItem();
        card.kind = 32;
        card.subtitle = "Recharge card";
        card.type = 1;
        card.duration = 3600;
        View row = openRow(card);
        float dp = row.getResources().getDisplayMetrics().density;

        View icon = row.findViewById(R.id.bag_card_icon);
        assertTrue(icon.getWidth() >= 40 * dp && icon.getHeight() >= 40 * dp);
        assertTrue(row.findViewById(R.id.bag_card_name).getWidth() > 0);
        assertTrue(row.getHeight() <= 120 * dp);
        TextView apply = row.findViewById(R.id.bag_card_apply);
        // The button's text must be the go_to_recharge string for this card kind.
        assertEquals(row.getResources().getString(R.string.go_to_recharge), apply.getText().toString());
        // The button takes its own tap: it reaches onBtClick once, and tapped stays empty.
        tapAtCentre(apply);
        assertEquals(1, buttons.size());
        assertSame(card, buttons.get(0));
        assertEquals(0, tapped.size());
        // A tap on the icon of the same row still goes to onItemClick.
        tapAtCentre(icon);
        assertSame(card, tapped.get(0));
    }

    /**
     * The home screen opens the bag on its cards menu (MyBagActivity.launch(context, 5)): once the bag answer comes the
     * page lists its menus and, on the cards one, the answer's cards (an exp card, kind 4) and not its coins.
     */
    @Test
    public void theBagOpensOnTheCardsMenuTheHomeScreenAsksFor() {
        Application application = startApp();
        // Set before the activity is built. tearDown puts it back to 0.
        ImmersionStatusUtils.statusBarHeight = 24;
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        // launch is called with the application context. The intent it starts is read back from
        // the application's shadow and used to build the activity, so the page gets whatever
        // extras launch put in, including menu type 5.
        MyBagActivity.launch(application, 5);
        Intent opened = Shadows.shadowOf(application).getNextStartedActivity();
        MyBagActivity page = Robolectric.buildActivity(MyBagActivity.class, opened).setup().get();
        RoomItem coins = new RoomItem();
        coins.kind = 0;
        RoomItem card = new RoomItem();
        card.kind = 4;
        card.subtitle = "Exp card";
        ArrayList<RoomItem> answer = new ArrayList<>();
        answer.add(coins);
        answer.add(card);
        // Feeds the answer as if the bag request had returned: one item of kind 0 and one exp card
        // of kind 4.
        MyBagActivity.applyProductList(page, answer);
        ShadowLooper.idleMainLooper();

        // The menu type came through the launch intent.
        assertEquals(5, page.currentMenuType);
        // Three menus are listed, and the third one's title is the cards string.
        assertEquals(3, page.menuAdapter.getItemCount());
        assertEquals(page.getString(R.string.bagproduct_item_cards),
                ((TextView) page.menuRecyclerView.getChildAt(2).findViewById(R.id.bag_title)).getText().toString());
        // Only the card is in the product list; the kind-0 item was left out.
        assertEquals(1, page.productAdapter.items.size());
        assertSame(card, page.productAdapter.items.get(0));
    }

    private View openRow(RoomItem item) {
        startApp();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        BagItemAdapter adapter = new BagItemAdapter();
        adapter.context = page;
        adapter.clickListener = new MyBagAdapter.MyBagClickItemListener() {
            @Override
            public void onItemClick(RoomItem roomItem, View view) {
                tapped.add(roomItem);
            }

            @Override
            public void onBtClick(RoomItem roomItem, View view) {
                buttons.add(roomItem);
            }
        };
        // Must come before setAdapter. RecyclerView rejects changes to stable ids once an adapter
        // has registered observers.
        adapter.setHasStableIds(true);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(page));
        // Gives the list a window, so idling the looper measures and lays it out. Otherwise the
        // row would have zero size and no location to tap.
        page.setContentView(list);
        ArrayList<RoomItem> items = new ArrayList<>();
        items.add(item);
        // Items are assigned directly and the adapter is notified. Idling then runs the layout,
        // and the single row becomes child 0.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        return list.getChildAt(0);
    }

    /** The app started as the rooms' tests start it, with its common info (the bag's requests report through it). */
    private static Application startApp() {
        // Same start-up as the other bag tests. The common info is created because the bag's
        // requests report through it.
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        return application;
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates. A view at (100, 200) sized 80×40 is tapped
        // at (140, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up 50 ms apart form a plain tap, not a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view's click on ACTION_UP is posted to the main looper, so idling is what delivers it
        // to the listener.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Clears every static the tests set, including the status bar height, so no test depends
        // on the one before.
        HttpClient.instance = null;
        ImmersionStatusUtils.statusBarHeight = 0;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

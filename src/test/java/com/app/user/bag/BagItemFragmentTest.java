/*
 * Checks the bag item page by adding BagItemFragment to a bare activity with a chosen bag type and
 * feeding it hand-built answers through the same callback and poster objects the bag's requests
 * use. open() repeats the app setup that tearDown undoes, and one case calls it twice to get two
 * fragments on two activities. item() builds a goods entry whose kind decides its cell's price,
 * answer() wraps one entry in a list result and posts it, and shownIn() checks visibility up the
 * view tree. Each posted answer is followed by idling the main looper before views are read.
 */
package com.app.user.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.live.chat.RoomItem;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.bag.message.NewBagProductListMessage$Result;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A bag item page (BagItemFragment, as NewBagActivity makes its gift page): the goods list answer (ConfigurableSessionMessage 17,
 * through BagResultCallback2 kind 0) fills its grid's cells; a coin gift's cell shows its price, and the price goes with
 * the price pill when the next answer puts an unpriced item in that cell.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class BagItemFragmentTest {

    // Builds and attaches a fragment for bagType; the type is put in its arguments before the
    // transaction so it is present when the fragment is attached.
    private static BagItemFragment open(int bagType) {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // The client is installed with networkForbidden set before the fragment is committed.
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BagItemFragment gifts = new BagItemFragment();
        Bundle args = new Bundle();
        args.putInt(BagItemFragment.KEY_BAG_TYPE, bagType);
        gifts.setArguments(args);
        // commitNow creates the view and adapter at once, so callers can use adapter and
        // recyclerView on return.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gifts).commitNow();
        return gifts;
    }

    @Test
    public void theListAnswerFillsTheCellsWithEachItemsPrice() {
        // Bag type 3 with a kind-0 item: the first answer yields one cell named "Rose" whose
        // amount is shown.
        BagItemFragment gifts = open(3);
        answer(gifts, item(0, "Rose"));
        assertEquals(1, gifts.adapter.getItemCount());
        // The holder is created and bound by hand rather than read from the laid-out list, so the
        // same holder can be rebound after the second answer.
        RecyclerView.ViewHolder cell = gifts.adapter.createViewHolder(gifts.recyclerView, gifts.adapter.getItemViewType(0));
        gifts.adapter.bindViewHolder(cell, 0);
        assertEquals("Rose", ((TextView) cell.itemView.findViewById(R.id.tv_bag_goods_desc)).getText().toString());
        View amount = cell.itemView.findViewById(R.id.tv_gift_amount);
        // amount is taken from the first binding, so the later check looks at the same view in the
        // reused cell.
        assertTrue(shownIn(cell.itemView, amount));

        // the next answer puts an unpriced item in its place: its cell shows no price
        gifts.page = 1;
        // The kind-4 item takes position 0; rebinding the same holder must hide the amount the
        // first binding showed, which catches a cell that keeps a stale price.
        answer(gifts, item(4, "Frame"));
        gifts.adapter.bindViewHolder(cell, 0);
        assertEquals("Frame", ((TextView) cell.itemView.findViewById(R.id.tv_bag_goods_desc)).getText().toString());
        assertFalse(shownIn(cell.itemView, amount));
    }

    /**
     * The bag's list fills its page: the answer's items stand two to a row across it, with the footer (more to come,
     * footer_list_view_layout) showing under them; an empty answer (updateEmptyView) shows the empty picture in the middle.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void theItemsStandTwoToARowAcrossThePageAndAnEmptyBagShowsItsPicture() {
        // Bag type 1 with an empty productArrayList: the picture must be shown with a positive
        // width and with left and top both above zero, away from the page's top-left corner.
        BagItemFragment empty = open(1);
        NewBagProductListMessage$Result result = new NewBagProductListMessage$Result();
        result.productArrayList = new ArrayList<>();
        new BagResultCallback2(empty, 0).onResult(1, result);
        ShadowLooper.idleMainLooper();
        View picture = empty.emptyImage;
        // The message carries the picture's position and size so a failure shows where it landed.
        assertTrue(picture.getLeft() + "," + picture.getTop() + " " + picture.getWidth() + "x" + picture.getHeight(),
                picture.isShown() && picture.getWidth() > 0 && picture.getLeft() > 0 && picture.getTop() > 0);

        // The same result object is reused for a second fragment, now with two items and
        // hasMoreData set, which adds the footer as the list's third child.
        BagItemFragment gifts = open(1);
        result.productArrayList.add(item(0, "Rose"));
        result.productArrayList.add(item(0, "Lily"));
        result.hasMoreData = true;
        new BagResultCallback2(gifts, 0).onResult(1, result);
        ShadowLooper.idleMainLooper();
        View page = gifts.getView(), first = gifts.recyclerView.getChildAt(0), second = gifts.recyclerView.getChildAt(1);
        View footer = gifts.recyclerView.getChildAt(2);
        String all = "page " + page.getWidth() + " first " + first.getLeft() + "-" + first.getRight() + " second "
                + second.getLeft() + "-" + second.getRight() + " footer " + (footer == null ? null : footer.getHeight());
        // On a 1080-wide page, first must be at least 360 wide, second must start at or after
        // first's right and end at 810 or beyond, and the footer must have height and sit no
        // higher than first's bottom.
        assertTrue(all, first.getWidth() >= page.getWidth() / 3 && second.getLeft() >= first.getRight()
                && second.getRight() >= page.getWidth() * 3 / 4 && footer.getHeight() > 0 && footer.getTop() >= first.getBottom());
        // The request-recording shadow keeps its sent list in a static field, so it is cleared for
        // the cases that read it.
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
    }

    /**
     * The answer to a fans card's use that the card cannot be used now (NortaVexUseMessage$Result.useResult 3, as
     * BagResultPoster hands it on to NortaVexUseRunnable) shows the card's tips (DialogFactory2.buildNortaVexTipsDialog):
     * their words over the OK, the close at the top end, and a finger's tap on the OK closes them.
     */
    @Test
    public void aFansCardThatCannotBeUsedShowsItsTipsWhoseOkClosesThem() {
        BagItemFragment cards = open(1);
        com.app.user.nortavex.message.NortaVexUseMessage$Result answer = new com.app.user.nortavex.message.NortaVexUseMessage$Result();
        // useResult 3 is the cannot-be-used-now answer; the poster gets a card id, a fresh Segment
        // and 0, and is called with code 1 as a request would.
        answer.useResult = 3;
        new BagResultPoster(cards, "card1", new app.segment.Segment(), 0).onResult(1, answer);
        ShadowLooper.idleMainLooper();

        // getLatestDialog returns the last dialog Robolectric saw shown, here the tips.
        android.app.Dialog tips = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView ok = tips.findViewById(R.id.ok_tv);
        View close = tips.findViewById(R.id.img_close);
        String where = "ok " + ok.getWidth() + "x" + ok.getHeight() + " '" + ok.getText() + "' close " + close.getWidth() + "x" + close.getHeight();
        assertTrue(where, tips.isShowing() && ok.getHeight() > 0 && ok.getText().length() > 0 && close.getWidth() > 0);
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        // Down then up at the OK's centre go through its root view, so the tap reaches the button
        // through the dialog window's own dispatch.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            ok.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action,
                    at[0] + ok.getWidth() / 2f, at[1] + ok.getHeight() / 2f, 0));
        }
        // The click is posted, so the looper is idled before the dialog is expected closed.
        ShadowLooper.idleMainLooper();
        assertFalse(tips.isShowing());
    }

    // Walks from view up to cell and returns false at the first view, itself included, that is not
    // VISIBLE; cell's own visibility is not checked, and view must be cell or lie under it.
    private static boolean shownIn(View cell, View view) {
        for (View v = view; v != cell; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    // kind is the value the cases vary, 0 for a priced coin gift and 4 for an unpriced item; label
    // and subtitle both take the name, and the other fields are the same for every entry.
    private static RoomItem item(int kind, String name) {
        RoomItem item = new RoomItem();
        item.kind = kind;
        item.label = name;
        item.subtitle = name;
        item.url = "100";
        item.type = 1;
        item.duration = -1;
        return item;
    }

    // Posts a one-item list result through BagResultCallback2 kind 0 with code 1, then idles so
    // the adapter holds it before the caller binds.
    private static void answer(BagItemFragment gifts, RoomItem item) {
        NewBagProductListMessage$Result result = new NewBagProductListMessage$Result();
        result.productArrayList = new ArrayList<>();
        result.productArrayList.add(item);
        new BagResultCallback2(gifts, 0).onResult(1, result);
        ShadowLooper.idleMainLooper();
    }

    // Clears the client, the holder's three context fields and the app instances open() set.
    @After
    public void tearDown() {
        HttpClient.instance = null;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

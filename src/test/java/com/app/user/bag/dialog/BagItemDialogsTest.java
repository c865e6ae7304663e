/*
 * Opens a bag item fragment with a one-item answer, clicks that item's cell, and checks that the
 * dialog the click shows closes when its close icon is touched. tapItemOfKind starts the app and
 * attaches a BagItemFragment of bag type 3. It feeds the fragment a product list through
 * BagResultCallback2, then binds cell 0 and clicks it. The tests read the shown dialog from the
 * fragment's dialog or callback field. tapAt sends its touch to the dialog window's decor view,
 * because a dialog lives in its own window.
 */
package com.app.user.bag.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import com.app.user.bag.BagItemFragment;
import com.app.user.bag.BagResultCallback2;
import com.app.user.bag.message.NewBagProductListMessage$Result;
import com.app.user.nortavex.dialog.NortaVexTipsDialog;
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

/** The dialogs that a tapped item of a bag page opens (BagGoodsClickListener.onGoodsClick). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class BagItemDialogsTest {

    /** A frame's item dialog (ProductInfoDialog) shows its close icon, and a finger's tap on it closes the dialog. */
    @Test
    public void theItemDialogsCloseIconClosesIt() {
        // For kind 4, the click leaves a ProductInfoDialog in the fragment's dialog field.
        ProductInfoDialog info = tapItemOfKind(4).dialog;
        assertTrue(info.isShowing());

        tapAt(info, R.id.bag_info_close);

        assertFalse(info.isShowing());
    }

    /** A fans card's dialog (NortaVexTipsDialog) shows its use button's word, and a finger's tap on its close icon closes it. */
    @Test
    public void theFansCardDialogsCloseIconClosesIt() {
        // For kind 20, the click leaves a NortaVexTipsDialog in the callback field.
        NortaVexTipsDialog card = tapItemOfKind(20).callback;
        assertTrue(card.isShowing());

        tapAt(card, R.id.close_iv);

        assertFalse(card.isShowing());
        // Read after dismissal. The dialog's views still exist, so the use button's text can be
        // checked.
        assertEquals("bag product use", ((TextView) card.findViewById(R.id.ok_tv)).getText().toString());
    }

    private static BagItemFragment tapItemOfKind(int kind) {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BagItemFragment bag = new BagItemFragment();
        Bundle args = new Bundle();
        // Set before the fragment is added, so the bag type is in place when the fragment starts.
        args.putInt(BagItemFragment.KEY_BAG_TYPE, 3);
        bag.setArguments(args);
        // commitNow creates the fragment's views at once, so the adapter and recycler exist before
        // the answer is fed in.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bag).commitNow();
        RoomItem item = new RoomItem();
        item.kind = kind;
        item.subtitle = "Card";
        NewBagProductListMessage$Result result = new NewBagProductListMessage$Result();
        result.productArrayList = new ArrayList<>();
        result.productArrayList.add(item);
        // Hands the one-item list to the fragment as a finished request's result, with result code
        // 1.
        new BagResultCallback2(bag, 0).onResult(1, result);
        ShadowLooper.idleMainLooper();
        // The cell is created and bound by hand from the fragment's adapter, so the test does not
        // depend on the recycler's own layout.
        RecyclerView.ViewHolder cell = bag.adapter.createViewHolder(bag.recyclerView, bag.adapter.getItemViewType(0));
        bag.adapter.bindViewHolder(cell, 0);
        cell.itemView.performClick();
        // Runs what the click posted, so the dialog is showing before the test reads it.
        ShadowLooper.idleMainLooper();
        return bag;
    }

    private static void tapAt(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the target view in window coordinates, the same arithmetic as the row tests.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Touches go to the dialog's decor view. The activity's root view would never reach views
        // inside the dialog.
        View window = dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Clears the shared client and context statics so the next test starts without them.
        HttpClient.instance = null;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

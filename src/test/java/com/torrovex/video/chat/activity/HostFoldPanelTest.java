/*
 * Checks the host's fold panel without a live screen. A bare FragmentActivity hosts a
 * LiveBottomEntryLayout marked foldHost, and a ChatFraUplive gets a fresh EntryManager whose
 * callback subclasses ChatFraUplive$60 to record each opened type before delegating. One main item
 * (type 1) and four tiles (9, 57, 64, 4) are bound through LiveBottomEntryPresenter. Clicking the
 * main item must show the panel with 2, 1 and 1 children in its three lists. Clicking entry 64
 * inside the panel must close it, leaving the recorded opens as 1 then 64.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.ChatLayoutBuilder;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The host's panel of folded entries: the bar's main entry (1) opens it through the room's entry callback (ChatFraUplive$60). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class HostFoldPanelTest {

    /** The panel's three lists hold the folded entries by span (EntryBuilder), and a tap on one reaches the room. */
    @Test
    public void theMainEntryOpensThePanelAndAFoldedEntryReachesTheRoom() throws Exception {
        // The room fragment is never attached to the activity; only these globals and the dialog
        // manager are prepared.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The foldHost attribute is passed as an attribute set, the way inflation from XML would
        // pass it.
        LiveBottomEntryLayout bar = new LiveBottomEntryLayout(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.foldHost, "true").build());
        ChatFraUplive room = new ChatFraUplive();
        room.entryManager2 = new EntryManager(null);
        final List<Integer> opened = new ArrayList<>();
        // The override records the type first and then calls super, so the room's real handling
        // still runs and the list keeps call order.
        room.entryManager2.callback = new ChatFraUplive$60(room) {
            @Override
            public void openPage(int type) {
                opened.add(type);
                super.openPage(type);
            }
        };
        // The main item's type is 1, which is the first value expected in the opened list.
        LayoutItem main = ChatLayoutBuilder.createItem(LayoutInflater.from(activity).inflate(R.layout.item_anchor_fold, null), 1, 2, 1, 1);
        room.entryManager2.addEntry(main);
        room.entryManager2.addEntry(ChatLayoutBuilder.createTile(9, 4, 1, R.layout.item_anchor_bonus));
        room.entryManager2.addEntry(ChatLayoutBuilder.createTile(57, 1, 1, R.layout.item_anchor_fans_coin));
        room.entryManager2.addEntry(ChatLayoutBuilder.createTile(64, 3, 2, R.layout.item_anchror_gift_history));
        room.entryManager2.addEntry(ChatLayoutBuilder.createTile(4, 1, 3, R.layout.item_anchor_switch_camera));
        // The presenter is set on the room before bindEntries, so the room can reach it while
        // entries are bound.
        LiveBottomEntryPresenter presenter = new LiveBottomEntryPresenter(activity, bar);
        room.bottomEntryPresenter = presenter;
        presenter.bindEntries(room.entryManager2);

        // performClick skips touch dispatch, so no layout is needed here; idling runs the panel's
        // posted work.
        main.view.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(presenter.isPanelShowing());
        // The three RecyclerViews are looked up inside bar.foldEntryLayout, where the folded tiles
        // are placed.
        assertEquals(2, ((RecyclerView) bar.foldEntryLayout.findViewById(R.id.button_first)).getChildCount());
        RecyclerView middle = bar.foldEntryLayout.findViewById(R.id.button_list);
        assertEquals(1, middle.getChildCount());
        assertEquals(1, ((RecyclerView) bar.foldEntryLayout.findViewById(R.id.button_third)).getChildCount());

        View giftHistory = room.entryManager2.findEntry(64).view;
        // The tile's own view is wrapped by the middle list's first row, which shows that entry 64
        // was moved into the panel.
        assertTrue(giftHistory.getParent() == middle.getChildAt(0));
        presenter.timestamp = 0; // the tap comes after the entries' debounce (half a second of wall time)
        giftHistory.performClick();
        ShadowLooper.idleMainLooper();

        // Tapping a folded entry both closes the panel and forwards the entry's type to the room's
        // callback.
        assertFalse(presenter.isPanelShowing());
        assertEquals(Arrays.asList(1, 64), opened);
    }

    // Only the dialog manager and the activity watcher are reset here; the AppGlobals fields set
    // by the test stay as they are.
    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
    }
}

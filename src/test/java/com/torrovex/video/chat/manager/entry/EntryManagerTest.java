/*
 * Drives EntryManager directly, without a room: entries are added by id and group, a recording
 * OpCallback stands in for the room, and openExclusive is called on the normal and extra lists.
 * The test then checks which callbacks fire, in which order, and which entry views end up shown or
 * hidden. The lazy page counts its builds, so a second opening can be told apart from the first.
 */
package com.torrovex.video.chat.manager.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntryManagerTest {

    /**
     * Each callback appends one short line here, so a single toString comparison checks both the
     * calls and their order.
     */
    private final List<String> events = new ArrayList<>();

    private LayoutItem item(int id, int group) {
        LayoutItem item = new LayoutItem();
        item.itemId = id;
        item.group = group;
        item.view = new View(RuntimeEnvironment.getApplication());
        return item;
    }

    private IEntryManager$OpCallback recorder() {
        return new IEntryManager$OpCallback() {
            @Override public void closePage(int pageId, int flag) { events.add("close " + pageId); }
            @Override public void openPage(int pageId) { events.add("open " + pageId); }
            @Override public void afterPageInit(int pageId) { events.add("init " + pageId); }
            // Entry 2 is reported as not to be shown, which is why the share entry ends GONE while
            // entry 1 stays VISIBLE.
            @Override public boolean isShowEntry(int entryId) { return entryId != 2; }
            @Override public boolean isSwitch(int entryId) { return true; }
            @Override public void onAllEntryHide() { events.add("hidden"); }
        };
    }

    /**
     * A tapped room entry opens its page and closes the others (as EntryClickListener asks); the lazy popup page is
     * built once, at its first opening; an item of no known group is not kept.
     */
    @Test
    public void openingAnEntryClosesTheOthersAndBuildsALazyPageOnce() {
        EntryManager manager = new EntryManager(null);
        manager.callback = recorder();
        LayoutItem gift = item(1, 1);
        LayoutItem share = item(2, 4);
        manager.addEntry(gift);
        // A second item with id 1 but group 2; findEntry(1) below still returns the group-1 item.
        manager.addEntry(item(1, 2));
        manager.addEntry(share);
        manager.addEntry(item(3, 0));
        assertSame(gift, manager.findEntry(1));
        assertNull(manager.findEntry(3));

        // An array so the lambda can count its calls; the count must stay at 1 after both
        // openings.
        final int[] built = {0};
        EntryManager$EntrySupplierWrapper popup = new EntryManager$EntrySupplierWrapper(0);
        popup.supplier = host -> built[0]++;
        manager.lazyEntries.put(1, popup);

        manager.openExclusive(manager.normalEntries, 1);
        // Opening id 1 on the extra list adds no events: the asserted list holds only the three
        // from the normal list.
        manager.openExclusive(manager.extraEntries, 1);
        assertEquals("[init 1, open 1, close 2]", events.toString());
        assertEquals(View.GONE, share.view.getVisibility());
        assertEquals(View.VISIBLE, gift.view.getVisibility());

        events.clear();
        manager.openExclusive(manager.normalEntries, 1);
        assertEquals("[open 1]", events.toString());
        assertEquals(1, built[0]);
    }
}

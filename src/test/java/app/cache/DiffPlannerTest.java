/*
 * Robolectric tests of DiffPlanner matching. Posted events and processor types are matched against
 * the leaves of an event item's condition tree, and the planner diffs new rules against the
 * current ones. The helpers store a condition's event name in title, its event type in subtitle
 * and its processor type in iconUrl, and a leaf points to its record through its text.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;

import app.state2.ConditionNode;
import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;

import com.app.apollo.EventItem;
import com.app.apollo.condition.ConditionOperator;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiffPlannerTest {

    private static ItemRecord record(String key, String eventName, String eventType, String processor) {
        ItemRecord record = new ItemRecord();
        record.key = key;
        record.title = eventName;
        record.subtitle = eventType;
        record.iconUrl = processor;
        return record;
    }

    /**
     * The leaf's text holds the key of its ItemRecord; the matched leaves are built with state 1,
     * while the diff case builds one with state 0.
     */
    private static StatefulConditionNode leaf(String name, String recordKey, int state) {
        StatefulConditionNode leaf = new StatefulConditionNode();
        leaf.name = name;
        leaf.text = recordKey;
        leaf.state = state;
        return leaf;
    }

    private static EventItem item(ConditionNode conditions) {
        EventItem item = new EventItem();
        item.key = "task";
        item.conditionNode = conditions;
        return item;
    }

    /**
     * A posted event finds the pending conditions whose record carries its name and type (title, subtitle); a
     * processor's conditions are found by its type (iconUrl); a condition that new rules reset keeps its event.
     */
    @Test
    public void conditionsAreFoundByTheirRecordsEventAndProcessor() {
        // The two records share event name live but differ in event type (gift, follow) and
        // processor (count, time).
        ItemRecord gift = record("c1", "live", "gift", "count");
        ItemRecord follow = record("c2", "live", "follow", "time");
        StatefulConditionNode giftLeaf = leaf("n1", "c1", 1);
        StatefulConditionNode followLeaf = leaf("n2", "c2", 1);
        // An AND node joins both leaves, so matching must walk the whole tree.
        ConditionNode both = new ConditionNode();
        both.operator = ConditionOperator.AND;
        both.left = giftLeaf;
        both.right = followLeaf;
        EventItem item = item(both);
        DiffPlanner planner = new DiffPlanner();
        // The third list, left empty, is not needed by these checks.
        planner.update(new LinkedList<>(Arrays.asList(item)), new LinkedList<>(Arrays.asList(gift, follow)),
                new LinkedList<>());

        // Only the gift leaf matches live/gift, and the pair holds the item and a list of (record,
        // leaf) pairs.
        LinkedList<Pair> matches = planner.matchEvent("live", "gift");
        assertEquals(1, matches.size());
        assertSame(item, matches.get(0).first);
        assertEquals(Arrays.asList(Pair.create(gift, giftLeaf)), matches.get(0).second);
        // A different event name gives no match even when the type matches.
        assertTrue(planner.matchEvent("room", "gift").isEmpty());

        LinkedList<Triple2> retried = new LinkedList<>();
        // Processor type time finds only the follow condition, reported as item, record and leaf.
        planner.collectMatching("time", item, item.conditionNode, retried);
        assertEquals(Arrays.asList(new Triple2(item, follow, followLeaf)), retried);

        // The new rules' n1 leaf has state 0, and the result lists its name with its record's
        // event name and type.
        DiffResult result = planner.diff(new LinkedList<>(Arrays.asList(item(leaf("n1", "c1", 0)))));
        assertEquals(Arrays.asList(new Triple2("n1", "live", "gift")), result.eventKeys);
    }
}

package app.state2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.apollo.condition.ConditionOperator;

import org.junit.Test;

public class ConditionNodeTest {

    private static StatefulConditionNode leaf(int state) {
        // As RuleParser makes a leaf: its state is set before it joins the tree.
        StatefulConditionNode leaf = new StatefulConditionNode();
        leaf.setState(state);
        return leaf;
    }

    private static ConditionNode node(ConditionOperator operator, ConditionNode left, ConditionNode right) {
        ConditionNode node = new ConditionNode();
        node.operator = operator;
        node.left = left;
        node.right = right;
        left.parent = node;
        right.parent = node;
        return node;
    }

    /**
     * A task's conditions (here gift AND (follow OR share)) are evaluated bottom-up once parsed, as RuleParser does,
     * and a condition that is met or lost later carries its result up to the task.
     */
    @Test
    public void aLeafsChangeCarriesUpTheAndOrTree() {
        StatefulConditionNode gift = leaf(0);
        StatefulConditionNode follow = leaf(2);
        StatefulConditionNode share = leaf(0);
        ConditionNode either = node(ConditionOperator.OR, follow, share);
        ConditionNode task = node(ConditionOperator.AND, gift, either);
        either.evaluateTree();
        task.evaluateTree();
        assertTrue(either.isSatisfied());
        assertFalse(task.isSatisfied());

        gift.setState(2);
        assertTrue(task.isSatisfied());
        follow.setState(1);
        assertFalse(either.isSatisfied());
        assertFalse(task.isSatisfied());
        share.setState(2);
        assertTrue(task.isSatisfied());
    }
}

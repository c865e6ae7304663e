/*
 * Checks the LetterMenuManager instances that getInstance and getStackInstance return. The menu
 * instance's fill methods build a long-press action list from boolean flags. The actions helper
 * reads that list's items as an ArrayList of LetterPopMenuItem and keeps only their actionType
 * codes, so each assertion compares codes in order as a string. The stack instance's finishAll
 * walks activities held by weak references.
 */
package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LetterMenuManagerTest {

    /**
     * Returns the codes in list order, such as [9, 3, 2], from the manager each fill method hands
     * back.
     */
    private static List<Integer> actions(LetterMenuManager manager) {
        List<Integer> actions = new ArrayList<>();
        for (Object item : (ArrayList) manager.items) {
            actions.add(((LetterPopMenuItem) item).actionType);
        }
        return actions;
    }

    /**
     * A letter's long-press menu holds only the actions its message allows, in a fixed order (save, withdraw,
     * collect, report, mute), and always ends with delete.
     */
    @Test
    public void menuHoldsTheAllowedActionsThenDelete() {
        LetterMenuManager menu = LetterMenuManager.getInstance();
        // All five flags true yields six codes and no flags yields only 2. In every case checked
        // here, the list ends with 2.
        assertEquals("[9, 3, 2]", actions(menu.fillFullMenu(true, true, false, false, false)).toString());
        assertEquals("[9, 8, 4, 3, 6, 2]", actions(menu.fillFullMenu(true, true, true, true, true)).toString());
        assertEquals("[2]", actions(menu.fillFullMenu(false, false, false, false, false)).toString());
        assertEquals("[3, 8, 2]", actions(menu.fillCompactMenu(true, false, true)).toString());
        assertEquals("[6, 2]", actions(menu.fillCompactMenu(false, true, false)).toString());
    }

    /** Signing in finishes the login and guide screens kept on the stack, skipping those already gone. */
    @Test
    public void finishAllFinishesTheScreensLeftOnTheStack() {
        ActivityController<Activity> login = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> guide = Robolectric.buildActivity(Activity.class).setup();
        // The stack instance keeps a LinkedList of weak references. The test fills it directly
        // with a live activity, one it then destroys, and a reference to null.
        LinkedList stack = (LinkedList) LetterMenuManager.getStackInstance().items;
        stack.add(new WeakReference(login.get()));
        stack.add(new WeakReference(guide.get()));
        stack.add(new WeakReference(null));
        guide.pause().stop().destroy();

        // finishAll must finish only the live activity and pass over the destroyed one and the
        // null reference without failing. It must also leave the list empty.
        LetterMenuManager.getStackInstance().finishAll();
        assertTrue(login.get().isFinishing());
        assertFalse(guide.get().isFinishing());
        assertTrue(stack.isEmpty());
    }
}

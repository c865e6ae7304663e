/*
 * Serves two lazily created singletons of the same class with different roles. getInstance()
 * builds a menu of LetterPopMenuItem entries in an ArrayList, while getStackInstance() keeps a
 * LinkedList of weak activity references that finishAll() closes. The items field's type depends
 * on which singleton an object is. The menu methods therefore work only on the menu instance, and
 * finishAll() only on the stack instance; otherwise their casts throw ClassCastException.
 */
package com.app.letter.view.chat;

public final class LetterMenuManager {

    public static LetterMenuManager instance;
    public static LetterMenuManager stackInstance;

    // An ArrayList of menu items for the menu instance, a LinkedList of activity references for the stack instance
    public Object items;
    // the delegate that CameraStateMachine's reset() checks
    public Object delegate;

    public static LetterMenuManager getInstance() {
        // Creation holds the class lock, so concurrent first calls build a single menu instance.
        // That instance starts out filled as for a text message with the pin flag set.
        synchronized (LetterMenuManager.class) {
            if (instance == null) {
                LetterMenuManager manager = new LetterMenuManager();
                manager.items = new java.util.ArrayList();
                manager.fillFullMenu(true, true, false, false, false);
                instance = manager;
            }
            return instance;
        }
    }

    public static LetterMenuManager getStackInstance() {
        if (stackInstance == null) {
            LetterMenuManager manager = new LetterMenuManager();
            manager.items = new java.util.LinkedList();
            stackInstance = manager;
        }
        return stackInstance;
    }

    public static LetterPopMenuItem createItem(int kind) {
        // An override of -1 keeps the kind's default text in LetterPopMenuItem.
        return new LetterPopMenuItem(kind, -1);
    }

    /**
     * Clears and rebuilds the menu in a fixed order: save (kind 8), revert (4), collect (5),
     * report (6) and mute (7), each only when its flag is set, then always delete (0) last.
     * Example: (true, true, false, false, false) gives save, report, delete.
     */
    public LetterMenuManager fillFullMenu(boolean isText, boolean isPin, boolean isFileOrImageOrVoice, boolean isPhotoOrMirror, boolean isWalletOrGiftDetail) {
        java.util.ArrayList menu = (java.util.ArrayList) items;
        menu.clear();
        if (isText) {
            menu.add(createItem(8));
        }
        if (isWalletOrGiftDetail) {
            menu.add(createItem(4));
        }
        if (isFileOrImageOrVoice) {
            menu.add(createItem(5));
        }
        if (isPin) {
            menu.add(createItem(6));
        }
        if (isPhotoOrMirror) {
            menu.add(createItem(7));
        }
        menu.add(createItem(0));
        return instance;
    }

    /**
     * A compact variant with no save item: report (6) when the first flag is set, then revert (4),
     * then mute (7), and delete (0) last. With all flags false, the menu holds only delete.
     */
    public LetterMenuManager fillCompactMenu(boolean isFileOrImageOrVoice, boolean isPhotoOrMirror, boolean isWalletOrGiftDetail) {
        java.util.ArrayList menu = (java.util.ArrayList) items;
        menu.clear();
        if (isFileOrImageOrVoice) {
            menu.add(createItem(6));
        }
        if (isWalletOrGiftDetail) {
            menu.add(createItem(4));
        }
        if (isPhotoOrMirror) {
            menu.add(createItem(7));
        }
        menu.add(createItem(0));
        return instance;
    }

    /**
     * Finishes each referenced activity that is still reachable and not yet destroyed, skipping
     * cleared references. It then empties the list whether or not any activity was finished.
     */
    public void finishAll() {
        java.util.LinkedList list = (java.util.LinkedList) items;
        java.util.Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            java.lang.ref.WeakReference ref = (java.lang.ref.WeakReference) iterator.next();
            if (ref.get() != null) {
                if (!((android.app.Activity) ref.get()).isDestroyed()) {
                    ((android.app.Activity) ref.get()).finish();
                }
            }
        }
        list.clear();
    }
}

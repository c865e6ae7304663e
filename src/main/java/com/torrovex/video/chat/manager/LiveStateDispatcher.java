/*
 * Coordinates a live chat session: it registers entry, dialog and keyboard tasks at construction
 * and sends start, end and visibility events to its listeners. On endLive it records the final
 * state, tells listeners, then executes every registered task.
 */
package com.torrovex.video.chat.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.torrovex.video.chat.manager.dialog.DialogManager;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.keyboard.KeyboardManager;

public final class LiveStateDispatcher implements ChatKeys {
    public final HashMap tasks = new HashMap();
    public final ArrayList<ILiveContext$OnLiveStateListener> listeners = new ArrayList();
    /**
     * Starts at 1; endLive sets it to 3 when flag is true and 4 otherwise.
     */
    public int liveState = 1;

    public LiveStateDispatcher() {
        EntryManager entryManager = new EntryManager(this);
        this.tasks.put(ChatKeys.KEY_ENTRY, entryManager);
        DialogManager dialogManager = new DialogManager(this);
        this.tasks.put(ChatKeys.KEY_DIALOG, dialogManager);
        KeyboardManager keyboardManager = new KeyboardManager(this);
        this.tasks.put(ChatKeys.KEY_KEYBOARD, keyboardManager);
    }

    public final BaseChatTask findHandler(String str) {
        // Returns null for a key with no task; a stored value that is not a BaseChatTask would
        // throw ClassCastException.
        return (BaseChatTask) this.tasks.get(str);
    }

    // event: 1 = live started, 2 = live ended, 3 = visibility changed
    public final void notifyListeners(int event, Object... args) {
        if (this.listeners.size() != 0) {
            // size() is reread on every pass, so a listener added during a callback is reached in
            // the same loop.
            for (int index = 0; index < this.listeners.size(); index++) {
                ILiveContext$OnLiveStateListener listener = this.listeners.get(index);
                if (listener != null) {
                    switch (event) {
                        case 1:
                            listener.onLiveStart();
                            break;
                        case 2:
                            // Events 2 and 3 need a Boolean in args[0]; a missing or non-Boolean
                            // argument throws.
                            listener.onLiveEnd(((Boolean) args[0]).booleanValue());
                            break;
                        case 3:
                            listener.onLiveVisibleChanged(((Boolean) args[0]).booleanValue());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    public final void endLive(boolean flag) {
        this.liveState = flag ? 3 : 4;
        // Listeners hear the end before any task executes, and tasks then run in HashMap order,
        // not registration order.
        notifyListeners(2, Boolean.valueOf(flag));
        for (Map.Entry entry : (Set<Map.Entry>) this.tasks.entrySet()) {
            BaseChatTask baseChatTask = (BaseChatTask) entry.getValue();
            if (baseChatTask != null) {
                baseChatTask.execute();
            }
        }
    }
}

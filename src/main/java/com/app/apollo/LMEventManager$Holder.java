/*
 * Builds the one EventManager that the package shares, wiring an empty listener list, a planner, a
 * store and both dispatchers. get returns that instance, and the callbacks and UpdateTask lock it.
 */
package com.app.apollo;

import app.cache.DiffPlanner;
import app.cache.KeyValueStore;
import app.graph.TaskDispatcher;
import app.state2.ActionDispatcher;

import java.util.LinkedList;

class LMEventManager$Holder {

    private static final EventManager INSTANCE;

    static {
        // The JVM runs this block once, when the class is first used, so every field is set before
        // get can return the instance.
        EventManager eventManager = new EventManager();
        eventManager.listeners = new LinkedList();
        eventManager.planner = new DiffPlanner();
        eventManager.store = new KeyValueStore();
        eventManager.actionDispatcher = new ActionDispatcher();
        eventManager.taskDispatcher = new TaskDispatcher();
        INSTANCE = eventManager;
    }

    private LMEventManager$Holder() {
    }

    public static EventManager get() {
        return INSTANCE;
    }
}

/*
 * Holds one shared GameTypeListManager. The static block runs once, when the class is first
 * initialized, and creates the manager with an empty gameTypes list; getInstance returns that
 * object.
 */
package com.app.record.game;

import java.util.ArrayList;

class GameTypeListManager$NeabyJoinManagerHolder {
    private static GameTypeListManager INSTANCE;

    private GameTypeListManager$NeabyJoinManagerHolder() {
    }

    static {
        GameTypeListManager tempInstance = new GameTypeListManager();
        tempInstance.gameTypes = new ArrayList();
        INSTANCE = tempInstance;
    }

    public static GameTypeListManager getInstance() {
        return INSTANCE;
    }
}

/*
 * Keeps per-game info records in two maps keyed by LiveGame. gameInfoMap gets the GAMEPK record in
 * the constructor. orderedGameInfos is a LinkedHashMap, and its insertion order drives both
 * listing and selection. The GAMEPK record takes a decoded description and a localized host title,
 * and is hidden unless a stored boolean preference is true. getGameInfoList and getSelectedGame
 * read only orderedGameInfos, so records placed only in gameInfoMap are absent from their results.
 */
package com.app.game;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class GameListManager {
    /**
     * Iteration follows insertion order, which fixes the order of the list output and decides
     * which state-1 entry is found first.
     */
    public final LinkedHashMap orderedGameInfos = new LinkedHashMap<>();
    public final HashMap gameInfoMap = new HashMap<>();

    public GameListManager() {
        LiveGame liveGame = LiveGame.GAMEPK;
        String description = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String hostTitle = ResourceManager.getInstance().getString(R.string.rendabex_host_dialog_title);
        GameInfo info = new GameInfo();
        info.name = liveGame.getName();
        info.description = description;
        info.title = hostTitle;
        // The record is stored before hidden is set; the map holds this same object, so the flag
        // set below is still seen through the map.
        gameInfoMap.put(liveGame, info);
        // hidden unless the stored flag is set
        if (CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.encryptedKey2, false)) {
            info.hidden = false;
        } else {
            info.hidden = true;
        }
    }

    /**
     * Returns a new list of the GameInfo values in insertion order; an empty map gives an empty
     * list.
     */
    public final ArrayList getGameInfoList() {
        ArrayList list = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) orderedGameInfos.entrySet()) {
            list.add((GameInfo) entry.getValue());
            StringDecoder.decode(KeyedValueHelpers.joinParts("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
            ((GameInfo) entry.getValue()).toString();
        }
        return list;
    }

    /**
     * Returns the first game, in insertion order, whose info has state 1, or null if none does.
     * With A at state 0, B at 1 and C at 1, the result is B.
     */
    public final LiveGame getSelectedGame() {
        // Despite the local name, this reads orderedGameInfos.
        HashMap gameInfoMap = this.orderedGameInfos;
        Iterator it = gameInfoMap.keySet().iterator();
        while (it.hasNext()) {
            LiveGame liveGame = (LiveGame) it.next();
            if (((GameInfo) gameInfoMap.get(liveGame)).state == 1) {
                return liveGame;
            }
        }
        return null;
    }
}

package com.cmcm.game.leveltemplet;

import com.app.common.common.ResultCallback;

import org.json.JSONObject;

/** Answer of the level template settings request: keeps the settings, or allows a new request after a failure. */
public final class LevelTempletSrcManager$1 implements ResultCallback {

    public final LevelTempletSrcManager manager;

    public LevelTempletSrcManager$1(LevelTempletSrcManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int resultCode, Object obj) {
        if (resultCode == 1 && obj instanceof JSONObject) {
            manager.setConfig((JSONObject) obj);
        } else {
            manager.requested = false;
        }
    }
}

package com.torrovex.video.chat.activity;

import android.text.TextUtils;

import com.app.game.h5.template.CommonH5TemplateManager$IH5TemplateCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The room's activity template entrance (ActPresenter.enterH5Template): the data its page posts to the app opens the
 * activity's game panel with the room's activity configs (ChatFraBaseActRunnable, ActPresenter.showH5Game).
 */
final class ActTemplateCallback implements CommonH5TemplateManager$IH5TemplateCallback {
    private final ChatFraBase chatFra;
    private final HashMap configs;

    ActTemplateCallback(ChatFraBase chatFra, HashMap configs) {
        this.chatFra = chatFra;
        this.configs = configs;
    }

    @Override
    public void postDataToNative(String json) {
        if (TextUtils.isEmpty(json) || chatFra.mainHandler == null) {
            return;
        }
        try {
            chatFra.mainHandler.post(new ChatFraBaseActRunnable(chatFra, configs, new JSONObject(json)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeEntranceSize(int size) {
        // ActPresenter sizes the entrance's scroll view itself and does not hand this on
    }
}

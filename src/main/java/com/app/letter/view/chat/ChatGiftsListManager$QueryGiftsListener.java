package com.app.letter.view.chat;

import java.util.List;
import java.util.Map;

import app.gift.GiftInfo;

/**
 * Told when ChatGiftsListManager.queryGifts has the chat gifts: the map holds each queried user's
 * gift list under the user's id (an empty id for the general list); null when the request failed.
 */
public interface ChatGiftsListManager$QueryGiftsListener {
    void onQueryGiftsListener(Map<String, List<GiftInfo>> map);
}

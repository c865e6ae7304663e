/*
 * Interface of seven methods: two navigation calls that take a type and a string, the second also
 * an extra string and a map of JSON objects keyed by integer; access to a ChatGiftFragmentV2; a
 * gift-click hook; a scroll-stop call; and two boolean queries.
 */
package com.app.game;

import com.app.livesdk.ParsedLiveConfig;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;

import java.util.HashMap;

import org.json.JSONObject;

public interface GameToGiftManager$GameToGiftInterface {

    void gotoActivity(int type, String param);

    void gotoActiveCenterAct(int type, String param, String extra, HashMap<Integer, JSONObject> dataMap);

    ChatGiftFragmentV2 getGiftFragment();

    void onGiftClicked(ParsedLiveConfig parsedLiveConfig);

    void onStopActivityScroll();

    boolean hasNoLayer(boolean check);

    boolean isGiftFragmentShow();
}

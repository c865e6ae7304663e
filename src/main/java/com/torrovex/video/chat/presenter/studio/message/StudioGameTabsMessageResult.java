/*
 * Carries a gift tab id and the game tab list; items starts as an empty list.
 */
package com.torrovex.video.chat.presenter.studio.message;

import java.util.ArrayList;
import java.util.List;

import app.studio.parse.StudioGameTab;

public class StudioGameTabsMessageResult {
    public int giftTabId;

    public List<StudioGameTab> items = new ArrayList<>();
}

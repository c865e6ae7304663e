package com.torrovex.video.chat.presenter.studio.message;

import app.studio.parse.StudioGameTab;

import java.util.ArrayList;
import java.util.List;

/** The game tabs of the studio panel and the id of the gift tab among them. */
public class StudioGameTabsMessage$Result {
    public List<StudioGameTab> items = new ArrayList<>();
    public int giftTabId;
}

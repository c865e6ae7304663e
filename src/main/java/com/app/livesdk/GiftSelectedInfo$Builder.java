package com.app.livesdk;

/**
 * Builds the GiftSelection that a gift-panel opener (an activity banner, a web page, the blind-box dialog) hands to the
 * room page's onGiftSelected: the panel's presenter (GiftPanelPresenter) then opens the tab or gift it names.
 */
public final class GiftSelectedInfo$Builder {
    private final GiftSelection selection = new GiftSelection(GiftSelectedInfo$GiftSelectedType.DEFAULT, 0, null);

    /** Opens the tab with this id (TAB_ID: the presenter matches GiftGroup.tabId against giftId). */
    public GiftSelectedInfo$Builder selectTabId(int tabId) {
        selection.type = GiftSelectedInfo$GiftSelectedType.TAB_ID;
        selection.giftId = tabId;
        return this;
    }

    /** The tab id as a page or config passes it, in text; a value that is no number leaves the panel's default tab. */
    public GiftSelectedInfo$Builder selectTabId(String tabId) {
        try {
            return selectTabId(Integer.parseInt(tabId == null ? "" : tabId.trim()));
        } catch (NumberFormatException e) {
            return this;
        }
    }

    /**
     * Opens the first tab of this kind (TAB_TYPE: the presenter matches GiftGroup.type against count; -2 is the first
     * tab); subTab, the entry inside it, is kept in giftId.
     */
    public GiftSelectedInfo$Builder selectTab(int tab, int subTab) {
        selection.type = GiftSelectedInfo$GiftSelectedType.TAB_TYPE;
        selection.count = tab;
        selection.giftId = subTab;
        return this;
    }

    public GiftSelection build() {
        return selection;
    }
}

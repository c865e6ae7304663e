package com.app.homepage.presenter;

import com.app.homepage.AbstractHomePage;
import com.app.record.game.GamePageInterface$GameTab;

/**
 * The kinds of a label page's tab (UpLiveDetailsDataTag.type) that show a home tab's own list rather than a label's:
 * each is the number of the home tab whose page the label tab shows (HomePageFra makes the same fragments for these
 * numbers). The label page stands in the feature tab's place, so its "all" tab is the feature list.
 */
public final class HomePageData {
    public static final String TAB_ALL = AbstractHomePage.TabType.TAB_FEATURE.getTabNumber();
    public static final String TAB_NEW = AbstractHomePage.TabType.TAB_NEW.getTabNumber();
    public static final String TAB_PK = AbstractHomePage.TabType.TAB_PK.getTabNumber();
    public static final String TAB_GAME = AbstractHomePage.TabType.TAB_GAME.getTabNumber();
    public static final String TAB_GOLD_GAME = GamePageInterface$GameTab.TAB_GOLD_GAME.getTabNumber();

    private HomePageData() {
    }
}

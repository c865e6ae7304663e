package com.cmcm.util;

import androidx.fragment.app.Fragment;

import com.app.homepage.AbstractHomePage;
import com.app.homepage.DefaultHomePageTabs;
import com.app.homepage.fragment.VideoGirlFragment;
import com.app.record.game.GameVideoListFragment;
import com.app.user.VideoListFragment;
import com.app.user.VideoNearbyLiveSubFragment;
import com.app.user.VideoNewFra;
import com.app.user.VideoShortFra;
import com.app.user.World.VideoWorldFra;
import com.app.user.VideoFollowFra;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the home page's pager: which tabs there are, in which order, and the page fragment
 * each one shows. Tab ids are the tab numbers the server and the stored tab order use.
 */
public final class HomeTabLayoutUtil {

    public enum TabType {
        TAB_FOLLOW("1", AbstractHomePage.TabType.TAB_FOLLOW),
        TAB_FEATURE("2", AbstractHomePage.TabType.TAB_FEATURE),
        TAB_NEW("3", AbstractHomePage.TabType.TAB_NEW),
        TAB_WORLD("4", AbstractHomePage.TabType.TAB_WORLD),
        TAB_NEARBY("5", AbstractHomePage.TabType.TAB_NEARBY),
        TAB_GAME("6", AbstractHomePage.TabType.TAB_GAME),
        TAB_SHORT_VIDEO("7", null),
        TAB_GIRL("8", AbstractHomePage.TabType.TAB_GIRL);

        public final String tabId;
        public String tabName;
        final AbstractHomePage.TabType homeTab;

        TabType(String tabId, AbstractHomePage.TabType homeTab) {
            this.tabId = tabId;
            this.homeTab = homeTab;
        }

        public static TabType byId(String tabId) {
            for (TabType type : values()) {
                if (type.tabId.equals(tabId)) {
                    return type;
                }
            }
            return null;
        }
    }

    private HomeTabLayoutUtil() {
    }

    /** The tabs shown when no order has been stored or sent: follow, feature, new, nearby, world. */
    public static List<TabType> getDefaultTabs() {
        List<TabType> tabs = new ArrayList<>();
        tabs.add(TabType.TAB_FOLLOW);
        tabs.add(TabType.TAB_FEATURE);
        tabs.add(TabType.TAB_NEW);
        tabs.add(TabType.TAB_NEARBY);
        tabs.add(TabType.TAB_WORLD);
        return withNames(tabs);
    }

    /** The configured tab order (server order, else the stored one), else the default tabs. */
    public static List<TabType> getTabTypes() {
        List<TabType> tabs = new ArrayList<>();
        try {
            for (AbstractHomePage.TabType homeTab : new DefaultHomePageTabs().loadConfiguredTabs()) {
                TabType type = homeTab == null ? null : TabType.byId(homeTab.getTabNumber());
                if (type != null && !tabs.contains(type)) {
                    tabs.add(type);
                }
            }
        } catch (RuntimeException e) {
            tabs.clear();
        }
        return tabs.isEmpty() ? getDefaultTabs() : withNames(tabs);
    }

    private static List<TabType> withNames(List<TabType> tabs) {
        for (TabType type : tabs) {
            if (type.tabName == null && type.homeTab != null) {
                try {
                    type.tabName = type.homeTab.getTabName();
                } catch (RuntimeException e) {
                    type.tabName = "";
                }
            }
            if (type.tabName == null) {
                type.tabName = "";
            }
        }
        return tabs;
    }

    /** Position of the tab in the list, else of the feature tab, else -1. */
    public static int indexOf(List<TabType> tabs, TabType tabType) {
        if (tabs == null) {
            return -1;
        }
        int index = tabs.indexOf(tabType == null ? TabType.TAB_FEATURE : tabType);
        return index >= 0 ? index : tabs.indexOf(TabType.TAB_FEATURE);
    }

    /** A new page fragment for the tab at the position; null outside the list. */
    public static Fragment createFragment(int position, List<TabType> tabs) {
        if (tabs == null || position < 0 || position >= tabs.size()) {
            return null;
        }
        switch (tabs.get(position)) {
            case TAB_FOLLOW:
                return VideoFollowFra.newInstance(position);
            case TAB_NEW:
                return new VideoNewFra();
            case TAB_WORLD:
                return new VideoWorldFra();
            case TAB_NEARBY:
                return new VideoNearbyLiveSubFragment();
            case TAB_GAME:
                return new GameVideoListFragment();
            case TAB_SHORT_VIDEO:
                return new VideoShortFra();
            case TAB_GIRL:
                return new VideoGirlFragment();
            case TAB_FEATURE:
            default:
                return new VideoListFragment();
        }
    }
}

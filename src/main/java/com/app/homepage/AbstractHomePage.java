/*
 * Locates home tabs by their tab number and gives each one a display name. indexOfTab scans a tab
 * list for a requested number and falls back to the feature tab's position. TabType wraps a number
 * string, and its fixed constants are held in FIXED. values() and both getTabType lookups read
 * from that array. Equality and hashing use only the number, so a configured tab with number "2"
 * equals TAB_FEATURE.
 */
package com.app.homepage;

import resources.ResourceHelper;

import android.text.TextUtils;

import com.app.live.utils.CommonsSDK;
import com.cmcm.live.R;

import com.app.homepage.TabInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractHomePage implements HomeDataSource {

    /**
     * Returns the index of the entry whose number matches type. If there is none, it returns the
     * index of the feature tab ("2"), and if that is also absent it returns -1. The loop never
     * breaks, so when numbers repeat the last match wins. Example: tabs numbered "1","2","5" and
     * type TAB_PK ("12") leave pos at -1 and defaultPos at 1, so the result is 1.
     */
    public int indexOfTab(List<TabInfo> tabs, TabType type) {
        if (tabs == null) {
            // A null list falls back to the home page's configured tabs.
            tabs = new ArrayList<TabInfo>(new DefaultHomePageTabs().loadConfiguredTabs());
        }

        TabType curr = type;
        // A null type is searched as the feature tab.
        if (curr == null) {
            curr = TabType.TAB_FEATURE;
        }

        int pos = -1;
        int defaultPos = -1;
        String tabNumber = curr.getTabNumber();
        final int s = tabs.size();
        for (int i = 0; i < s; i++) {
            TabInfo info = tabs.get(i);
            //判断是否是当前tab
            if (tabNumber.equals(info.getTabNumber())) {
                pos = i;
            }
            //判断是否是默认tab
            if (TabType.TAB_FEATURE.getTabNumber().equals(info.getTabNumber())) {
                defaultPos = i;
            }
        }

        if (pos != -1) {
            return pos;
        } else if (defaultPos != -1) {
            return defaultPos;
        }
        return -1;
    }

    /**
     * A home tab by its number. The fixed tabs are the constants; a tab the server configures
     * (DefaultHomePageTabs) is made with its own number. Declaration order is not numeric order
     * ("10" comes before "9"), so a position in values() is not a tab number.
     */
    public static final class TabType implements TabInfo {
        public static final TabType TAB_FOLLOW = new TabType("1");
        public static final TabType TAB_FEATURE = new TabType("2");
        public static final TabType TAB_NEW = new TabType("3");
        public static final TabType TAB_WORLD = new TabType("4");
        public static final TabType TAB_NEARBY = new TabType("5");
        public static final TabType TAB_GAME = new TabType("6");
        public static final TabType TAB_GIRL = new TabType("8");
        public static final TabType TAB_MULITBEAM = new TabType("10");
        public static final TabType TAB_SOCIAL = new TabType("9");
        public static final TabType TAB_PARTY = new TabType("11");
        public static final TabType TAB_PK = new TabType("12");
        public static final TabType TAB_AUDIO = new TabType("13");
        public static final TabType TAB_V_CHAT = new TabType("18");
        /**
         * getTabType(int) indexes this array, so its order defines positions. Index 7 is
         * TAB_MULITBEAM ("10") and index 8 is TAB_SOCIAL ("9"). Changing the order changes what
         * each position returns.
         */
        private static final TabType[] FIXED = {TAB_FOLLOW, TAB_FEATURE, TAB_NEW, TAB_WORLD, TAB_NEARBY, TAB_GAME,
                TAB_GIRL, TAB_MULITBEAM, TAB_SOCIAL, TAB_PARTY, TAB_PK, TAB_AUDIO, TAB_V_CHAT};

        public String mTabNumber;
        /**
         * Not set by the constructor. getTabName consults it only for tab number "4".
         */
        public String mTabName;

        public TabType(String tabNumber) {
            mTabNumber = tabNumber;
        }

        public static TabType[] values() {
            // Hands out a copy, so callers cannot reorder or replace the shared FIXED entries.
            return FIXED.clone();
        }

        @Override
        public boolean equals(Object o) {
            // TextUtils.equals treats two null numbers as equal, and hashCode maps a null number
            // to 0, so the two stay consistent.
            return o instanceof TabType && TextUtils.equals(mTabNumber, ((TabType) o).mTabNumber);
        }

        @Override
        public int hashCode() {
            return mTabNumber == null ? 0 : mTabNumber.hashCode();
        }

        @Override
        public String getTabNumber() {
            return mTabNumber;
        }

        @Override
        public String getTabName() {
            // Names are read from resources on every call. Numbers "10", "18" and any unlisted
            // number fall through and return the empty string. Number "12" chooses between two
            // strings depending on CommonsSDK.useAlternateStrings().
            String tabNumber = mTabNumber;
            String tabName = "";
            if (TextUtils.equals("1", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(R.string.home_title_follow_str);
            } else if (TextUtils.equals("2", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(R.string.home_title_feature_str);
            } else if (TextUtils.equals("3", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(R.string.home_title_new_str);
            } else if (TextUtils.equals("4", tabNumber)) {
                tabName = !TextUtils.isEmpty(mTabName) ? mTabName : ResourceHelper.getInstance().getString(R.string.home_title_world_str);
            } else if (TextUtils.equals("5", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(R.string.home_title_nearby_str);
            } else if (TextUtils.equals("6", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(R.string.home_tab_title_game);
            } else if (TextUtils.equals("8", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(R.string.home_title_girl_str);
            } else if (TextUtils.equals("9", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(R.string.social_tab_title);
            } else if (TextUtils.equals("11", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(R.string.social_title_party);
            } else if (TextUtils.equals("12", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(CommonsSDK.useAlternateStrings() ? R.string.social_tab_title_pk_2 : R.string.social_title_item_pk);
            } else if (TextUtils.equals("13", tabNumber)) {//语音聊天channel
                tabName = ResourceHelper.getInstance().getString(R.string.audio_tab_title);
            }

            return tabName;
        }

        public static TabType getTabType(String tabNumber) {
            // Searches only the fixed constants. A number that exists only as a configured tab
            // returns null.
            for (TabType tabType : TabType.values()) {
                if (tabType.getTabNumber().equals(tabNumber)) {
                    return tabType;
                }
            }

            return null;
        }

        public static TabType getTabType(int pos) {
            // Valid positions are 0 up to values().length - 1. Anything outside that range,
            // including negatives, returns null. Each values() call clones the array.
            if (pos >= 0 && pos < TabType.values().length) {
                return TabType.values()[pos];
            }
            return null;
        }
    }
}

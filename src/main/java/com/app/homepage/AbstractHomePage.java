package com.app.homepage;

import resources.ResourceHelper;

import android.text.TextUtils;

import com.app.live.utils.CommonsSDK;
import com.cmcm.live.R;

import app.AppContext;
import com.app.homepage.TabInfo;

import java.util.List;
import java.util.Objects;

/**
 * Base for the home page's tab lookups, keyed by the tab number string rather than by enum
 * position.
 */
public abstract class AbstractHomePage implements TabProvider {

    /**
     * Returns the index of the tab matching type, else the index of the featured tab, else -1.
     * With duplicate tab numbers the last match wins.
     */
    public int indexOfTab(List<TabInfo> tabs, TabType type) {
        if (tabs == null) {
            // A null list falls back to the home page's own tabs, so this only works when the
            // instance is a HomePageImpl.
            tabs = ((HomePageImpl) this).getTabs();
        }

        TabType curr = type;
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
     * Declaration order is not numeric order ("10" comes before "9"), so an ordinal is not a tab
     * number.
     */
    public enum TabType implements TabInfo {
        TAB_FOLLOW("1"),
        TAB_FEATURE("2"),
        TAB_NEW("3"),
        TAB_WORLD("4"),
        TAB_NEARBY("5"),
        TAB_GAME("6"),
        TAB_GIRL("8"),
        TAB_MULITBEAM("10"),
        TAB_SOCIAL("9"),
        TAB_PARTY("11"),
        TAB_PK("12"),
        TAB_AUDIO("13");

        public String mTabNumber;
        public String mTabName;

        TabType(String tabNumber) {
            mTabNumber = tabNumber;
        }

        @Override
        public String getTabNumber() {
            return mTabNumber;
        }

        @Override
        public String getTabName() {
            TabProvider homePageProvider = (TabProvider) AppContext.getInstance().homePage;
            String tabNumber = mTabNumber;
            // Throws NullPointerException when the app context has no home page, even though the
            // name lookup below does not use it.
            Objects.requireNonNull((HomePageImpl) homePageProvider);
            String tabName = "";
            // "10" has no branch, so TAB_MULITBEAM and any unlisted number get an empty name.
            if (TextUtils.equals("1", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(R.string.home_title_follow_str);
            } else if (TextUtils.equals("2", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(R.string.home_title_feature_str);
            } else if (TextUtils.equals("3", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(R.string.home_title_new_str);
            } else if (TextUtils.equals("4", tabNumber)) {
                tabName = ResourceHelper.getInstance().getString(R.string.home_title_world_str);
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

        /**
         * Returns null for an unknown or null number.
         */
        public static TabType getTabType(String tabNumber) {
            for (TabType tabType : TabType.values()) {
                if (tabType.getTabNumber().equals(tabNumber)) {
                    return tabType;
                }
            }

            return null;
        }

        /**
         * Indexes by declaration order, not by tab number; out-of-range positions give null.
         */
        public static TabType getTabType(int pos) {
            if (pos >= 0 && pos < TabType.values().length) {
                return TabType.values()[pos];
            }
            return null;
        }
    }
}

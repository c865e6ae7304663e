package com.app.user.social;

import android.text.TextUtils;

import com.app.live.utils.CommonsSDK;
import com.cmcm.live.R;

import resources.ResourceHelper;
import com.app.homepage.HomePageManager;
import com.app.homepage.TabInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Null or empty input is never matched. The casts require this object to be a SocialTabLoader (the
 * social page host that SocialFragment registers with HomePageManager), whose loadTabs returns an
 * ArrayList. Null entries in the list are skipped.
 */
public abstract class AbstractSocialPage implements SocialPageHost {
    public boolean hasTabNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        List<TabInfo> tabs = ((SocialTabLoader) this).loadTabs();
        int index = 0;
        while (true) {
            if (index >= ((ArrayList) tabs).size()) {
                return false;
            }
            TabInfo tabInfo = tabs.get(index);
            if (tabInfo != null && TextUtils.equals(tabInfo.getTabNumber(), str)) {
                return true;
            }
            index++;
        }
    }

    public enum SocialTabType implements TabInfo {
        TAB_SOCIAL("31"),
        TAB_PK("32"),
        TAB_BEAM("33"),
        TAB_AUDIO("34"),
        TAB_FOLLOW("35");
        
        public String mTabNumber;

        private SocialTabType(String str) {
            this.mTabNumber = str;
        }

        @Override
        public String getTabNumber() {
            return this.mTabNumber;
        }

        @Override
        public String getTabName() {
            SocialPageHost provider = HomePageManager.getInstance().socialHelper;
            String str = this.mTabNumber;
            Objects.requireNonNull((SocialTabLoader) provider);
            // Maps the tab number back to a title. Any number other than 31 to 35 yields an empty
            // string. The title for 32 depends on a CommonsSDK switch. The home page's social host
            // must be a non-null SocialTabLoader, or the code throws before this.
            return TextUtils.equals("35", str) ? ResourceHelper.getInstance().getString(R.string.home_title_follow_str)
                    : TextUtils.equals("31", str) ? ResourceHelper.getInstance().getString(R.string.social_title)
                    : TextUtils.equals("32", str)
                    ? ResourceHelper.getInstance().getString(CommonsSDK.isAltPkTitleEnabled() ? R.string.social_tab_title_pk_2 : R.string.social_title_item_pk)
                    : TextUtils.equals("33", str) ? ResourceHelper.getInstance().getString(R.string.social_title_party)
                    : TextUtils.equals("34", str) ? ResourceHelper.getInstance().getString(R.string.audio_tab_title) : "";
        }
    }
}

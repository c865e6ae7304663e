/*
 * Holds a tag and the selected home tab, which starts as the feature tab, plus a social tab.
 * toString writes both tabs between b.r calls and closes with a brace.
 */
package app.home.tab;

import com.app.homepage.AbstractHomePage;
import com.app.live.StringDecryptor;
import com.app.user.social.AbstractSocialPage;
import com.vk.sdk.api.model.b;

public final class TabSelection {

    public String tag;
    public AbstractHomePage.TabType homeTab = AbstractHomePage.TabType.TAB_FEATURE;

    /**
     * This field is final, so every instance reports TAB_SOCIAL whatever the setters do.
     */
    public final AbstractSocialPage.SocialTabType socialTab = AbstractSocialPage.SocialTabType.TAB_SOCIAL;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setHomeTab(AbstractHomePage.TabType homeTab) {
        this.homeTab = homeTab;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        b.r("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.homeTab);
        b.r("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.socialTab);
        sb.append('}');
        return sb.toString();
    }
}

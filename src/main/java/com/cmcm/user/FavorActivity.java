/*
 * Shows an account's social lists as swipeable tabs: an optional recommend page, then following,
 * followers and a group page. onCreate reads the page kind, page type, source and optional viewed
 * account from the intent extras. It builds a tab list and a fragment list in matching order,
 * gives both to TabPagerAdapter, jumps to the page the kind asks for and reports each tab shown
 * through AccountReportUtil. The static launch methods build those extras, and getTargetUserId
 * picks the viewed account or the signed-in user for the reports. Taps on the close button and the
 * tab strip are handled by separate listener classes.
 */
package com.cmcm.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AccountReportUtil;
import com.app.user.fra.FollowFra;
import com.app.user.fra.GroupFra;
import com.app.user.fra.RecommendFra;
import com.app.util.UserUtils;
import com.cmcm.view.AutoRtlImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FavorActivity extends BaseActivity {

    /**
     * Title and id of one tab, with 0 for recommend, 1 following, 2 followers and 3 group; the
     * adapter reads only title.
     */
    final class TabItem {
        String title;
        int tabId;

        public TabItem(String title, int tabId) {
            this.title = title;
            this.tabId = tabId;
        }
    }

    private AutoRtlImageView closeButton;
    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Entry i must describe the same page as fragments.get(i), because the adapter counts pages by
     * this list but fetches pages from the other.
     */
    private List<TabItem> tabs;
    private RecommendFra recommendFragment;
    List<Fragment> fragments;
    FollowFra followingFragment;
    FollowFra followersFragment;
    private TabPagerAdapter pagerAdapter;
    /**
     * Page to open on, RECOMMEND unless the intent supplies one; it also picks the group page's
     * channel while that page has no inner pages.
     */
    UserUtils.PageKind pageKind = UserUtils.PageKind.RECOMMEND;
    private UserUtils.PageType pageType = UserUtils.PageType.ME;
    /**
     * Entry point code passed unchanged to every tab report; it is 2 when the intent has no source
     * extra.
     */
    int source;
    /**
     * Account being viewed when another user's lists are shown; null means the signed-in account
     * is used throughout.
     */
    private AccountInfo accountInfo = null;

    /**
     * Set from outside to react to taps on the tab strip; FavorTitleClickListener calls it only
     * when it is not null.
     */
    public TitleClicklister titleClickListener;

    public interface TitleClicklister {
        void onTitleClick();
    }

    /** The fragment that may take the back key first (FollowFra leaves its search with it). */
    public OnBackListener onBackListener;

    public interface OnBackListener {
        /** True when the back key was used up. */
        boolean onBackPressed();
    }

    /**
     * The registered listener gets the back key first, for example to close a search, and the
     * activity handles back as usual only when none is set or it returns false.
     */
    @Override
    public void onBackPressed() {
        if (onBackListener != null && onBackListener.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favor);
        // Extras are checked with instanceof, so a missing or wrong-typed extra leaves the field
        // defaults in place.
        Serializable serial = getIntent().getSerializableExtra("page_kind");
        if (serial instanceof UserUtils.PageKind) {
            pageKind = (UserUtils.PageKind) serial;
        }
        serial = getIntent().getSerializableExtra("page_type");
        if (serial instanceof UserUtils.PageType) {
            pageType = (UserUtils.PageType) serial;
        }
        source = getIntent().getIntExtra("source", 2);
        // Only launchPageForAccount puts this extra, and only for an account other than the
        // signed-in one.
        accountInfo = getIntent().getParcelableExtra("account_info");

        closeButton = (AutoRtlImageView) findViewById(R.id.act_close);
        tabLayout = (SmartTabLayout) findViewById(R.id.favor_tabs_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        closeButton.setOnClickListener(new FavorCloseClickListener(this));

        tabLayout.setOnClickListener(new FavorTitleClickListener(this));

        // ViewPager keeps up to four pages alive on each side of the current one, so with at most
        // four tabs every page fragment stays created while swiping.
        viewPager.setOffscreenPageLimit(4);

        FragmentManager fragmentManager = getSupportFragmentManager();
        tabs = new ArrayList<>();
        // The recommend tab is offered only while the shown account's heat is below 500: heat 499
        // gives four tabs, heat 500 gives three. The same test is repeated when filling fragments,
        // and the two must agree.
        if (accountInfo != null) {
            if (accountInfo.heat < 500) {
                TabItem tabItem = new TabItem(getString(R.string.tab_recommend_title), 0);
                tabs.add(tabItem);
            }
        } else {
            if (AccountManager2.getInstance().getCurrentAccount().heat < 500) {
                TabItem tabItem = new TabItem(getString(R.string.tab_recommend_title), 0);
                tabs.add(tabItem);
            }
        }


        TabItem followingTab = new TabItem(getString(R.string.my_following), 1);
        TabItem followersTab = new TabItem(getString(R.string.my_followers), 2);
        TabItem familyTab = new TabItem(getString(R.string.tab_group_title), 3);

        tabs.add(followingTab);
        tabs.add(followersTab);
        tabs.add(familyTab);


        final List<TabItem> items = tabs;
        fragments = new ArrayList<Fragment>();
        followingFragment = new FollowFra();
        Bundle whoToPass = new Bundle();
        whoToPass.putSerializable("followType", UserUtils.FollowType.FOLLOWING);
        whoToPass.putSerializable("page_kind", UserUtils.PageKind.FOLLOWING);
        followersFragment = new FollowFra();
        Bundle whoToPass2 = new Bundle();
        whoToPass2.putSerializable("followType", UserUtils.FollowType.FOLLOWERS);
        whoToPass2.putSerializable("page_kind", UserUtils.PageKind.FOLLOWERS);
        // Created even when the recommend tab is left out; in that case it is never added to the
        // pager.
        recommendFragment = RecommendFra.newInstance(AccountManager2.getInstance().getCurrentUserId());

        // The defaults are applied again so that the ordinal() calls below never see null.
        if (pageType == null) {
            pageType = UserUtils.PageType.ME;
        }
        if (pageKind == null) {
            pageKind = UserUtils.PageKind.RECOMMEND;
        }

        GroupFra groupFragment;

        // OTHER relies on accountInfo from the intent: the follow pages get the viewed account and
        // the group page gets its id. Any other type shows the signed-in account's data.
        if (pageType == UserUtils.PageType.OTHER) {
            whoToPass.putSerializable("pageType", UserUtils.PageType.OTHER);
            whoToPass.putParcelable("accountInfo", accountInfo);
            whoToPass2.putSerializable("pageType", UserUtils.PageType.OTHER);
            whoToPass2.putParcelable("accountInfo", accountInfo);

            groupFragment = GroupFra.newInstance(accountInfo.accountId, pageType.ordinal(), pageKind.ordinal(), source);

        } else {
            whoToPass.putSerializable("pageType", pageType);
            whoToPass.putParcelable("accountInfo", AccountManager2.getInstance().getCurrentAccount());
            whoToPass2.putSerializable("pageType", pageType);
            whoToPass2.putParcelable("accountInfo", AccountManager2.getInstance().getCurrentAccount());
            groupFragment = GroupFra.newInstance(AccountManager2.getInstance().getCurrentUserId(), pageType.ordinal(), pageKind.ordinal(), source);
        }


        followingFragment.setArguments(whoToPass);
        followersFragment.setArguments(whoToPass2);

        // Same heat test as for the tab list, so the fragment at each index matches its tab.
        if (accountInfo != null) {
            if (accountInfo.heat < 500) {
                fragments.add(recommendFragment);
            }
        } else {
            if (AccountManager2.getInstance().getCurrentAccount().heat < 500) {
                fragments.add(recommendFragment);
            }
        }


        fragments.add(followingFragment);
        fragments.add(followersFragment);
        fragments.add(groupFragment);
        // Final reference captured by the page listener below.
        final List<Fragment> fments = fragments;

        pagerAdapter = new TabPagerAdapter(fragmentManager, items, fments);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Maps the page now shown to a report channel (recommend 1, following 2, followers 3,
            // group 4 or 5) and reports it with the target user id.
            @Override
            public void onPageSelected(int position) {

                int channel = 1;

                if (fments != null && fments.size() > 0) {
                    Fragment fragment = fments.get(position);

                    if (fragment instanceof RecommendFra) {
                        channel = 1;
                    } else if (fragment instanceof FollowFra) {
                        // The two FollowFra pages are told apart by identity, since both have the
                        // same type.
                        if (fragment == followingFragment) {
                            channel = 2;
                        } else if (fragment == followersFragment) {
                            channel = 3;
                        }
                    } else if (fragment instanceof GroupFra) {
                        GroupFra groupFragment = (GroupFra) fragment;
                        // Channel of the group page's inner tab, 0 while its pages are not set up
                        channel = 0;
                        // Once the group page has both inner pages, its channel follows the inner
                        // pager: inner page 0 gives 4 and any other gives 5, so a user on the
                        // second inner tab reports 5.
                        if (groupFragment.groupListFragment != null && groupFragment.kingdomFragment != null) {
                            if (groupFragment.viewPager != null && groupFragment.viewPager.getCurrentItem() != 0) {
                                channel = 5;
                            } else {
                                channel = 4;
                            }
                        }
                        // Fallback while the group page has no inner pages yet: the FAMILY kind
                        // reports 5 and any other kind reports 4.
                        if (channel == 0) {
                            if (pageKind != null && pageKind == UserUtils.PageKind.FAMILY) {
                                channel = 5;
                            } else {
                                channel = 4;
                            }
                        }
                    }
                }

                String targetUserid = getTargetUserId();
                AccountReportUtil.reportFavorTab(source, channel, targetUserid);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // The page index depends on the tab count, because without the recommend tab every page
        // sits one lower. For example, FOLLOWERS opens page 2 of four tabs but page 1 of three.
        // KINGDOM and FAMILY both open the group page.
        if ((null != viewPager) && (pageKind != null)) {
            if (tabs.size() == 3) {
                // With three tabs, FOLLOWING falls to the default, and page 0 is then the
                // following page.
                switch (pageKind) {
                    case FAMILY:
                    case KINGDOM:
                        viewPager.setCurrentItem(2);
                        break;
                    case FOLLOWERS:
                        viewPager.setCurrentItem(1);
                        break;

                    default:
                        viewPager.setCurrentItem(0);
                        break;
                }
            } else if (tabs.size() == 4) {
                switch (pageKind) {
                    case FAMILY:
                    case KINGDOM:
                        viewPager.setCurrentItem(3);
                        break;
                    case FOLLOWERS:
                        viewPager.setCurrentItem(2);
                        break;
                    case FOLLOWING:
                        viewPager.setCurrentItem(1);
                        break;

                    default:
                        viewPager.setCurrentItem(0);
                        break;
                }
            }
        }

        // Selecting the page that is already current raises no onPageSelected, so an opening page
        // 0 is reported here. That is channel 2 (following) with three tabs and channel 1
        // (recommend) with four.
        if (viewPager.getCurrentItem() == 0) {
            if (tabs.size() == 3) {
                String targetUserid = getTargetUserId();
                AccountReportUtil.reportFavorTab(source, 2, targetUserid);
            } else {
                String targetUserid = getTargetUserId();
                AccountReportUtil.reportFavorTab(source, 1, targetUserid);
            }
        }
    }

    /**
     * Serves the shared tab and fragment lists by position; the page count comes from tabs, so
     * fragments must hold the same number of entries.
     */
    final class TabPagerAdapter extends FragmentPagerAdapter {

        private List<TabItem> tabs;
        private List<Fragment> fragments;

        private TabPagerAdapter(FragmentManager fm, List<TabItem> tabs, List<Fragment> fragments) {
            super(fm);
            this.tabs = tabs;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).title;
        }

    }

    /**
     * User id used in reports: the viewed account's id, or the signed-in user's id when no account
     * came with the intent.
     */
    final String getTargetUserId() {
        if (accountInfo != null) {
            return accountInfo.accountId;
        }
        return AccountManager2.getInstance().getCurrentUserId();
    }

    /**
     * Opens the followers list with the caller's source; no page_type is set, so the ME page type
     * applies.
     */
    public static void launchFollowers(Activity activity, int from) {

        Intent intent = new Intent(activity, FavorActivity.class);
        intent.putExtra("page_kind", UserUtils.PageKind.FOLLOWERS);
        intent.putExtra("source", from);
        activity.startActivity(intent);
    }

    /**
     * Opens the following list of the signed-in user, with source fixed at 2.
     */
    public static void launchFollowing(Activity activity) {

        Intent intent = new Intent(activity, FavorActivity.class);
        intent.putExtra("page_kind", UserUtils.PageKind.FOLLOWING);
        intent.putExtra("source", 2);
        activity.startActivity(intent);
    }

    /**
     * Returns quietly on a null context; the pages opened always belong to the signed-in user.
     */
    public static void launchPage(Context context, UserUtils.PageKind kind, int from) {

        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, FavorActivity.class);
        intent.putExtra("page_kind", kind);
        intent.putExtra("page_type", UserUtils.PageType.ME);
        intent.putExtra("source", from);
        context.startActivity(intent);

    }

    public static void launchPageForAccount(Context context, UserUtils.PageKind pageKind, AccountInfo account, int from) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, FavorActivity.class);
        intent.putExtra("page_kind", pageKind);
        intent.putExtra("source", from);
        // Only another user's account is passed along, as OTHER. The user's own account, or null,
        // opens the ME pages without account_info, so heat and ids come from the signed-in
        // account.
        if (account != null && TextUtils.equals(account.accountId, AccountManager2.getInstance().getCurrentUserId())) {
            intent.putExtra("page_type", UserUtils.PageType.ME);
        } else if (account != null) {
            intent.putExtra("account_info", account);
            intent.putExtra("page_type", UserUtils.PageType.OTHER);
        } else {
            intent.putExtra("page_type", UserUtils.PageType.ME);
        }
        context.startActivity(intent);
    }

}

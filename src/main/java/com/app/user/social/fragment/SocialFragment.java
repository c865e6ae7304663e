/*
 * Hosts the social tabs as child fragments in a ViewPager bound to a SmartTabLayout. onCreate
 * reads tabIndex from the arguments and loads the tab types through a SocialTabLoader that it also
 * stores in HomePageManager. onCreateView places the tab bar at the top when tabIndex is 1 and at
 * the bottom otherwise, and showEmptyView builds the pager adapter once. selectTab stores the
 * requested tab while the pager is not ready, and showEmptyView applies it afterwards. Visibility
 * changes are forwarded to the fragment on the current page, and each page selection reports a
 * code chosen by that fragment's class.
 */
package com.app.user.social.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.homepage.FondStringCipher;
import com.app.homepage.HomePageManager;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.AudioListFragment;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.fra.HomeTabChildBaseFragment;
import com.app.user.social.AbstractSocialPage;
import com.app.user.social.SocialTabLoader;
import com.app.user.social.adapter.SocialFragmentAdapter;
import com.app.util.ActionReporter;
import com.component.view.textview.LMTextView;
import com.ralviria.recordlib.service.util.ModuleLog;

import java.util.ArrayList;

public class SocialFragment extends HomeTabBaseFragment {

    public static final String logTag6 = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public SmartTabLayout tabLayout;
    public ViewPager viewPager;
    public SocialFragmentAdapter pagerAdapter;

    /**
     * Order of this list is the page order: scrollToTab turns a tab type into a pager index with
     * indexOf.
     */
    public ArrayList<AbstractSocialPage.SocialTabType> tabTypes = new ArrayList<>();
    /**
     * The same list object is handed to the pager adapter, so both see the same contents; it is
     * cleared before the adapter is built.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set on the first showEmptyView call so the pager adapter is built only once.
     */
    public boolean dataLoaded;
    /**
     * Holds a tab requested by selectTab before the pager existed; cleared once it has been
     * applied.
     */
    public AbstractSocialPage.SocialTabType pendingTabType;
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        // Returns when there are no fragments or the position is past the end. Otherwise reports 3
        // for MultiBeamListFra, 5 for PKVideoListFra, 18 for SubSocialFragment and 22 for
        // AudioListFragment; a page of any other class reports nothing.
        @Override
        public void onPageSelected(int position) {
            if (fragments.isEmpty() || position >= fragments.size()) {
                return;
            }
            Fragment fragment = fragments.get(position);
            if (fragment instanceof MultiBeamListFra) {
                ActionReporter.reportCode(3);
            } else if (fragment instanceof PKVideoListFra) {
                ActionReporter.reportCode(5);
            } else if (fragment instanceof SubSocialFragment) {
                ActionReporter.reportCode(18);
            } else if (fragment instanceof AudioListFragment) {
                ActionReporter.reportCode(22);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Returns null because this container shows pages, not a list of its own.
     */
    @Override
    public final RecyclerView.Adapter getAdapter() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // tabIndex keeps its earlier value when no arguments were passed.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String sTab = FondStringCipher.decrypt(StringDecryptor.decrypt("","")
                    , StringDecryptor.decrypt("",""));
            tabIndex = bundle.getInt(sTab);
        }

        // Each onCreate installs a new loader as the shared helper, which is what makes the cast
        // on the next line hold.
        HomePageManager.getInstance().socialHelper = new SocialTabLoader();
        tabTypes = ((SocialTabLoader) HomePageManager.getInstance().socialHelper).loadTabs();

    }

    @Override
    public final PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    public final void onSetup() {
    }

    @Override
    public final void onDataLoaded() {
    }

    @Override
    public final void onDelayedRefresh(ActionReporter helper) {
    }

    @Override
    public final boolean isVideoListPage() {
        return true;
    }

    @Override
    public final void showContentView() {
    }

    @Override
    public final void requestData(boolean refresh) {
    }

    /**
     * Only the first call does anything; later calls return at once. It needs onCreateView to have
     * run, since it uses viewPager and tabLayout. The pending tab is applied in a posted runnable,
     * so it runs after the adapter is attached and the tab layout is bound to the pager.
     */
    @Override
    public final void showEmptyView() {
        if (dataLoaded) {
            return;
        }
        dataLoaded = true;
        fragments.clear();
        FragmentManager fm = getChildFragmentManager();
        SocialFragmentAdapter adapter = new SocialFragmentAdapter(fm);
        adapter.fragments = fragments;
        adapter.tabs = (java.util.List) tabTypes;
        pagerAdapter = adapter;
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setViewPager(viewPager);

        // If there's a pending tab type, select it now after tabs are loaded
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (pendingTabType != null) {
                    scrollToTab(pendingTabType);
                    pendingTabType = null;
                }
            }
        });
    }

    /**
     * The layout and stub are inflated only while rootView is null, so a view stub is never
     * inflated twice. With tabIndex 1 the top tab bar is used and shown only when there is more
     * than one tab. Otherwise the bottom bar is used, and with a single tab a title text is shown
     * in its place.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_social, container, false);

            if (tabIndex == 1) {
                ViewStub social_tabs_top_stub = (ViewStub) rootView.findViewById(R.id.social_tab_top_stub_new);
                if (social_tabs_top_stub != null) {
                    social_tabs_top_stub.inflate();
                }
                View social_tabs_top = rootView.findViewById(R.id.social_tabs_top_layout);
                tabLayout = (SmartTabLayout) rootView.findViewById(R.id.social_tabs_top);
                if (tabTypes.size() > 1) {
                    social_tabs_top.setVisibility(View.VISIBLE);
                } else {
                    social_tabs_top.setVisibility(View.GONE);
                }
            } else {
                ViewStub social_tab_bottom_stub = (ViewStub) rootView.findViewById(R.id.social_tab_bottom_stub);
                if (social_tab_bottom_stub != null) {
                    social_tab_bottom_stub.inflate();
                }
                LMTextView title_tv = (LMTextView) rootView.findViewById(R.id.social_title_tv);
                tabLayout = (SmartTabLayout) rootView.findViewById(R.id.social_tab_bottom);
                if (tabTypes.size() > 1) {
                    title_tv.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.VISIBLE);
                } else {
                    title_tv.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.GONE);
                }
            }
            viewPager = (ViewPager) rootView.findViewById(R.id.social_view_pager);
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
        return rootView;
    }

    /**
     * Forwards the hint only after the tabs are created and only when tabIndex is 1, and only to
     * the current page's fragment when it is a HomeTabChildBaseFragment.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!tabCreated) {
            return;
        }
        if (tabIndex == 1) {
            if (fragments == null || viewPager == null) {
                return;
            }
            int pos = viewPager.getCurrentItem();
            if (pos >= fragments.size()) {
                return;
            }
            Fragment fragment = fragments.get(pos);
            if (fragment instanceof HomeTabChildBaseFragment) {
                ((HomeTabChildBaseFragment) fragment).setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Unlike setUserVisibleHint, this forwards for either tabIndex, again only to the current
     * page's fragment and only when it is a HomeTabChildBaseFragment.
     */
    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (fragments == null || viewPager == null) {
            return;
        }
        int pos = viewPager.getCurrentItem();
        if (pos >= fragments.size()) {
            return;
        }
        Fragment fragment = fragments.get(pos);
        if (fragment instanceof HomeTabChildBaseFragment) {
            ((HomeTabChildBaseFragment) fragment).onVisibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Select the specified tab by type
     * @param tabType the type of tab to select
     */
    public final void selectTab(AbstractSocialPage.SocialTabType tabType) {
        ModuleLog.debug(logTag6, FondStringCipher.decrypt(StringDecryptor.decrypt("","")
                , StringDecryptor.decrypt("","")) + tabType);
        // The pager is not ready until showEmptyView has run, so the request is stored and applied
        // there; a later call before then overwrites it.
        if (viewPager == null || pagerAdapter == null || tabTypes == null) {
            // Tabs not loaded yet, save for later
            pendingTabType = tabType;
            ModuleLog.debug(logTag6, FondStringCipher.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")));
            return;
        }
        scrollToTab(tabType);
    }

    /**
     * Scrolls to the specified tab type if it is present
     */
    public final void scrollToTab(AbstractSocialPage.SocialTabType tabType) {
        // Tab types not in the list are ignored. For tabs [A, B, C], selecting B gives index 1 and
        // moves the pager to its second page.
        if (tabTypes.contains(tabType)) {
            int index = tabTypes.indexOf(tabType);
            viewPager.setCurrentItem(index);
            ModuleLog.debug(logTag6, FondStringCipher.decrypt(StringDecryptor.decrypt("","")
                    , StringDecryptor.decrypt("","")) + index);
        }
    }
}

/*
 * Builds the home page's top bar: setContext, called from the constructor, inflates the layout,
 * finds the tab strip and the rank, search and back icons, and connects clicks and tab views.
 * Clicks on rank, search and tabs go to the inherited navigationClickListener when it is set, and
 * rank and search clicks are also reported. setViewPager binds a pager to the tab strip and keeps
 * it, so setVChatTabSelectColor can later find the VChat page through the pager's adapter.
 * initIndicator and notifyDataChanged share the isSkinApplied flag, so they alternate: the first
 * swaps in other icons and the second puts the skin icons back.
 */
package com.app.user.view.navigation.top;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import androidx.viewpager.widget.ViewPager;

import com.app.common.resource.ResourceManager;
import com.app.game.pk.bountygame.view.BountyMessageTask;
import com.app.homepage.R;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.skinengine.view.SkinImageView;
import com.app.user.HomePageFra;
import com.app.user.v_chat.VChatFragment;
import com.app.user.view.navigation.base.AbstractTopNavigation;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class HomeTopNavigationView extends AbstractTopNavigation implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * True from initIndicator until notifyDataChanged, so a repeated call to either one does
     * nothing.
     */
    public boolean isSkinApplied;
    public SmartTabLayout tabLayout;
    public SkinImageView searchImage;
    public SkinImageView backImage;
    public View rankImage;
    public ViewPager viewPager;

    public HomeTopNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All view lookups happen in setContext, so the fields are filled once construction ends;
        // each further call inflates the layout into this view again.
        this.setContext(context);
    }

    private void setVChatTabSelectColor(int colorId) {
        // Returns without change unless there is a tab strip, a bound pager whose adapter is
        // HomePageFra.ViewPagerAdapter, and at least one page.
        if (tabLayout == null || viewPager == null || !(viewPager.getAdapter() instanceof HomePageFra.ViewPagerAdapter) || viewPager.getAdapter().getCount() <= 0)
            return;

        HomePageFra.ViewPagerAdapter fadapter = (HomePageFra.ViewPagerAdapter) viewPager.getAdapter();
        int count = viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // Only the first VChatFragment page is coloured; with pages [A, VChat, B], tab 1 gets
            // the colour.
            if (fadapter.getItem(i) instanceof VChatFragment) {
                // colorId is a resource id, resolved to a colour value through ResourceManager.
                tabLayout.setTabSelectColor(i, ResourceManager.getInstance().getColor(colorId));
                break;
            }
        }
    }


    @Override
    public final View getTabView(int position) {
        if (tabLayout != null) {
            // ViewGroup.getChildAt returns null for a position outside the created tabs.
            return tabLayout.tabContainer.getChildAt(position);
        }
        return null;
    }

    // Switches the top bar to the alternate icons and VChat tab color, once until restored.
    @Override
    public final void initIndicator() {
        if (isSkinApplied) {
            return;
        }
        if (backImage != null) {
            // The same drawable is passed as both arguments.
            backImage.updateImageResource(R.drawable.bg_chat_call_user_list_recycler_home, R.drawable.bg_chat_call_user_list_recycler_home);
        }
        if (searchImage != null) {
            searchImage.updateImageResource(R.drawable.icon_skit_mode_search, R.drawable.icon_skit_mode_search);
        }
        // Needs setViewPager to have run first; before that the helper returns early and no tab is
        // coloured.
        setVChatTabSelectColor(R.color.white);
        isSkinApplied = true;
    }

    @Override
    public final void onClick(View v) {
        // Only the rank and search views register this listener, so any other id only reaches the
        // tracking call.
        if (v.getId() == R.id.home_rank_img) {
            if (navigationClickListener != null) {
                navigationClickListener.onClickRank();
            }
            // The report is made whether or not a listener is set.
            ActionReporter.reportCode(105);

        } else if (v.getId() == R.id.home_search_img) {
            if (navigationClickListener != null) {
                navigationClickListener.onClickSearch();
            }
            ActionReporter.reportCode(104);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Restores the skin icons replaced by initIndicator().
    @Override
    public final void notifyDataChanged() {
        // Only the two icons are reset here; the VChat tab colour is left as initIndicator set it.
        if (isSkinApplied) {
            if (backImage != null) {
                backImage.setResourceId(R.drawable.lm_skin_top_bar_bg_1556191163, false, true);
            }
            if (searchImage != null) {
                searchImage.setResourceId(R.drawable.home_search_icon_1556184825, false, true);
            }

            isSkinApplied = false;
        }
    }

    @Override
    public final void setContext(final Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated children directly to the bar.
        inflater.inflate(R.layout.view_home_top_navigation, this);
        tabLayout = (SmartTabLayout) findViewById(R.id.home_tabs);

        rankImage = findViewById(R.id.home_rank_img);
        searchImage = (SkinImageView) findViewById(R.id.home_search_img);
        backImage = (SkinImageView) findViewById(R.id.tab_layout_back);
        rankImage.setOnClickListener(this);

        searchImage.setOnClickListener(this);
        // each tab: its title and the world tab's arrow, which the home pages look up in it (home_tab_title, home_world_arrow)
        tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                // attachToRoot is false, so the container only supplies layout parameters and the
                // view is returned unattached.
                View tab = LayoutInflater.from(context).inflate(R.layout.home_tab_item, container, false);
                ((TextView) tab.findViewById(R.id.home_tab_title)).setText(adapter.getPageTitle(position));
                return tab;
            }
        });

        tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public boolean onTabClicked(int position) {
                if (navigationClickListener != null) {
                    navigationClickListener.onClickTab(position);
                }
                // Returns true for every tab, with or without a listener.
                return true;
            }
        });
    }


    @Override
    public void setCurrentIndicatorTab(int index) {
        // Does nothing if the tab strip was not found.
        if (tabLayout != null)
            tabLayout.setCurrentIndicatorTab(index);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Stored even without a tab strip, since setVChatTabSelectColor reads the adapter from
        // this field.
        this.viewPager = viewPager;
        if (tabLayout != null) {
            tabLayout.setViewPager(viewPager);
            // Posted to the tab strip's message queue, so the task runs on the UI thread after
            // this call has returned.
            tabLayout.post(new BountyMessageTask(16, this, viewPager));
        }
    }
}

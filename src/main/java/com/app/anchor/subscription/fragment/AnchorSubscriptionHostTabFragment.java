/*
 * Builds the tab pager from the fragment arguments. onCreateView reads the TabsInfo and wraps its
 * tab list in a FragmentStatePagerAdapter that makes one list page per position. It then links the
 * TabLayout to the pager, so the tab titles come from getPageTitle, and finally moves to the
 * chosen index. The view is built once and reused on later calls while contentView stays set.
 */
package com.app.anchor.subscription.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.app.anchor.subscription.AnchorSubscriptionHost;
import com.app.anchor.subscription.fragment.tab.TabItem;
import com.app.anchor.subscription.fragment.tab.TabsInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;

/**
 * The host's subscriber tabs that SubscriptionPageManager.showHostTabPage pushes (today, subscribing, expired):
 * the TabsInfo of its arguments gives the tabs, each page is an AnchorSubscriptionListFragment of that tab's
 * TabItem, and the tab of TabsInfo.selectedIndex opens first.
 */
public class AnchorSubscriptionHostTabFragment extends AnchorSubscriptionBaseFragment {
    public TabsInfo tabsInfo;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public AnchorSubscriptionHostTabFragment(AnchorSubscriptionHost host) {
        super(host);
    }

    @Override
    public final View createContentView(View view) {
        return view.findViewById(R.id.back_iv);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and wires the views. When the fragment's view is recreated,
        // the kept contentView is returned as it is, with the same adapter and tab state.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fra_anchor_subscription_tab, null);
            tabLayout = contentView.findViewById(R.id.tab_layout);
            viewPager = contentView.findViewById(R.id.view_pager);
            Bundle args = getArguments();
            tabsInfo = args == null ? null : (TabsInfo) args.getParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Falls back to an empty list when TabsInfo or its tabs are missing, so the adapter
            // reports zero pages instead of failing.
            final ArrayList tabs = tabsInfo == null || tabsInfo.tabs == null ? new ArrayList() : tabsInfo.tabs;
            // The child fragment manager makes the pages belong to this fragment.
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen, so onResume
            // work runs for the visible tab alone.
            viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    // The state adapter may call this again for a position after destroying its
                    // page. Each call builds a new page with its own arguments holding that
                    // position's TabItem.
                    AnchorSubscriptionListFragment page = new AnchorSubscriptionListFragment(subscriptionInterface);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (TabItem) tabs.get(position));
                    page.setArguments(bundle);
                    return page;
                }

                @Override
                public int getCount() {
                    return tabs.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return ((TabItem) tabs.get(position)).title;
                }
            });
            // Must follow setAdapter, because setupWithViewPager takes the tab titles from the
            // adapter already set.
            tabLayout.setupWithViewPager(viewPager);
            // The pager already starts at 0, so only indices 1 to size-1 move it. With 3 tabs,
            // selectedIndex 2 opens the third tab, while 3 or -1 leaves the first. Passing false
            // skips the scroll animation.
            if (tabsInfo != null && tabsInfo.selectedIndex > 0 && tabsInfo.selectedIndex < tabs.size()) {
                viewPager.setCurrentItem(tabsInfo.selectedIndex, false);
            }
        }
        return contentView;
    }
}

package com.app.user.patry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.app.homepage.R;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.patry.adapter.LabelPartySubAdapter;
import com.app.util.ActionReporter;
import com.app.view.RtlViewPager;

/**
 * The home page's party tab when the party tags are known (HomePageFra, tab 8): a tab strip of the
 * party tags over their pages (LabelPartySubAdapter: all parties first, then one page a tag), laid
 * out as the label tab (LabelMainFragment) lays out its tags.
 */
public class LabelPartyFragment extends HomeTabBaseFragment {

    public RtlViewPager viewPager;

    public SmartTabLayout tabLayout;

    public LabelPartySubAdapter adapter;

    // a tab of pages: the lists are its pages' (getPagerAdapter), as the first commit's label tab LabelMainFragment answers
    @Override
    public final RecyclerView.Adapter getAdapter() {
        return null;
    }

    @Override
    public final PagerAdapter getPagerAdapter() {
        return adapter;
    }

    // the tabs are laid out in onCreateView; LabelMainFragment's onSetup is empty too
    @Override
    public final void onSetup() {
    }

    // the pages report their own cards (LabelSubPartyCommonFragment.onDelayedRefresh); LabelMainFragment's is empty too
    @Override
    public final void onDelayedRefresh(ActionReporter algHelper) {
    }

    // the pages load their own lists (requestData hands on to the page shown); LabelMainFragment's is empty too
    @Override
    public final void onDataLoaded() {
    }

    // LabelMainFragment loads its tags here; this tab's tags come with its adapter (LabelPartySubAdapter), made in onCreateView
    @Override
    public final void showEmptyView() {
    }

    // the pages show their own lists; LabelMainFragment's is empty too
    @Override
    public final void showContentView() {
    }

    /** The page on show, which holds the list. */
    public final HomeTabBaseFragment getCurrentPage() {
        if (adapter == null || viewPager == null) {
            return null;
        }
        return adapter.fragments.get(viewPager.getCurrentItem());
    }

    @Override
    public final void requestData(boolean fromUser) {
        HomeTabBaseFragment page = getCurrentPage();
        if (page != null) {
            page.requestData(fromUser);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        HomeTabBaseFragment page = getCurrentPage();
        if (page != null) {
            page.onVisibilityChanged(visible);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_lable_main, container, false);
            viewPager = rootView.findViewById(R.id.labels_view_pager);
            tabLayout = rootView.findViewById(R.id.labels_tabs_layout);
            adapter = new LabelPartySubAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            tabLayout.setViewPager(viewPager);
        }
        return rootView;
    }
}

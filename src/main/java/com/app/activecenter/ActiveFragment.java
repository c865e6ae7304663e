/*
 * Shows the activity center's tabs as a swipeable pager of web pages and keeps the host's look in
 * step with the selected tab. The host sets items, fragments, mode and callback before attaching
 * the fragment. onCreateView then builds the pager, picks the opening tab and listens for page
 * changes. items and fragments must stay index-aligned, because both are read by pager position.
 * The back key first walks back through the current page's web history and only then finishes the
 * activity.
 */
package com.app.activecenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.livesdk.R;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.AccountManager2;
import com.app.view.RtlViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ActiveFragment extends Fragment {

    /**
     * Replaced by the host's own lists before use. Both are cast to ArrayList when handed to the
     * adapter.
     */
    public List items = new ArrayList();
    public List fragments = new ArrayList();
    public SmartTabLayout tabLayout;
    public RtlViewPager viewPager;
    public Callback callback;
    public View rootView;

    /**
     * The web page in the selected tab, read by the back handler.
     */
    public WebViewFragment currentFragment;
    public int mode;
    /**
     * Index of the tab whose title is recolored on page changes. It is -1 until the VIP search or
     * a VIP page selection sets it, and afterwards it keeps the last VIP tab chosen.
     */
    public int selectedIndex = -1;

    /**
     * The default method does nothing, so an implementation may ignore style changes.
     */
    public interface Callback {
        default void changeActivityStyle(@ColorInt int color, int backResId, boolean isDark) {
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The root view is inflated once, without attaching, and reused if the view is recreated;
        // the child lookups and listeners below run again each time.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.active_fragment, viewGroup, false);
        }
        this.tabLayout = (SmartTabLayout) this.rootView.findViewById(R.id.active_tab);
        this.viewPager = (RtlViewPager) this.rootView.findViewById(R.id.viewpager_active);
        // Tied to the view lifecycle, so the callback is removed when this view is destroyed and
        // added again on recreation. It starts enabled, which is what routes the host's back
        // button here.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (ActiveFragment.this.currentFragment != null && ActiveFragment.this.currentFragment.webView != null && ActiveFragment.this.currentFragment.webView.canGoBack()) {
                    ActiveFragment.this.currentFragment.webView.goBack();
                    return;
                }
                ActiveFragment.this.requireActivity().finish();
            }
        });
        // The adapter gets the same lists the host filled, so page i shows fragments[i] titled
        // from items[i].
        this.viewPager.setAdapter(new TabFragmentAdapter(this.getChildFragmentManager(), (ArrayList) this.items, (ArrayList) this.fragments));
        this.tabLayout.setViewPager(this.viewPager);
        // Keeps up to three pages on each side alive, so with at most four tabs every web page
        // stays loaded while swiping.
        this.viewPager.setOffscreenPageLimit(3);
        // Mode 0 opens on the first calendar tab (type 2), if one exists.
        if (this.mode == 0) {
            for (int i = 0; i < this.items.size(); ++i) {
                if (((ActiveItem) this.items.get(i)).type == 2) {
                    this.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
        // Runs after the calendar choice, so it wins. In mode 2, or for a VIP user, the first
        // type-4 tab is selected and styled dark: black background, white back icon, white title.
        // selectedIndex is set on every pass, so without a type-4 tab it ends at the last index.
        // Example: tabs of types [1, 4, 3, 2] in mode 0 for a VIP user select index 3, then index
        // 1.
        if (this.mode == ActiveCenterAct.MODE_ACHIEVEMENT || AccountManager2.instance.getVipInfo().isVip()) {
            for (int j = 0; j < this.items.size(); ++j) {
                this.selectedIndex = j;
                if (((ActiveItem) this.items.get(j)).type == 4) {
                    if (this.callback != null) {
                        this.callback.changeActivityStyle(Color.BLACK, R.drawable.new_anchor_back_white, false);
                    }
                    if (this.tabLayout != null) {
                        View view = this.tabLayout.tabContainer.getChildAt(j);
                        if (view != null) {
                            TextView textView = view.findViewById(R.id.home_tab_title);
                            if (textView != null) {
                                textView.setTextColor(Color.WHITE);
                            }
                        }
                    }
                    this.viewPager.setCurrentItem(j);
                    break;
                }
            }
        }
        // Takes the fragment for whichever tab is now current, relying on fragments matching items
        // by index.
        this.currentFragment = (WebViewFragment) this.fragments.get(this.viewPager.getCurrentItem());
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrollStateChanged(final int n) {
            }

            public void onPageScrolled(final int n, final float n2, final int n3) {
            }

            public void onPageSelected(final int currentItem) {
                ActiveFragment.this.currentFragment = (WebViewFragment) ActiveFragment.this.fragments.get(currentItem);
                final boolean b = true;
                // True only when the selected index is in range and its tab is type 4.
                final boolean b2 = currentItem >= 0 && currentItem < ActiveFragment.this.items.size() && ((ActiveItem) ActiveFragment.this.items.get(currentItem)).type == 4;
                if (b2) {
                    ActiveFragment.this.selectedIndex = currentItem;
                }
                // For a VIP tab the style is a black background, a white back icon and isDark
                // false. Any other tab gets -1, which as an ARGB int is opaque white, with a black
                // back icon and isDark true.
                if (ActiveFragment.this.callback != null && currentItem >= 0 && currentItem < ActiveFragment.this.items.size()) {
                    final Callback callback = ActiveFragment.this.callback;
                    final int color = Color.BLACK;
                    final int n = -1;
                    final int backResId = b2 ? R.drawable.new_anchor_back_white : R.drawable.back_black;
                    final boolean b3 = b2 ? b : false;
                    int backgroundColor;
                    if (b2) {
                        backgroundColor = color;
                    } else {
                        backgroundColor = n;
                    }
                    callback.changeActivityStyle(backgroundColor, backResId, !b3);
                }
                // Recolors only the title at selectedIndex, the last VIP tab chosen. It is white
                // while that tab is selected, and otherwise takes the value from
                // getIntFromRequest, so leaving the VIP tab resets its title.
                if (ActiveFragment.this.tabLayout != null && ActiveFragment.this.selectedIndex != -1) {
                    final View child = ActiveFragment.this.tabLayout.tabContainer.getChildAt(ActiveFragment.this.selectedIndex);
                    if (child != null) {
                        final TextView textView = child.findViewById(R.id.home_tab_title);
                        if (textView != null) {
                            int intFromRequest2 = Color.WHITE;
                            if (!b2) {
                                intFromRequest2 = KeyedValueHelpers.getIntFromRequest("", "", StringDecryptor.decrypt("", ""));
                            }
                            textView.setTextColor(intFromRequest2);
                        }
                    }
                }
            }
        });
        return this.rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(final boolean b) {
        // This and each lifecycle override below only forward the event to the analytics fragment
        // tracker after the superclass call.
        super.onHiddenChanged(b);
        FragmentTrackHelper.trackOnHiddenChanged(this, b);
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(final boolean b) {
        super.setUserVisibleHint(b);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, b);
    }
}

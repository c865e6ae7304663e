/*
 * Hosts the nearby video tab: a one-tab pager of child pages, a gender filter button, a location
 * prompt and a pull-to-refresh wrapper. onCreateView wires the views, and a refresh from a swipe,
 * a gender choice or showEmptyView all end in refreshChildFragments. That method walks the page
 * fragments that the adapter records in the shared SparseArray and reloads whichever is visible.
 * The visible page then reports its loading state back through a listener that drives the swipe
 * spinner. The location prompt asks for location permission with request code 10, and
 * onRequestPermissionsResult handles that answer.
 */
package com.app.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import app.AppGlobals;
import app.ui.refresh.RefreshListener;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.linkv.GenderSettings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$style;
import com.app.loc.LocationUtil;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.fra.BaseFra;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.util.ActionReporter;
import com.app.util.PermissionUtil;
import com.app.view.LMCommonImageView;
import com.app.view.RtlViewPager;
import com.google.android.material.appbar.AppBarLayout;

import flavor.CommonFlavorHolder;

import java.util.ArrayList;

public class VideoNearbyFraV2 extends HomeTabBaseFragment {

    /**
     * Page index selected once the pager is set up; 0 is the first and only tab.
     */
    public static final int INITIAL_TAB;

    public MyPagerAdapter pagerAdapter;
    public GenderSelectDialog genderDialog;

    public SwipeRefreshLayout refreshLayout;
    public AppBarLayout appBarLayout;

    public RtlViewPager viewPager;
    public SmartTabLayout tabLayout;
    public ArrayList<String> tabTitles;
    public LMCommonImageView genderSelectButton;
    public View locationLayout;

    /**
     * Page fragments keyed by pager position. getItem and instantiateItem fill it, and
     * refreshChildFragments reads it to reach the live page instances.
     */
    public final SparseArray fragments = new SparseArray();

    @Override
    public final void requestData(boolean b) {
        // The refresh is delegated to the visible child page, which loads its own list.
        refreshChildFragments();
    }

    static {
        INITIAL_TAB = 0;
    }

    @Override
    public final void showEmptyView() {
        com.ralviria.recordlib.service.util.ModuleLog.debug("",
                FondStringCipher.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + BaseFra.getThreadTag());
        // The location prompt is shown only for states 2 and 3, which LocationUtil returns; every
        // other state hides it.
        int locationServiceState = LocationUtil.INSTANCE.isLocationAvailable();
       if (locationServiceState == 2 || locationServiceState == 3) {
            // Updating and reading the location runs on a background handler so that this UI call
            // does not wait for it.
            ThreadHandlers.postToSecond(new Runnable() {
                @Override
                public void run() {
                    LocationUtil instance = LocationUtil.INSTANCE;
                    instance.updateLocation();
                    instance.getLocationSync();
                }
            });
            locationLayout.setVisibility(View.VISIBLE);

           // The stored flag defaults to true, so permission is requested automatically on the
           // first such call only. Clearing it afterwards means later calls just show the prompt,
           // and the user must tap it to ask again.
           if (CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.tokenKey, true)) {
               requestPermissions(PermissionUtil.permissionsApi30, 10);
               CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.tokenKey, false);
           }
        } else {
            locationLayout.setVisibility(View.GONE);
        }

        refreshChildFragments();
    }

    // Picks the default gender filter from the current account's gender.
    public static void updateGenderFilter() {
        AccountInfo account = AccountManager2.INSTANCE.getCurrentAccount();
        String gender = account.encodedKey;
        // The account's gender value is compared with a decrypted constant; a match selects ALL.
        // Otherwise the default is the opposite gender: MALE gives FEMALE, and anything else, null
        // included, gives MALE.
        if (gender != null && RendaBexUtils.isValueEqual("", "",
                StringDecryptor.decrypt("", ""), gender)) {
            GenderSettings.gender = GenderSelectDialog$GENDER.ALL;
        } else {
            String accountGender = account.encodedKey;
            if (accountGender != null && accountGender.equals(AccountManager$GENDER_DEFINE.MALE)) {
                GenderSettings.gender = GenderSelectDialog$GENDER.FEMALE;
            } else {
                GenderSettings.gender = GenderSelectDialog$GENDER.MALE;
            }
        }
    }

    @Override
    public final boolean isVideoListPage() {
        return true;
    }

    /**
     * This page keeps no list of its own and returns no adapter. Content comes from the child
     * pages, so these hooks are left empty.
     */
    @Override
    public final void onSetup() {
    }

    @Override
    public final void showContentView() {
    }

    @Override
    public final void onDelayedRefresh(ActionReporter reporter) {
    }

    @Override
    public final void onDataLoaded() {
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return null;
    }

    /**
     * Needs pagerAdapter, which setUpViewPager creates in onCreateView. The loop stops at the
     * first position with no recorded fragment. With one tab title the count is 1, so only
     * position 0 is checked. A page is reloaded only if its user-visible hint is set. Its listener
     * is replaced on each refresh, and that listener copies its refreshing state onto the swipe
     * spinner.
     */
    public final void refreshChildFragments() {
        if (fragments != null) {
            Fragment fragment;
            for (int i = 0; i < pagerAdapter.getCount(); ++i) {
                fragment = (Fragment) fragments.get(i);
                if (fragment == null) {
                    return;
                } else if (fragment instanceof VideoNearbyLiveSubFragment && fragment.getUserVisibleHint()) {
                    ((VideoNearbyLiveSubFragment) fragment).reloadNearbyList();
                    ((VideoNearbyLiveSubFragment) fragment).refreshListener = new RefreshListener() {
                        @Override
                        public void onRefreshing(boolean refreshing) {
                            if (refreshLayout != null) {
                                refreshLayout.setRefreshing(refreshing);
                            }

                        }
                    };

                } else if (fragment instanceof VideoNearbyUserSubFragment && fragment.getUserVisibleHint()) {
                    ((VideoNearbyUserSubFragment) fragment).refreshData();
                    ((VideoNearbyUserSubFragment) fragment).refreshListener = new RefreshListener() {
                        @Override
                        public void onRefreshing(boolean refreshing) {
                            if (refreshLayout != null) {
                                refreshLayout.setRefreshing(refreshing);
                            }
                        }
                    };
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls, so listeners, the adapter and the gender default
        // are set up only once for each fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R$layout.fragment_near_by_video_list, container, false);
            genderSelectButton = (LMCommonImageView) rootView.findViewById(R$id.nearby_select);
            viewPager = (RtlViewPager) rootView.findViewById(R$id.game_view_pager);
            appBarLayout = (AppBarLayout) rootView.findViewById(R$id.app_bar_layout);
            tabLayout = (SmartTabLayout) rootView.findViewById(R$id.game_tabs);
            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R$id.refresh_layout);
            locationLayout = rootView.findViewById(R$id.layout_nearby_location);
            setUpViewPager(viewPager);
            genderSelectButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // While a dialog is open, a second tap is ignored; the dismiss listener below
                    // clears the field so the next tap can open a new one.
                    if (genderDialog != null) {
                        return;
                    }
                    ActionReporter.reportCode(307);
                    // The dialog opens with the filter currently in effect already selected.
                    GenderSelectDialog$GENDER selected = GenderSettings.getGender();
                    GenderSelectDialog dialog = new GenderSelectDialog(activity, R$style.GenderSelectDialog);
                    dialog.gender = selected;
                    genderDialog = dialog;
                    genderDialog.listener = new GenderSelectDialog$GenderSelectListener() {
                        public void onGenderSelected(GenderSelectDialog$GENDER gender) {
                            // Each choice reports its own code: ALL 301, MALE 302, FEMALE 303. The
                            // choice is stored globally before the refresh, so the reloaded page
                            // reads the new filter.
                            switch (gender) {
                                case ALL: {
                                    ActionReporter.reportCode(301);
                                    break;
                                }
                                case MALE: {
                                    ActionReporter.reportCode(302);
                                    break;
                                }
                                case FEMALE: {
                                    ActionReporter.reportCode(303);
                                    break;
                                }
                                default:
                                    break;
                            }

                            GenderSettings.gender = gender;
                            refreshChildFragments();
                        }

                        public void onGenderCancel() {
                        }
                    };
                    genderDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        public void onDismiss(DialogInterface dialog) {
                            genderDialog = null;
                        }
                    });
                    genderDialog.show();
                    ActionReporter.reportCode(304);
                }
            });


            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    refreshChildFragments();
                }
            });
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // A vertical offset of 0 means the app bar is fully expanded. Any negative
                    // value, such as -40 after a partial collapse, disables pull-to-refresh, so a
                    // downward scroll inside the collapsed list is not taken as a refresh gesture.
                    if(verticalOffset >= 0){
                        refreshLayout.setEnabled(true);
                    }else{
                        refreshLayout.setEnabled(false);
                    }
                }
            });
            View positionBtn = locationLayout;

            positionBtn.setOnClickListener(new View.OnClickListener() {


                private void skipSetup() {
                    // Permissions are requested only while the host activity is alive; otherwise
                    // the tap does nothing beyond the report.
                    if (!isActivityAlive()) {
                        return;
                    }
                    // Uses the same request code 10 as showEmptyView, so both paths end in the
                    // same result handling.
                    requestPermissions(PermissionUtil.permissionsApi30, 10);
                }

                @Override
                public void onClick(View v) {
                    ActionReporter.reportCode(309);
                    skipSetup();
                }
            });

            tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
                @Override
                public boolean onTabClicked(int position) {
                    // Each tab has its own report code: tab 0 reports 311 and tab 1 reports 312.
                    ActionReporter.reportCode(311 + position);
                    return true;
                }
            });

            // Sets the default gender filter from the current account before any page loads.
            updateGenderFilter();
            updateGenderFilter();
        }
        return rootView;
    }

    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0 creates the live page and position 1 the user page. A fragment is created
         * only once for each position, and any other position returns null.
         */
        @Override
        public Fragment getItem(int i) {
            if (fragments.get(i) == null) {
                if (i == 0) {
                    fragments.put(i, new VideoNearbyLiveSubFragment());
                } else if (i == 1) {
                    fragments.put(i, new VideoNearbyUserSubFragment());
                }
            }
            return (Fragment) fragments.get(i);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The state adapter may hand back a restored fragment instead of one from getItem, so
            // the instance it returns is recorded to keep the map pointing at the fragment
            // actually shown.
            Object object = super.instantiateItem(container, position);
            if (object instanceof Fragment) {
                fragments.put(position, (Fragment) object);
            }
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    private void setUpViewPager(RtlViewPager pager) {

        // Horizontal swiping between pages is switched off, so pages change only through the tab
        // strip.
        viewPager.setCanScrollHorizontally(false);
        tabTitles = new ArrayList<>();
        // Only one title is added, so getCount returns 1 and only the live page is ever created.
        tabTitles.add(ResourceManager.getInstance().getString(R$string.home_nearby_tab_live));


        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        PagerAdapter adapter = pagerAdapter = new MyPagerAdapter(getChildFragmentManager());

        pager.setAdapter(adapter);
        // The tab strip reads titles from the adapter, so the adapter must be set on the pager
        // before this call.
        tabLayout.setViewPager(pager);
        viewPager.setCurrentItem(INITIAL_TAB);
    }

    @Override
    public final PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        com.ralviria.recordlib.service.util.ModuleLog.debug("",
                FondStringCipher.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + BaseFra.getThreadTag());
        // Results that arrive after the host activity has gone are ignored, so no dialog or view
        // update is done.
        if (!isActivityAlive()) {
            return;
        }

        // Only request code 10, the code both permission requests here use, is handled; other
        // codes pass through after the base class call.
        if (requestCode != 10) {
        } else if(!PermissionUtil.hasAnyPermission(PermissionUtil.permissionsApi30)) {
            if(CommonFlavorHolder.isProductTypeFive()) {
                LocationUtil.INSTANCE.updateLocation();
            }
            showEmptyView();
           if (locationLayout != null) {
               if (View.VISIBLE == locationLayout.getVisibility()) {
                   locationLayout.setVisibility(View.GONE);
               }
           }

        } else {
            String[] permissions2 =  PermissionUtil.permissionsApi30;
            PermissionUtil.showPermissionDeniedDialog(this.activity,permissions2,false,291);
        }
    }

    @Override
    public final String getPageName() {
        return FondStringCipher.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
}

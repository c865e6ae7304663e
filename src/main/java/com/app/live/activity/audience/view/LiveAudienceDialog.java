/*
 * Shows the room audience in a dialog sized by screen orientation, with a ViewPager under a tab
 * strip. It builds a VIP and a normal fragment, passing each the live id, but gives the pager only
 * the VIP one. A head tap in either fragment closes the dialog and hands the user on to
 * audienceClickListener. initView registers on EventBus and onDialogDestroy unregisters, and while
 * registered, follow events update the matching fragment's adapter, notify the listener and post a
 * report.
 */
package com.app.live.activity.audience.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.audience.AudienceFollowEvent;
import com.app.live.activity.audience.view.fragment.NormalAudienceFragment;
import com.app.live.activity.audience.view.fragment.VipAudienceFragment;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.dialog.AudienceBaseDialog;
import com.app.util.ActionReporter;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.event.EventBus;

import app.AppGlobals;

import app.live.userlist.RoomUserInfo;

import java.util.ArrayList;

public class LiveAudienceDialog extends AudienceBaseDialog implements View.OnClickListener {

    public String anchorId;
    public String roomId;
    public String videoTitle;
    public String hostId;
    public SmartTabLayout tabLayout;
    public ViewPager viewPager;
    public VipAudienceFragment vipFragment;
    public NormalAudienceFragment normalFragment;
    /**
     * Receives head taps and follow changes; may be null, and each use checks it first.
     */
    public AudienceBaseDialog.AudienceClickListener audienceClickListener;

    /**
     * Read only in initView, where it goes to both fragments under their ARG_KEY, so it must be
     * set before the view is built.
     */
    public String liveId;
    /**
     * Copied into the VIP fragment's headerEnabled when initView creates it; later changes have no
     * effect.
     */
    public boolean vipOnly;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    @Override
    public final Showable buildDialog(Context context) {

        int height;

        // The application configuration is used, not the passed context; a null configuration
        // takes the portrait branch.
        Configuration configuration = AppGlobals.application.getApplicationContext().getResources().getConfiguration();

        if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Multiplication comes first, so with an override height of 1000 landscape gives
            // 1000*2/3 = 666 and portrait gives 750, not 0.
            height = DisplayUtils.getOverrideHeight() * 2 / 3;
        } else {
            height = DisplayUtils.getOverrideHeight() * 3 / 4;
        }

        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.LIVE_AUDIENCE_DIALOG_ID).setContentView(R$layout.dialog_live_audience, -1, height).setGestureMode(2).build();

    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Must pair with the unregister in onDialogDestroy; without this, onEventMainThread never
        // receives follow events.
        EventBus.getDefault().register(this);
        tabLayout = (SmartTabLayout) findView(R$id.audience_tabs_layout);
        viewPager = (ViewPager) findView(R$id.viewpager);

        VipAudienceFragment vipAudienceFragment = new VipAudienceFragment();
        Bundle vipArgs = new Bundle();
        vipArgs.putString(VipAudienceFragment.ARG_KEY, liveId);
        vipAudienceFragment.setArguments(vipArgs);
        vipFragment = vipAudienceFragment;
        vipAudienceFragment.headerEnabled = vipOnly;
        NormalAudienceFragment normalAudienceFragment = new NormalAudienceFragment();
        Bundle normalArgs = new Bundle();
        normalArgs.putString(NormalAudienceFragment.ARG_KEY, liveId);
        normalAudienceFragment.setArguments(normalArgs);
        normalFragment = normalAudienceFragment;
        // Final because the page listener captures it, so its positions match the adapter's order.
        final ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();

        // Only the VIP page is shown as a tab
        fragments.add(vipFragment);

        // One title for the one page; PagerAdapter reads titles by the same index as fragments, so
        // both lists must grow together.
        titles.add(ResourceManager.getInstance().getString(R$string.live_audience_normal));

        PagerAdapter adapter = new PagerAdapter(getDialogFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Keeps pages up to two away from the current one alive instead of recreating them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the VIP page reports code 5023; other pages report nothing.
                Fragment fragment = fragments.get(position);
                if (fragment instanceof VipAudienceFragment) {
                    ActionReporter.reportCode(5023);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        vipFragment.headImageClickListener = new VipAudienceFragment.onHeadImageClickListener() {
            @Override
            public void onClick(RoomUserInfo item) {
                // The dialog closes before the tap is forwarded with the user's id, avatar and
                // nickname.
                LiveAudienceDialog.this.dismiss();
                if (audienceClickListener != null) {
                    audienceClickListener.onHeadClick(item.id, item.avatar, item.nickname);
                }
            }

            @Override
            public void onNoData() {
                // Reports the same code as selecting the VIP page, then asks the pager for index
                // 1.
                ActionReporter.reportCode(5023);
                viewPager.setCurrentItem(1);
            }
        };

        normalFragment.headImageClickListener = new NormalAudienceFragment.onHeadImageClickListener() {
            @Override
            public void onClick(RoomUserInfo item) {
                LiveAudienceDialog.this.dismiss();
                if (audienceClickListener != null) {
                    audienceClickListener.onHeadClick(item.id, item.avatar, item.nickname);
                }
            }
        };


    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onDialogDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onClick(View v) {
        // Only records the click for SensorsData tracking; the dialog takes no action of its own.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public final void showDialog(FragmentManager manager, String tag) {
        // The base class shows the dialog first, then code 5022 is reported.
        super.showDialog(manager, tag);
        ActionReporter.reportCode(5022);

    }

    /**
     * EventBus calls this on the main thread for each AudienceFollowEvent while registered. A null
     * item is ignored entirely. Position 1 updates the normal fragment's adapter and 0 the VIP
     * one. Any other value updates neither, but still notifies the listener and reports.
     */
    public void onEventMainThread(AudienceFollowEvent event) {
        RoomUserInfo userInfo = event.item;
        if (userInfo == null) {
            return;
        }
        int from = event.position;
        if (from == 1) {
            if (normalFragment != null && normalFragment.adapter != null) {
                normalFragment.adapter.updateItemFollow(userInfo);
                normalFragment.adapter.notifyDataSetChanged();
            }
        } else if (from == 0) {
            if (vipFragment != null && vipFragment.adapter != null) {
                vipFragment.adapter.updateItemFollow(userInfo);
                vipFragment.adapter.notifyDataSetChanged();
            }
        }

        RoomUserInfo user = event.item;
        // The follow state passed on is read from the item's isOnline().
        boolean following = user.isOnline();
        String userId = user.id;
        if (audienceClickListener != null) {
            audienceClickListener.onFollowChange(userId, following);
        }

        // Following the host still notifies the listener but posts no report; TextUtils.equals
        // also treats two null ids as equal.
        if (TextUtils.equals(hostId, userId)) {
            return;
        }

        // Both report calls get roomId, anchorId and userId in that order; the follow state only
        // picks which one runs.
        if (following) {
            new ActionReporter().postThreeStrings(this.roomId, this.anchorId, userId);
        } else {
            new ActionReporter().postStringTriple(this.roomId, this.anchorId, userId);
        }

    }

    /**
     * Serves fragments and titles from the lists it was given, indexed by position, with the count
     * taken from the fragment list.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> mFragments;
        private ArrayList<String> mTitleList;

        public PagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titleList) {
            super(fm);
            mFragments = fragments;
            mTitleList = titleList;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }

}

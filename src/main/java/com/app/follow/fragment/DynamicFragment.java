/*
 * Hosts up to four moment lists (follow, hot, video and pay) in one child frame, with a row of
 * text tabs that picks which list shows. The starting tab and later clicks both go through
 * selectTab and then switchFragment. selectTab restyles the tab row. switchFragment uses the child
 * fragment manager to hide the current child and to add or show the next one. getFragmentByUrl
 * maps each list URL to a child that is built on first use and kept in a field, and currentUrl
 * records which child is showing. Visibility changes from the parent are passed on to that child,
 * which calls reportStay or reportWatchTime when hidden.
 */
package com.app.follow.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.impl.workers.a_2;

import com.app.livesdk.StringDecoder;

import com.app.follow.message.DynamicConstant;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.torrovex.video.chat.activity.PostALGBaseFrag;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The moments page: the followed, hot, video and paid moment lists as tabs. Nothing in the first commit creates it
 * (its moment lists and VideoDynamicFragment read it as their parent): no home tab type, home pager case or bottom
 * tab names it, and the home screen's layout ids name no frame for it (the follow tab's frame holds VideoFollowFra).
 * The one jump that may mean it, GotoUtil's code 48 (beside the moment detail, 47, and publish, 49), opens the home
 * screen with open_param 8 and a hidden target (BaseFra.TAB_TAG), for which handleIntent has no case.
 */
public class DynamicFragment extends PostALGBaseFrag implements View.OnClickListener {

    public MomentsFragment followFragment;
    public MomentsFragment hotFragment;
    public MomentsFragment payFragment;
    public VideoDynamicFragment videoFragment;
    public TextView followTab;
    public TextView hotTab;
    public TextView videoTab;
    public TextView payTab;
    /**
     * URL of the child now showing, or empty when none. switchFragment compares against it to skip
     * a repeat selection and uses it to find the child to hide.
     */
    public String currentUrl;
    /**
     * selectCurrentTab reads 1 as hot, 2 as video and any other value as follow. onClick stores 1,
     * 2, 3 or 11.
     */
    public int currentTab = 0;
    /**
     * Tab asked for through the arguments. A value of -1 means the stored setting is read in
     * onCreateView. With no arguments it stays 0, which selects follow.
     */
    public int initialTab;

    public DynamicFragment() {
    }

    /**
     * Returns the child for a list URL, building it on first request and caching it in its field,
     * so later switches reuse the same instance and its state. An unknown URL, including null,
     * gives null. The numbers passed to MomentsFragment.newInstance match the currentTab values
     * that onClick stores for the same tabs.
     */
    public final BaseFra getFragmentByUrl(String url) {
        if (DynamicConstant.VIDEO_DYNAMIC_URL.getVal().equals(url)) {
            if (videoFragment == null) {
                videoFragment = new VideoDynamicFragment();
                Bundle bundle = new Bundle();
                // The video list receives its URL under ARG_USER_ID.
                bundle.putString(VideoDynamicFragment.ARG_USER_ID, url);
                videoFragment.setArguments(bundle);
            }
            return videoFragment;
        } else if (DynamicConstant.FOLLOW_LIST_URL.getVal().equals(url)) {
            if (followFragment == null) {
                followFragment = MomentsFragment.newInstance(3, url);
            }
            return followFragment;
        } else if (DynamicConstant.HOT_DYNAMIC_URL.getVal().equals(url)) {
            if (hotFragment == null) {
                hotFragment = MomentsFragment.newInstance(1, url);
            }
            return hotFragment;
        } else if (DynamicConstant.PAY_DYNAMIC_URL.getVal().equals(url)) {
            if (payFragment == null) {
                payFragment = MomentsFragment.newInstance(11, url);
            }
            return payFragment;
        } else {
            return null;
        }
    }

    /**
     * Applied at view creation. A currentTab of 1 picks hot and 2 picks video. Any other value,
     * such as 0 or the 3 that a follow click stores, falls back to follow, so this method never
     * chooses the pay list.
     */
    public final void selectCurrentTab() {
        if (currentTab == 1) {
            selectTab(hotTab);
            switchFragment(DynamicConstant.HOT_DYNAMIC_URL.getVal());
        } else if (currentTab == 2) {
            selectTab(videoTab);
            switchFragment(DynamicConstant.VIDEO_DYNAMIC_URL.getVal());
        }  else {
            selectTab(followTab);
            switchFragment(DynamicConstant.FOLLOW_LIST_URL.getVal());
        }
    }

    /**
     * Reselecting the URL that is already showing commits nothing.
     */
    public final void switchFragment(String url) {
        if (url.equals(currentUrl)) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment nextFragment = getFragmentByUrl(url);
        // An unknown URL returns here, and the transaction begun above is dropped without being
        // committed.
        if (nextFragment == null) {
            return;
        }
        // An empty currentUrl means nothing is showing yet, as on the first selection or after
        // onDestroyView, so there is nothing to hide.
        if (!TextUtils.isEmpty(currentUrl)) {
            transaction.hide(getFragmentByUrl(currentUrl));
        }
        // The first visit adds the child to the frame. Later visits only unhide it, so its loaded
        // content is kept.
        if (!nextFragment.isAdded()) {
            transaction.add(R.id.dynamic_framlayout, nextFragment);
        } else {
            transaction.show(nextFragment);
        }
        // Commits even if the host has already saved its state, but such a switch is not kept
        // across a restore.
        transaction.commitAllowingStateLoss();
        currentUrl = url;
    }

    /**
     * Tells the showing child whether the page is visible. The video list gets reportEnabled plus
     * a start time: now with a delayed report when visible, or zero when hidden. Any other child
     * is a MomentsFragment, since getFragmentByUrl returns only these two types. Does nothing
     * while no child is showing.
     */
    public final void setFragmentVisible(boolean isVisible) {
        BaseFra fragment = getFragmentByUrl(currentUrl);
        if (fragment == null) {
            return;
        }
        if (fragment instanceof VideoDynamicFragment) {
            VideoDynamicFragment videoDynamicFragment = (VideoDynamicFragment) fragment;
            videoDynamicFragment.reportEnabled = isVisible;
            if (isVisible) {
                videoDynamicFragment.visibleStartTime = System.currentTimeMillis();
                videoDynamicFragment.postReportDelayed();
            } else {
                videoDynamicFragment.visibleStartTime = 0L;
            }
        } else {
            ((MomentsFragment) fragment).setVisibleState(isVisible);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.follow_dynamic_fragment, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt gives 0 when the key is absent.
            initialTab = bundle.getInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        hotTab = rootView.findViewById(R.id.dynamic_hot);
        videoTab = rootView.findViewById(R.id.dynamic_video);
        followTab = rootView.findViewById(R.id.dynamic_follow);
        payTab = rootView.findViewById(R.id.dynamic_pay);

        // A stored tab type can remove one tab: 1 hides hot, 2 hides video, 3 hides follow, and
        // any other value hides none. The lookup runs again for each comparison.
        if (getSavedTabType() == 1) {
            hotTab.setVisibility(View.GONE);
        } else if (getSavedTabType() == 2) {
            videoTab.setVisibility(View.GONE);
        } else if (getSavedTabType() == 3) {
            followTab.setVisibility(View.GONE);
        }

        String config = AppConfig.value;
        String payKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The pay tab stays only when this lookup returns 1.
        if (a_2.a(1, "", "", StringDecryptor.decrypt("", ""), payKey) != 1) {
            payTab.setVisibility(View.GONE);
        }

        followTab.setOnClickListener(this);
        videoTab.setOnClickListener(this);
        hotTab.setOnClickListener(this);
        payTab.setOnClickListener(this);

        // -1 defers to the stored tab value. Any other argument, including 0 from a missing key,
        // is used as it is.
        if (initialTab == -1) {
            String tabKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            currentTab = a_2.a(3, "", "", StringDecryptor.decrypt("", ""), tabKey);
        } else {
            currentTab = initialTab;
        }
        // Must follow the findViewById calls above, because selectTab restyles all four tabs.
        selectCurrentTab();
        return rootView;
    }

    @Override
    public final void onDelayedRefresh(ActionReporter stats) {
    }

    @Override
    public final void onSetup() {

    }
    /**
     * Reads the stored tab-hiding value on every call. Because it is static, it needs no instance.
     */
    public static int getSavedTabType() {
        String config = AppConfig.value;
        String tabKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        return a_2.a(0, "", "", StringDecryptor.decrypt("", ""), tabKey);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dynamic_hot) {
            selectTab(hotTab);
            switchFragment(DynamicConstant.HOT_DYNAMIC_URL.getVal());
            ActionReporter.reportCode(11203);
            currentTab = 1;
        } else if (id == R.id.dynamic_follow) {
            selectTab(followTab);
            switchFragment(DynamicConstant.FOLLOW_LIST_URL.getVal());
            ActionReporter.reportCode(11205);
            currentTab = 3;
        } else if (id == R.id.dynamic_video) {
            selectTab(videoTab);
            switchFragment(DynamicConstant.VIDEO_DYNAMIC_URL.getVal());
            ActionReporter.reportCode(11204);
            currentTab = 2;
        }  else if (id == R.id.dynamic_pay) {
            selectTab(payTab);
            switchFragment(DynamicConstant.PAY_DYNAMIC_URL.getVal());
            currentTab = 11;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * All tabs are re-enabled and set to the regular face, then the chosen tab is disabled and set
     * bold. A disabled view takes no clicks, so the current tab cannot be clicked again. Without a
     * context only the re-enabling runs, and no tab is marked.
     */
    public final void selectTab(TextView textView) {
        followTab.setEnabled(true);
        videoTab.setEnabled(true);
        hotTab.setEnabled(true);
        payTab.setEnabled(true);
        Context context = getContext();
        if (context == null) {
            return;
        }
        Typeface regularFace = ResourcesCompat.getFont(context, R.font.proximanova_regular);
        followTab.setTypeface(regularFace, Typeface.NORMAL);
        videoTab.setTypeface(regularFace, Typeface.NORMAL);
        hotTab.setTypeface(regularFace, Typeface.NORMAL);
        payTab.setTypeface(regularFace, Typeface.NORMAL);
        textView.setEnabled(false);
        Typeface boldFace = ResourcesCompat.getFont(context, R.font.proximanova_bold);
        textView.setTypeface(boldFace, Typeface.BOLD);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page is hidden, the showing child reports its stay or watch time first.
        // setFragmentVisible then switches the child off, which for the video list clears
        // visibleStartTime.
        if(!isVisibleToUser){
            BaseFra fragment = getFragmentByUrl(currentUrl);
            if (fragment != null) {
                if (fragment instanceof VideoDynamicFragment) {
                    ((VideoDynamicFragment) fragment).reportWatchTime();
                } else {
                    ((MomentsFragment) fragment).reportStay();
                }
            }
        }
        setFragmentVisible(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so that, once the view is rebuilt, switchFragment does not skip the first
        // selection as a repeat or try to hide a child from the old view.
        currentUrl = "";
    }
}

/*
 * Bottom dialog with three ViewPager pages (exclusive, following, fans) and an invite button.
 * onRestore registers on the tracker bus, builds the page fragments and views, and wires tab
 * clicks and page changes; the cursor and page-change helpers receive this fragment. Each
 * RefreshEvent refreshes the button count. The invite click joins the selected ids with commas
 * into one InviteRequest for the current video. onDestroyed unregisters from the bus.
 */
package com.app.live.activity.fragment;

import resources.ResourceHelper;

import tracking.TrackerManager;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.common.http.HttpManager;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import common.StatsReporter;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.app.live.activity.event.RefreshEvent;
import com.cmcm.live.utils.DimenUtils;
import exclusive.CursorInitRunnable;
import exclusive.PageChangeListener;
import request.InviteRequest;

/**
 * Three-tab dialog for picking users and sending one invite. The selection lives in the static
 * ExclusiveListFragment.removedIds, so all tabs and this button see the same set.
 */
public class ExclusiveListMainFragment extends LMDialogFragmentProxy implements View.OnClickListener {
    public static final String TAG = ExclusiveListMainFragment.class.getName();
    public VideoDataInfo videoInfo;
    public View recentLayout;
    public TextView recentText;
    public TextView fansText;
    public TextView socialText;
    public ObjectAnimator cursorAnimator;
    public View cursorView;
    /**
     * One third of the screen width, so each of the three tabs gets an equal share.
     */
    public int cursorWidth = DimenUtils.getScreenWidth() / 3;
    /**
     * Ordinal of the selected PageTab (0, 1 or 2); updateTabStyles reads it.
     */
    public int currentTab = PageTab.EXCLUSIVE.ordinal();
    public int initialTab = PageTab.EXCLUSIVE.ordinal();
    public View fansLayout;
    public View socialLayout;
    /**
     * onRestore opens the pager at this tab's ordinal. The default EXCLUSIVE gives page 0.
     */
    public ExclusiveListMainFragment.PageTab currentPageTab = PageTab.EXCLUSIVE;
    public TextView inviteButton;
    /**
     * Base button label from a string resource. The selection count is appended between a
     * full-width opening parenthesis and an ASCII closing one.
     */
    public String inviteText;
    public ViewPager viewPager;
    public ExclusiveListMainFragment.ExclusivePagerAdapter pagerAdapter;
    public List<String> tabTitles;
    public List<Fragment> tabFragments;

    public View titleLayout;

    public ExclusiveListFragment exclusiveFragment;

    public ExclusiveListFollow followFragment;

    public ExclusiveListFans fansFragment;

    /**
     * Enabled only when the selection is non-empty; a null set counts as zero. Example: three
     * selected ids give inviteText followed by （3).
     */
    public final void updateInviteButton() {
        inviteButton.setEnabled(ExclusiveListFragment.removedIds != null && ((HashSet) ExclusiveListFragment.removedIds).size() > 0);
        if (ExclusiveListFragment.removedIds != null && ((HashSet) ExclusiveListFragment.removedIds).size() > 0) {
            inviteButton.setText(inviteText + "（" + ((HashSet) ExclusiveListFragment.removedIds).size() + ")");
        } else {
            inviteButton.setText(inviteText + "（0)");
        }

    }

    /**
     * The selected tab gets the select colour and bold style; the others get un-select and
     * normal. recentText, fansText and socialText belong to pages 0, 1 and 2. Any value other
     * than 0 or 1 styles the third tab.
     */
    public final void updateTabStyles() {
        if (currentTab == PageTab.EXCLUSIVE.ordinal()) {
            StatsReporter.setTextColor(R.color.share_tab_color_select, recentText);
            recentText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            StatsReporter.setTextColor(R.color.share_tab_color_un_select, fansText);
            fansText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            StatsReporter.setTextColor(R.color.share_tab_color_un_select, socialText);
            socialText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (currentTab == PageTab.FOLLOW.ordinal()) {
            StatsReporter.setTextColor(R.color.share_tab_color_un_select, recentText);
            StatsReporter.setTextColor(R.color.share_tab_color_select, fansText);
            socialText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            recentText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            fansText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            StatsReporter.setTextColor(R.color.share_tab_color_un_select, socialText);
        } else {
            StatsReporter.setTextColor(R.color.share_tab_color_un_select, recentText);
            StatsReporter.setTextColor(R.color.share_tab_color_un_select, fansText);
            StatsReporter.setTextColor(R.color.share_tab_color_select, socialText);
            fansText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            recentText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            socialText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

    }

    @Override
    public LMDialog createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        builder.name = "ExclusivePanel";
        // The dialog uses fragment_exclusive_list with width -1 and a height of 382dp converted to
        // pixels.
        builder.setLayout(R.layout.fragment_exclusive_list, -1, DimenUtils.dpToPx(382f));
        return new LMDialog.Factory(builder, 2).create();
    }

    @Override
    public void onClick(View view) {
        // Tab clicks are dropped while the cursor animation runs, so no page switch starts
        // mid-animation.
        int id = view.getId();
        if (id == R.id.layout_recent) {
            if (cursorAnimator != null && cursorAnimator.isRunning()) {
                return;
            }

            viewPager.setCurrentItem(0);
        } else if (id == R.id.layout_fans) {
            if (cursorAnimator != null && cursorAnimator.isRunning()) {
                return;
            }

            viewPager.setCurrentItem(1);
        } else if (id == R.id.layout_social) {
            if (cursorAnimator != null && cursorAnimator.isRunning()) {
                return;
            }

            viewPager.setCurrentItem(2);
        } else if (id == R.id.tv_invite) {
            // Sends only when the selection is non-empty and a video is set. The button is
            // disabled after every invite click, whether or not a request went out.
            if (!(((HashSet) ExclusiveListFragment.removedIds).size() == 0 || videoInfo == null)) {
                StringBuilder selectedInfo = new StringBuilder();

                int i = 0;
                // Joins ids in the set's iteration order. Each entry except the last by position
                // adds a comma, even when the id is empty and was skipped. Example: ids a, b, c
                // give "a,b,c".
                for (String id2 : ExclusiveListFragment.removedIds) {
                    if (!TextUtils.isEmpty(id2)) {
                        selectedInfo.append(id2);
                    }


                    if (i != ((HashSet) ExclusiveListFragment.removedIds).size() - 1) {
                        selectedInfo.append(",");
                    }

                    i++;
                }

                // The request carries the id list, the value 1 and the video id. Its result goes
                // to a ResultDispatcher built with this fragment and 0.
                InviteRequest requestInfo = new InviteRequest(selectedInfo.toString(), 1, videoInfo.videoId, new ResultDispatcher(this, 0));

                HttpManager.getInstance().send(requestInfo);
            }

            inviteButton.setEnabled(false);
        }
    }

    /**
     * Delivered by the bus registered in onRestore. Refreshes the button after the selection
     * changes.
     */
    public void onEventMainThread(RefreshEvent event) {
        updateInviteButton();
    }

    @Override
    public void onRestore(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyed, so RefreshEvents reach
        // onEventMainThread only while the dialog is alive.
        TrackerManager.getInstance().bus.register(this);
        Bundle args;
        if ((args = this.arguments) != null) {
            // Video comes from the "VideoId" parcelable argument. Without arguments, videoInfo
            // keeps its previous value.
            this.videoInfo = args.getParcelable("VideoId");
        }

        // Both lists are reused and cleared, so a repeated onRestore rebuilds them instead of
        // appending.
        if (this.tabTitles == null) {
            this.tabTitles = new ArrayList<>();
        }

        this.tabTitles.clear();
        String title = ResourceHelper.getInstance().getString(R.string.exclusive_fragment_exclusive);
        this.tabTitles.add(title);
        title = ResourceHelper.getInstance().getString(R.string.exclusive_fragment_following);
        this.tabTitles.add(title);
        title = ResourceHelper.getInstance().getString(R.string.exclusive_fragment_fans);
        this.tabTitles.add(title);
        if (this.tabFragments == null) {
            this.tabFragments = new ArrayList<>();
        }

        this.tabFragments.clear();
        // Only the exclusive page receives the video info.
        this.exclusiveFragment = new ExclusiveListFragment();
        this.exclusiveFragment.videoInfo = this.videoInfo;
        this.tabFragments.add(this.exclusiveFragment);
        this.followFragment = new ExclusiveListFollow();
        this.tabFragments.add(this.followFragment);
        this.fansFragment = new ExclusiveListFans();
        this.tabFragments.add(this.fansFragment);
        this.inviteText = ResourceHelper.getInstance().getString(R.string.exclusive_list_invite_add);
        this.titleLayout = this.findViewById(R.id.layout_title);
        this.viewPager = (ViewPager) this.findViewById(R.id.viewpager_content);
        // An offscreen limit of 2 keeps all three pages alive, so switching tabs does not recreate
        // them.
        this.viewPager.setOffscreenPageLimit(2);
        this.recentLayout = this.findViewById(R.id.layout_recent);
        this.recentLayout.setOnClickListener(this);
        this.fansLayout = this.findViewById(R.id.layout_fans);
        this.fansLayout.setOnClickListener(this);
        this.socialLayout = this.findViewById(R.id.layout_social);
        this.socialLayout.setOnClickListener(this);
        this.cursorView = this.findViewById(R.id.cursor_switch);
        this.recentText = (TextView) this.findViewById(R.id.txt_recent);
        this.fansText = (TextView) this.findViewById(R.id.txt_fans);
        this.socialText = (TextView) this.findViewById(R.id.txt_social);
        this.inviteButton = (TextView) this.findViewById(R.id.tv_invite);
        // Starts disabled even when the shared set already holds ids; the label still shows that
        // count. updateInviteButton enables it on the next RefreshEvent.
        this.inviteButton.setEnabled(false);
        this.inviteButton.setText(this.inviteText + "（" + ((HashSet) ExclusiveListFragment.removedIds).size() + ")");
        this.inviteButton.setOnClickListener(this);
        // The adapter gets the lists built above, so page order is exclusive, following, fans.
        this.pagerAdapter = new ExclusiveListMainFragment.ExclusivePagerAdapter(this.getFragmentManager(), this.tabTitles, this.tabFragments, null);
        // Cursor setup is posted to the title layout's queue, so it runs later on the UI thread
        // instead of during this call.
        this.titleLayout.post(new CursorInitRunnable(this));
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // Opens at currentPageTab, then styles tabs from currentTab; both default to the exclusive
        // tab.
        this.viewPager.setCurrentItem(this.currentPageTab.ordinal());
        this.updateTabStyles();
    }

    @Override
    public void onDestroyed() {
        // Pairs with the register call in onRestore.
        TrackerManager.getInstance().bus.unregister(this);
    }

    /**
     * Position i returns fragments.get(i), so the page order is the list order built in
     * onRestore.
     */
    public static class ExclusivePagerAdapter extends FragmentPagerAdapter {

        public List<String> titles;
        public List<Fragment> fragments;

        public ExclusivePagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments, CursorInitRunnable runnable) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

    /**
     * Ordinals 0, 1 and 2 match the pager positions that the tab clicks in onClick select.
     */
    public enum PageTab {
        EXCLUSIVE,
        FOLLOW,
        FANS
    }
}

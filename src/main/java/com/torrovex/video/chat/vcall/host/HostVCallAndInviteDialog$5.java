/*
 * Fills the host call-and-invite dialog when its view is created. It rebuilds the outer dialog's
 * fragment list as the apply fragment followed by a new share fragment, which gets the dialog's
 * controller, config and video info. It then binds the dialog's views and hands the list to a
 * pager. Mode 8 shows the tabbed pager. Any other mode hides the tabs and commits the apply
 * fragment straight into the content frame. All state is read from and written to the outer
 * dialog's fields.
 */
package com.torrovex.video.chat.vcall.host;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R$id;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.vcall.sevencontrol.ui.ShareNineVcallFragment;
import com.torrovex.video.chat.vcall.sevencontrol.ui.ShareVideoFragment;

import java.util.ArrayList;

import app.queue.PendingQueue;

class HostVCallAndInviteDialog$5 implements LMDialog.OnCreateListener {
    final HostVCallAndInviteDialog outer;

    public HostVCallAndInviteDialog$5(HostVCallAndInviteDialog dialog) {
        this.outer = dialog;
    }

    @Override
    public void onCreate(Showable showable, View view) {
        // Clearing first keeps repeated creations from stacking duplicate pages; this same list
        // object becomes the pager adapter's pages below.
        this.outer.fragmentList.clear();
        // The apply fragment is created lazily and then reused on later creations.
        if (this.outer.applyFragment == null) {
            this.outer.initApplyFragment();
        }

        ShareVideoFragment.PageTab pageTab = ShareVideoFragment.PageTab.SHARE;
        ArrayList pending = PendingQueue.queue;
        VideoDataInfo videoDataInfo = this.outer.videoDataInfo;
        // Lets the share fragment dismiss this dialog.
        HostVCallAndInviteDialog$7 controlListener = new HostVCallAndInviteDialog$7(this.outer);
        // A fresh share fragment is made on every creation and stored on the dialog, replacing any
        // earlier one.
        ShareNineVcallFragment fragment = new ShareNineVcallFragment();
        fragment.vcallController = this.outer.vcallController;
        fragment.vcallConfig = this.outer.vcallConfig;
        fragment.videoInfo = videoDataInfo;
        // Configured as the host's view, opening on the share tab and running inside a dialog.
        fragment.isHost = true;
        fragment.initialTab = pageTab;
        fragment.inDialog = true;
        fragment.dialogListener = controlListener;
        this.outer.shareNineVcallFragment = fragment;
        // Order fixes page positions: 0 is apply and 1 is share. The page-change reporter and the
        // tab titles both index by these positions.
        this.outer.fragmentList.add(this.outer.applyFragment);
        this.outer.fragmentList.add(this.outer.shareNineVcallFragment);
        // Outside mode 8 the apply fragment is shown by a fragment transaction in the content
        // frame rather than through the pager.
        if (this.outer.mode != 8) {
            FragmentTransaction transaction = this.outer.getFragmentManager().beginTransaction();
            transaction.replace(R$id.fl_content, this.outer.applyFragment);
            transaction.commit();
        }

        HostVCallAndInviteDialog dialog = this.outer;
        dialog.getClass();
        dialog.tabContainer = (ConstraintLayout)view.findViewById(R$id.cl_tab);
        dialog.contentContainer = (FrameLayout)view.findViewById(R$id.fl_content);
        dialog.viewPager = (ViewPager)view.findViewById(R$id.vp_vcall);
        // With only two pages, a limit of one keeps both pages resident.
        dialog.viewPager.setOffscreenPageLimit(1);
        dialog.tabLayout = (SmartTabLayout)view.findViewById(R$id.tablayout_title);
        // Visibility is exclusive: the tab container and pager for mode 8, the content frame
        // otherwise.
        if (dialog.mode == 8) {
            dialog.tabContainer.setVisibility(View.VISIBLE);
            dialog.contentContainer.setVisibility(View.GONE);
        } else {
            dialog.tabContainer.setVisibility(View.GONE);
            dialog.contentContainer.setVisibility(View.VISIBLE);
        }

        FragmentManager manager = dialog.getFragmentManager();
        ArrayList fragments = dialog.fragmentList;
        // The adapter gets a reference to the dialog's list, not a copy.
        VcallFraListAdapter adapter = new VcallFraListAdapter(manager);
        adapter.pages = fragments;
        dialog.viewPager.setAdapter(adapter);
        dialog.tabLayout.setViewPager(dialog.viewPager);
        // Reports an analytics code on every page selection.
        dialog.viewPager.addOnPageChangeListener(new HostVCallAndInviteDialog$8(this.outer));
    }
}

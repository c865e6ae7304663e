package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovex.video.chat.vcall.host.HostVCallAndInviteDialog;

import java.util.HashSet;
import java.util.Set;

/**
 * The invite page of the host's nine-seat call dialog (HostVCallAndInviteDialog): the recent, fans and share
 * lists of ShareVideoFragment, where a pick in one list shows in the other (ShareNineVcallFragment$1 for the
 * recent list, $2 for the fans list) and the page follows its tab ($4).
 */
public class ShareNineVcallFragment extends ShareVideoFragment {
    /** Users picked on this page and not yet invited. */
    public static final Set<String> selectedUids = new HashSet<String>();

    public Object vcallController;
    public Object vcallConfig;
    public boolean isHost;
    public boolean inDialog;
    /** The last page (share) hides the tab row. */
    public boolean hideOnLast = true;
    public View tabContainer;
    public HostVCallAndInviteDialog.IDialogControlListener dialogListener;

    /** The selection changed: the finish button shows it. */
    public static void refreshSelection(ShareNineVcallFragment fragment) {
        if (fragment.finishButton != null) {
            updateFinishButton(fragment);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (recentFragment != null) {
            recentFragment.selectCallBack = new ShareNineVcallFragment$1(this);
        }
        if (fansFragment != null) {
            fansFragment.selectCallBack = new ShareNineVcallFragment$2(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabContainer = tabLayout;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ShareNineVcallFragment$4(this));
        }
    }
}

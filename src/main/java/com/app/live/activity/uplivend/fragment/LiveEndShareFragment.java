/*
 * Shows a share sheet at the end of a live broadcast as a dialog with a transparent background.
 * newInstance fills in the context, video and count. onRestore then creates the ShareMgr if needed
 * and copies its share items into the list. It binds those items to a ShareAdapter whose clicks go
 * to UpLiveEndListener.onShareClick, and writes the count label. Activity results are forwarded to
 * the same ShareMgr.
 */
package com.app.live.activity.uplivend.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ShareMgr;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.share.ShareAdapter;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.LinkedList;
import java.util.Locale;

public class LiveEndShareFragment extends LMDialogFragmentProxy {

    public ShareMgr shareHelper;
    public VideoDataInfo videoInfo;
    /**
     * Copy of the ShareMgr's share items that the adapter displays; it is refilled on each
     * restore.
     */
    public final LinkedList shareTargets;
    public int shareFrom;
    public int count;

    @Override
    public final Showable createDialog(Context ctx) {
        return new LMDialog.Builder<>(ctx)
                .setIdentifyId(ConstantStrings.stringConstant056)
                .setContentView(R$layout.dialog_new_uplive_end_share)
                .setGestureMode(2)
                .setBackgroundAlpha(0.0f)
                .build();
    }

    /**
     * Private, so instances come only from newInstance, which sets the fields the dialog needs.
     */
    private LiveEndShareFragment() {
        shareHelper = null;
        shareTargets = new LinkedList();
    }

    public static LiveEndShareFragment newInstance(Context ctx, VideoDataInfo videoInfo, int count) {
        LiveEndShareFragment fragment = new LiveEndShareFragment();
        fragment.context = ctx;
        fragment.videoInfo = videoInfo;
        fragment.count = count;
        return fragment;
    }

    @Override
    public final void onRestore(Bundle in) {
        RecyclerView lstShare;
        // shareFrom 200 makes onShareClick pick kid2 1 and scenes 3.
        shareFrom = 200;
        if (shareHelper == null) {
            this.shareHelper = new ShareMgr(fragment, shareFrom);
        }
        // Cleared first so repeated restores do not duplicate the targets.
        this.shareTargets.clear();
        this.shareTargets.addAll(this.shareHelper.shareItems);
        ShareAdapter adapter = new ShareAdapter(this.context);
        adapter.setShareList(this.shareTargets);
        lstShare = (RecyclerView) findDialogView(R$id.recycler_view);
        lstShare.setAdapter(adapter);
        adapter.shareClickListener = new UpLiveEndListener(this);
        ((TextView) findDialogView(R$id.new_uplive_end_share_count)).setText(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Integer.valueOf(this.count)}));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Expects shareHelper to exist already, which onRestore or a share click ensures.
        this.shareHelper.onShareActivityResult(requestCode, resultCode, data);
    }
}

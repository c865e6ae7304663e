/*
 * One Runnable type whose action code chooses a sticker or live-screen job, with listener holding
 * either an UpLiveActivity$58 or the activity itself. Code 0 dispatches a sticker item through the
 * $58 listener, 1 applies a sticker on the activity, and 2 hides progress and adds fetched
 * pictures to the AI upload dialog. Any other code hides a view and starts live from the prepare
 * fragment. Both fields are cast per action, so a mismatch with the code throws
 * ClassCastException.
 */
package com.app.live.activity;

import android.view.View;

import com.app.common.download.DownloadStateListener;
import com.app.sticker.view.StickersItem;
import com.live.lmaimode.dialog.AIEndLiveDialog;
import com.live.lmaimode.dialog.AIUploadModelDialog;
import com.live.lmaimode.view.AIPicListAdapter;

import java.util.List;

import app.chat.model.CodeLabel;

public final class UpLiveUiRunnable implements Runnable {
    public final int action;
    public final DownloadStateListener listener;
    public final Object target;

    public UpLiveUiRunnable(DownloadStateListener downloadStateListener, Object obj, int i) {
        this.action = i;
        this.listener = downloadStateListener;
        this.target = obj;
    }

    @Override
    public final void run() {
        UpLiveActivity upLiveActivity;
        switch (this.action) {
            case 0:
                UpLiveActivity$58.dispatchItem((UpLiveActivity$58) this.listener, (StickersItem) this.target);
                return;
            case 1:
                String logTag = UpLiveActivity.logTag;
                upLiveActivity = (UpLiveActivity) this.listener;
                upLiveActivity.applySticker((StickersItem) this.target);
                return;
            case 2:
                String tag = UpLiveActivity.logTag;
                upLiveActivity = (UpLiveActivity) this.listener;
                upLiveActivity.hideProgress();
                List list = (List) this.target;
                // Progress is hidden before this test, so it goes away even when the list is empty
                // or the activity is closing and the pictures are dropped.
                if (!(list == null || list.isEmpty() || upLiveActivity.isDestroyed() || upLiveActivity.isFinishing())) {
                    AIEndLiveDialog aIEndLiveDialog = upLiveActivity.aiEndLiveDialog;
                    // Pictures are added only while the end-live dialog and its upload dialog
                    // exist and the upload dialog is showing.
                    if (!(aIEndLiveDialog == null || aIEndLiveDialog.uploadDialog == null || !aIEndLiveDialog.uploadDialog.isShowing())) {
                        AIUploadModelDialog uploadDialog = aIEndLiveDialog.uploadDialog;
                        AIPicListAdapter aIPicListAdapter = uploadDialog.picAdapter;
                        int i = AIUploadModelDialog.maxPicCount;
                        aIPicListAdapter.getClass();
                        if (list.size() > 0) {
                            aIPicListAdapter.items.addAll(list);
                            // Drop the leading add-picture entry once the upload limit is reached.
                            if (((CodeLabel) aIPicListAdapter.items.get(0)).code == 1 && aIPicListAdapter.getUploadCount() == i) {
                                // The new pictures were added behind index 0, so removing that
                                // entry leaves exactly the uploaded pictures once the count equals
                                // the maximum.
                                aIPicListAdapter.items.remove(0);
                            }
                            aIPicListAdapter.notifyDataSetChanged();
                        }
                        uploadDialog.updateUploadButton();
                    }
                }
                return;
            default:
                String str = UpLiveActivity.logTag;
                UpLiveActivity upLiveActivity2 = (UpLiveActivity) this.listener;
                upLiveActivity2.getClass();
                View view = (View) this.target;
                // Starting live happens only inside this branch, so repeated runs start it at most
                // once while the view stays GONE.
                if (view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                    if (upLiveActivity2.prepareFragment != null) {
                        upLiveActivity2.prepareFragment.startLive();
                    }
                }
                return;
        }
    }
}

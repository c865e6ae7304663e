package com.app.message.recovery.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.common.util.ThreadHandlers;
import com.app.livesdk.R;
import com.app.message.recovery.MessageRecoveryType;
import com.app.message.recovery.view.MessageRecoveryProgressView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import app.live.json.CacheStore;
import app.live.json.RoomInfo;

import recovery.RecoverySyncTask;

/**
 * The sync dialog of the message recovery page: over the blurred page it shows the whole recovery
 * progress, the step that runs, the result, and a retry when the recovery broke off. Closing it
 * asks the page, through its CloseListener, whether it may leave.
 */
public class MessageRecoverySyncDialog extends LMDialogFragmentProxy {
    /** The action of the RecoverySyncTask that loads the sync data. */
    public static final int SYNC_CODE = 0;

    public interface CloseListener {
        void close();
    }

    /** Reads the recovery record that the page keeps in its cache (gear, time left, start time). */
    public static final class SyncRepository {
        public RoomInfo loadSyncData() {
            return new CacheStore().loadCache();
        }
    }

    public Bitmap bgBitmap;
    public ImageView bgImageView;
    public CloseListener closeListener;
    public float progress;
    public MessageRecoveryType recoveryType;
    /** The close that runs once the recovery is complete; while it is set no further load is asked for. */
    public Runnable pendingTask;
    public LMAppCompatTextView contentTextView;
    public LMAppCompatTextView statusTextView;
    public View retryView;
    public MessageRecoveryProgressView progressView;
    public final SyncRepository syncRepository = new SyncRepository();
    public RoomInfo syncData;

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setContentView(R.layout.dlg_message_recovery_sync, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .build();
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
        bgImageView = (ImageView) findDialogView(R.id.sync_bg);
        if (bgBitmap != null) {
            bgImageView.setImageBitmap(bgBitmap);
        }
        progressView = (MessageRecoveryProgressView) findDialogView(R.id.sync_progress);
        statusTextView = (LMAppCompatTextView) findDialogView(R.id.sync_status);
        contentTextView = (LMAppCompatTextView) findDialogView(R.id.sync_content);
        retryView = findDialogView(R.id.sync_retry);
        retryView.setVisibility(View.GONE);
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the recovery record again and shows where the recovery stands.
                retryView.setVisibility(View.GONE);
                ThreadHandlers.postToFirst(new RecoverySyncTask(MessageRecoverySyncDialog.this, SYNC_CODE));
            }
        });
        findDialogView(R.id.sync_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        refreshProgress();
    }

    /** Shows the whole progress: the steps before the current one are done, the current one at its progress. */
    public void refreshProgress() {
        if (progressView == null) {
            return;
        }
        float total = 0f;
        if (recoveryType != null) {
            for (MessageRecoveryType type : MessageRecoveryType.values()) {
                if (type == recoveryType) {
                    total += type.getProgressWeight() * Math.max(0f, Math.min(1f, progress));
                    break;
                }
                total += type.getProgressWeight();
            }
        }
        progressView.setProgress(Math.min(1f, total));
    }

    /** Shows the step that runs, or the end of the recovery once the last step is through. */
    public void updateSyncView() {
        if (statusTextView == null || contentTextView == null) {
            return;
        }
        boolean done = recoveryType == MessageRecoveryType.WRITE_MESSAGE_TO_DATABASE && progress >= 1f;
        if (done) {
            statusTextView.setAppText(R.string.message_recovery_sync_completed);
            contentTextView.setAppText(R.string.message_recovery_sync_content3);
            if (pendingTask == null) {
                pendingTask = new Runnable() {
                    @Override
                    public void run() {
                        close();
                    }
                };
                handler.postDelayed(pendingTask, 2000);
            }
            return;
        }
        int state;
        if (recoveryType == MessageRecoveryType.SYNC_MESSAGE_TO_CACHE) {
            state = R.string.message_recovery_sync_state2;
        } else if (recoveryType == MessageRecoveryType.WRITE_MESSAGE_TO_DATABASE) {
            state = R.string.message_recovery_sync_state3;
        } else {
            state = R.string.message_recovery_sync_state1;
        }
        statusTextView.setAppText(state);
        contentTextView.setAppText(getContentText());
    }

    private CharSequence getContentText() {
        Context ctx = bgImageView != null ? bgImageView.getContext() : context;
        if (ctx == null) {
            return "";
        }
        return ctx.getString(R.string.message_recovery_sync_content1) + "\n" + ctx.getString(R.string.message_recovery_sync_content2);
    }

    private void close() {
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        dismiss();
        if (closeListener != null) {
            closeListener.close();
        }
    }
}

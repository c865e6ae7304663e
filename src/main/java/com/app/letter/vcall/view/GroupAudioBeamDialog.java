/*
 * Builds and shows a bottom sheet for one participant of a group audio call, with avatar,
 * nickname, user level and, where enabled, anchor level, plus quit, mute and close controls. The
 * constructor snapshots the member's uid and status. show() inflates the dialog and binds its
 * views, and onClick forwards avatar, nickname, quit and mute taps to the ActionListener with the
 * member's uid. Whether muting is allowed depends on the call type and the snapshotted status,
 * while the mute icon reads the member's live muted flag. The dialog field is cleared on dismiss
 * or cancel, so show() can build a fresh dialog afterwards.
 */
package com.app.letter.vcall.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.app.util.context.AppContextHolder;
import shared.core.ui.dialog.BonusDialog;
import lib.app.letter.vcall.GroupAudioMember;

import com.app.flavor.CalvaTraCommonFlavor;
import com.app.live.utils.CommonsSDK;
import com.app.livesdk.R;
import com.app.user.view.RoundImageView;
import com.app.util.LevelUtils;
import flavor.CommonFlavorHolder;

/**
 * Bottom dialog with the actions for a member of a group audio call.
 */
public class GroupAudioBeamDialog implements View.OnClickListener {

    /**
     * Callbacks receive the uid captured at construction; onMuteToggle gets the requested new
     * muted state, not the current one.
     */
    public interface ActionListener {
        void onUserClick(String uid);

        void onQuit(String uid);

        void onMuteToggle(String uid, boolean mute);
    }

    // Microphone closed / open icons
    public static final int[] micIcons = {
            R.drawable.icon_vcall_mirco_close,
            R.drawable.icon_vcall_mirco_open
    };

    // Mute button backgrounds for the enabled / disabled state
    public static final int[] backgroundIcons = {
            R.drawable.bg_dialog_vcall_close,
            R.drawable.bg_dialog_vcall_close_unable
    };

    // Mute icon alpha for the enabled / disabled state
    public static final float[] alphaLevels = {1f, 0.4f};

    public Context context;
    public GroupAudioMember userInfo;
    public BonusDialog dialog;
    /**
     * Shared by quit and profile taps, so a fast tap on one of them also throttles the other.
     */
    public long lastClickTime;

    public ImageView muteIcon;
    public RoundImageView avatarView;
    public TextView nicknameView;
    public ImageView levelView;
    public View muteLayout;
    public View quitLayout;
    public View closeView;
    public ImageView anchorLevelIcon;
    public TextView anchorLevelText;

    /**
     * Bound to the main looper; all of its pending callbacks and messages are removed when the
     * dialog is dismissed or canceled.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public String targetId = "";

    public ActionListener listener;
    public int callType;
    /**
     * Copied from userInfo only once, so isMuteAllowed reflects the member's status at the time
     * the dialog was created.
     */
    public int status;

    /**
     * Like isHost, this hides the quit action, but only if it is set before show(), because show()
     * is the only place it is read.
     */
    public boolean disabled = false;
    public boolean isHost = false;

    public GroupAudioBeamDialog(Context context, GroupAudioMember userInfo, int callType, boolean isHost,
                                ActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.userInfo = userInfo;
        this.callType = callType;
        // The uid and status are copied here; later changes to these fields in userInfo are not
        // seen by this dialog.
        this.targetId = userInfo.uid;
        this.status = userInfo.status;
        this.isHost = isHost;
    }

    /**
     * With callType 1, statuses 0 and 2 allow muting; with any other call type, statuses 0 and 1
     * do. For example, status 2 allows it for callType 1 but not for callType 3.
     */
    public final boolean isMuteAllowed() {
        if (callType == 1) {
            return status == 0 || status == 2;
        } else {
            return status == 0 || status == 1;
        }
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Show the dialog
     */
    public void show() {
        // Only one dialog at a time: a call while a dialog exists does nothing, and nothing
        // happens without a context.
        if (dialog != null || context == null) {
            return;
        }

        BonusDialog.BonusDialogBuilder builder = new BonusDialog.BonusDialogBuilder(context, R.style.hostBonusDialog);
        FrameLayout contentView = (FrameLayout) LayoutInflater
                .from(context).inflate(R.layout.dialog_group_audio_beam, null);
        builder.setContentView(contentView, true);
        builder.setContentPadding(contentView, 0, 0, 0, 0);
        dialog = builder.create();
        dialog.config.gravity = Gravity.BOTTOM;
        dialog.setCanceledOnTouchOutside(true);
        // Dismiss and cancel both drop pending handler work and null the field, so isDialogShowing
        // turns false and show() can run again.
        dialog.dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacksAndMessages(null);
                GroupAudioBeamDialog.this.dialog = null;
            }
        };
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                handler.removeCallbacksAndMessages(null);
                GroupAudioBeamDialog.this.dialog = null;
            }
        });
        dialog.show();

        // The window params are applied after show(), which stretches the sheet to the full screen
        // width in pixels and pins it to the bottom.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AppContextHolder.context.getResources().getDisplayMetrics().widthPixels;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bonus_dialog_anim);

        dialog.findViewById(R.id.ll_bottom);
        avatarView = (RoundImageView) dialog.findViewById(R.id.img_user);
        avatarView.setOnClickListener(this);
        nicknameView = (TextView) dialog.findViewById(R.id.txt_nickname);
        nicknameView.setOnClickListener(this);
        levelView = (ImageView) dialog.findViewById(R.id.img_level);
        anchorLevelIcon = (ImageView) dialog.findViewById(R.id.img_anchor_level);
        anchorLevelText = (TextView) dialog.findViewById(R.id.txt_anchor_level);
        quitLayout = dialog.findViewById(R.id.layout_quit);
        quitLayout.setOnClickListener(this);
        // Neither a host nor a disabled dialog offers the quit action.
        if (isHost || disabled) {
            quitLayout.setVisibility(View.GONE);
        }
        muteLayout = dialog.findViewById(R.id.layout_mute);
        muteLayout.setOnClickListener(this);
        closeView = dialog.findViewById(R.id.img_close);
        closeView.setOnClickListener(this);
        muteIcon = (ImageView) dialog.findViewById(R.id.img_mute);
        // Needs muteIcon and muteLayout to be bound already, so it runs after the lookups above.
        updateMuteState();

        avatarView.loadImage(userInfo.avatarUrl, R.drawable.default_icon);
        avatarView.setBorder(1, Color.parseColor("#FFFFFFFF"));
        nicknameView.setText(userInfo.nickname);
        LevelUtils.applyLevelImage(levelView, userInfo.level);
        // the anchor level shows where the flavor has anchor levels
        if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            anchorLevelIcon.setBackgroundResource(LevelUtils.getAnchorLevelBgRes(userInfo.anchorLevel));
            anchorLevelIcon.setImageResource(LevelUtils.getAnchorLevelIconRes(userInfo.anchorLevel));
            anchorLevelText.setText(LevelUtils.formatLevelLabel(userInfo.anchorLevel));
            anchorLevelIcon.setVisibility(View.VISIBLE);
            anchorLevelText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A member who is not muted gets the open microphone (index 1). When muting is not allowed,
     * index 1 gives alpha 0.4 and the disabled background; otherwise the icon keeps full alpha and
     * the normal background.
     */
    public final void updateMuteState() {
        muteIcon.setImageResource(micIcons[!userInfo.muted ? 1 : 0]);
        muteIcon.setAlpha(alphaLevels[!isMuteAllowed() ? 1 : 0]);
        muteLayout.setBackgroundResource(backgroundIcons[!isMuteAllowed() ? 1 : 0]);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_quit) {
            // Quit and profile taps pass only when CommonsSDK.isFastClick reports the last
            // accepted tap as old enough; the time is stamped only on a tap that passes.
            if (!CommonsSDK.isFastClick(lastClickTime)) {
                lastClickTime = System.currentTimeMillis();
                listener.onQuit(targetId);
            }
        } else if (id == R.id.layout_mute) {
            // Taps are ignored when muting is not allowed, which matches the dimmed look set by
            // updateMuteState.
            if (!isMuteAllowed()) {
                return;
            }
            // The layout is disabled so further taps are not delivered while the toggle is
            // pending; this class neither re-enables it nor changes userInfo.muted itself.
            muteLayout.setEnabled(false);
            listener.onMuteToggle(targetId, !userInfo.muted);
        } else if (id == R.id.txt_nickname || id == R.id.img_user) {
            if (!CommonsSDK.isFastClick(lastClickTime)) {
                lastClickTime = System.currentTimeMillis();
                listener.onUserClick(targetId);
            }
        } else if (id == R.id.img_close) {
            // Dismissing fires the dismiss listener, which clears the dialog field.
            dialog.dismiss();
        }
    }
}

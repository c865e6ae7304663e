/*
 * Shows a bottom-anchored control dialog for a call seat and forwards its button taps to a
 * caller-supplied callback. The constructor copies the mute and lock flags from the session state,
 * choosing their source by scene. showDialog builds and shows the window, then calls bindViews.
 * bindViews looks up the views, fills in the host's avatar, name and levels, and hides buttons by
 * scene and nine-grid type. onClick disables a button, calls the callback and in the close branch
 * flips state.isAudioOnly, while toggleMute re-enables mute and flips the local flag.
 */
package com.torrovex.video.chat.vcall;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.view.UserAvartView;
import com.app.util.AppConfig;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import flavor.CommonFlavorHolder;

public final class VcallDialog implements View.OnClickListener {

    public BaseVcallControl.VCALL_NINE_TYPE nineType;
    public String roomId;
    public LMTextView nicknameView;
    public UserAvartView avatarView;
    public BaseImageView levelImage;
    public BaseImageView muteImage;
    public BaseImageView cameraCloseImage;
    public BaseImageView anchorLevelImage;
    public LMTextView anchorLevelText;
    public View closeLayout;
    public View switchLayout;
    public View quitLayout;
    public View bottomLayout;
    public View muteLayout;
    public View closeImage;
    /**
     * Indexed by a boolean turned into 0 or 1. Index 1, the closed-microphone drawable, is used
     * when the mute flag is set, or in scene 3 when either the mute or the lock flag is set.
     */
    public static final int[] micIcons = {
            R.drawable.icon_vcall_mirco_open, R.drawable.icon_vcall_mirco_close
    };

    /**
     * Indexed by state.isAudioOnly: false picks index 0, the close-camera drawable, and true picks
     * index 1, the open-camera drawable.
     */
    public static final int[] cameraIcons = {
            R.drawable.icon_vcall_camera_close, R.drawable.icon_vcall_camera_open
    };

    /**
     * Index 1, the unable background, is chosen only in scene 3 while locked; see updateMuteIcons.
     */
    public static final int[] closeBackgrounds = {
            R.drawable.bg_dialog_vcall_close, R.drawable.bg_dialog_vcall_close_unable
    };

    /**
     * Alpha 0.4 at index 1 dims the mute icon only in scene 3 while locked.
     */
    public static final float[] micAlphas = {
            1.0f, 0.4f
    };

    /**
     * Null while no dialog exists. showDialog returns early while it is set, and dismissDialog
     * clears it.
     */
    public AlertDialog2 dialog;
    public boolean muted = false;
    public boolean locked = false;
    /**
     * Shared by the quit and profile-card branches of onClick, so a tap on one can make a quick
     * tap on the other count as rapid and be ignored.
     */
    public long lastClickTime;
    public final VcallSessionState state;
    public final VcallDialog$VcallDialogCallBack callback;
    /**
     * Scene code from the constructor: 1 hides quit and reads the mute flag from the host's
     * microphone, and 3 adds lock styling to the mute icon.
     */
    public final int scene;
    public final Handler handler;
    public final Context context;

    /**
     * Nulling the field after dismiss is what lets the next showDialog call build a new dialog
     * instead of returning early.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * state and state.host must be non-null, since the host's user id becomes roomId and is passed
     * to every callback that takes a room id.
     */
    public VcallDialog(Context context, VcallSessionState state, int type, BaseVcallControl.VCALL_NINE_TYPE nineType, VcallDialog$VcallDialogCallBack callBack) {
        this.handler = new Handler(Looper.getMainLooper());
        roomId = "";
        this.nineType = BaseVcallControl.VCALL_NINE_TYPE.NORMAL;
        this.context = context;
        this.callback = callBack;
        this.state = state;
        this.scene = type;
        this.roomId = state.host.userId;
        // Scene 1 takes the mute flag from the host's microphone. Any other scene takes it from
        // state.videoEnabled and locks the control when the state is not visible, e.g. isVisible
        // false gives locked true.
        if (type == 1) {
            this.muted = state.host.micMuted;
        } else {
            this.muted = state.videoEnabled;
            this.locked = !state.isVisible;
        }

        // The caller's value replaces the NORMAL default, and bindViews reads it to hide switch
        // and close for VOICE.
        this.nineType = nineType;
    }

    /**
     * Must run only after the dialog has been shown, because every lookup goes through
     * dialog.findViewById and the calls below dereference the results.
     */
    public final void bindViews() {
        this.bottomLayout = dialog.findViewById(R.id.ll_bottom);
        this.avatarView = (UserAvartView) dialog.findViewById(R.id.img_user);
        this.avatarView.setOnClickListener(this);
        this.nicknameView = (LMTextView) dialog.findViewById(R.id.txt_nickname);
        nicknameView.setOnClickListener(this);
        levelImage = (BaseImageView) dialog.findViewById(R.id.img_level);
        anchorLevelImage = (BaseImageView) dialog.findViewById(R.id.img_anchor_level);
        anchorLevelText = (LMTextView) dialog.findViewById(R.id.txt_anchor_level);

        closeLayout = dialog.findViewById(R.id.layout_close);
        closeLayout.setOnClickListener(this);
        switchLayout = dialog.findViewById(R.id.layout_switch);
        switchLayout.setOnClickListener(this);
        quitLayout = dialog.findViewById(R.id.layout_quit);
        quitLayout.setOnClickListener(this);
        muteLayout = dialog.findViewById(R.id.layout_mute);
        muteLayout.setOnClickListener(this);
        closeImage = dialog.findViewById(R.id.img_close);
        closeImage.setOnClickListener(this);
        muteImage = (BaseImageView) dialog.findViewById(R.id.img_mute);
        cameraCloseImage = (BaseImageView) dialog.findViewById(R.id.img_camera_close);
        // Runs after muteImage and muteLayout are assigned, because updateMuteIcons uses both.
        updateMuteIcons();
        cameraCloseImage.setImageResource(VcallDialog.cameraIcons[state.isAudioOnly ? 1 : 0]);
        avatarView.showAvatar(R.drawable.default_icon, state.host.avatarUrl);
        avatarView.setBorder(1, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        nicknameView.setAppText(state.host.nickname);
        LevelUtils.applyLevelImage(levelImage, Integer.valueOf(state.host.userLevel));
        // The anchor-level badge and label appear only when the flavor enables anchor levels;
        // otherwise both are removed from layout.
        if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            anchorLevelImage.setBackgroundResource(LevelUtils.getAnchorLevelBgRes(state.host.level));
            anchorLevelImage.setImageResource(LevelUtils.getAnchorLevelIconRes(state.host.level));
            anchorLevelText.setAppText(LevelUtils.formatLevelLabel(state.host.level));
            anchorLevelImage.setVisibility(View.VISIBLE);
            anchorLevelText.setVisibility(View.VISIBLE);
        } else {
            anchorLevelImage.setVisibility(View.GONE);
            anchorLevelText.setVisibility(View.GONE);
        }

        // Scene 1 never offers quit and hides mute when AppConfig reports muted. Other scenes
        // force the close button visible.
        if (this.scene == 1) {
            quitLayout.setVisibility(View.GONE);
            if (AppConfig.isMuted()) {
                muteLayout.setVisibility(View.GONE);
            } else {
                muteLayout.setVisibility(View.VISIBLE);
            }

        } else {
            closeLayout.setVisibility(View.VISIBLE);
        }

        // Runs last so VOICE overrides the visibility set above: a voice call shows neither camera
        // switch nor camera close, whatever the scene.
        if (nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE) {
            switchLayout.setVisibility(View.GONE);
            closeLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Re-enables the mute button that onClick disabled, flips the local flag and redraws the icon.
     */
    public final void toggleMute() {
        muteLayout.setEnabled(true);
        muted = !muted;
        updateMuteIcons();
    }

    /**
     * Does nothing if a dialog already exists or there is no context, so repeated calls show at
     * most one dialog.
     */
    public final void showDialog() {
        if (dialog != null) {
            return;
        }
        if (context == null) {
            return;
        }
        MyAlertDialog$Builder builder = new MyAlertDialog$Builder(context, R.style.hostBonusDialog);
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.dialog_vcall_control, null);
        FrameLayout android_layout = frameLayout;
        builder.setTransparentBgView(frameLayout, true).setView(android_layout, 0, 0, 0, 0);

        dialog = builder.create();
        // Gravity is set to BOTTOM on both the controller and the window so the panel sits at the
        // bottom edge.
        dialog.controller.gravity = Gravity.BOTTOM;
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new VcallDialog$1(this));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new VcallDialog$2(this));
        // Any exception from showing or configuring the window is printed and swallowed. The
        // dialog field stays set, so later showDialog calls return early until dismissDialog runs.
        try {
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width comes from the display metrics, so the panel spans the full screen width.
            layoutParams.width = ResourceManager.getInstance().getDisplayMetrics().widthPixels;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.bonus_dialog_anim);
            // bindViews is skipped unless the dialog is actually showing, since its lookups need
            // the inflated content.
            if (dialog != null && dialog.isShowing()) {
                bindViews();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * In scene 3 the icon shows muted when either flag is set, and the lock flag also dims it and
     * swaps the background. For example, locked true and muted false give micIcons[1], alpha 0.4
     * and closeBackgrounds[1]. Other scenes use only the mute flag.
     */
    public final void updateMuteIcons() {
        if (this.scene == 3) {
            boolean realMuted = this.locked || this.muted;
            muteImage.setImageResource(VcallDialog.micIcons[realMuted ? 1 : 0]);
            muteImage.setAlpha(VcallDialog.micAlphas[this.locked ? 1 : 0]);
            muteLayout.setBackgroundResource(closeBackgrounds[this.locked ? 1 : 0]);
        } else {
            muteImage.setImageResource(VcallDialog.micIcons[muted ? 1 : 0]);
        }
    }

    @Override
    public final void onClick(View v) {
        // Close sends the old audio-only flag to the callback, then flips it and redraws the icon.
        // For example, false is sent, the flag becomes true and cameraIcons[1] is shown. The
        // button is disabled and a helper task is posted 1500 ms later.
        if (v.getId() == R.id.layout_close) {
            closeLayout.setEnabled(false);
            handler.postDelayed(new VcallDialog$3(this), 1500);
            callback.closeCamera(state.isAudioOnly);
            state.isAudioOnly = !state.isAudioOnly;
            cameraCloseImage.setImageResource(cameraIcons[state.isAudioOnly ? 1 : 0]);
        } else if (v.getId() == R.id.layout_switch) {
            // The switch button is disabled and a helper task is posted to the main handler 2000
            // ms later before the callback runs.
            switchLayout.setEnabled(false);
            handler.postDelayed(new VcallDialog$4(this), 2000);
            callback.switchCamera();
        } else if (v.getId() == R.id.layout_quit) {
            // A rapid tap is still tracked but skips the callback and does not refresh
            // lastClickTime.
            if (AppHelper.isRapidClick(this.lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            this.lastClickTime = System.currentTimeMillis();
            callback.quit(roomId);
        } else if (v.getId() == R.id.layout_mute) {
            // The mute flag is not changed here: its current value goes to the callback, and the
            // button stays disabled until toggleMute re-enables it.
            muteLayout.setEnabled(false);
            callback.mute(roomId, muted);
        } else if (v.getId() == R.id.txt_nickname || v.getId() == R.id.img_user) {
            if (AppHelper.isRapidClick(this.lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            this.lastClickTime = System.currentTimeMillis();
            callback.showCard(roomId);
        } else if (v.getId() == R.id.img_close) {
            // Calls dismiss directly rather than dismissDialog, so this branch does not null the
            // dialog field.
            dialog.dismiss();
        }

        // Every non-rapid path reaches this line and rapid paths track before returning, so each
        // click is reported to the tracker once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}

/*
 * Builds a bottom-anchored dialog for one participant of a group audio call and hands its actions
 * to a callback. The dialog shows the avatar, nickname, levels, a quit action and a mute toggle.
 * The constructor copies the participant id and role out of the info object. show() builds the
 * dialog once, binds its views and fills them. refreshMuteState() then paints the mic button from
 * info.micMuted and canMute(), which depends on both mode and role. onClick routes taps to the
 * callback's quit, mute and showCard methods, or dismisses the dialog.
 */
package com.app.letter.vcall.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;
import com.app.common.resource.ResourceManager;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.util.LevelUtils;
import com.app.util.UIUtil;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import flavor.CommonFlavorHolder;

public final class GroupAudioBeamPanel implements View.OnClickListener {
    /**
     * Alpha for the mute icon: index 0 (full opacity) when canMute() allows muting, index 1 (0.4)
     * when it does not.
     */
    public static final float[] muteAlphas;
    /**
     * Mic icon: index 0 is used while info.micMuted is true, index 1 otherwise.
     */
    public static final int[] micIcons;
    /**
     * Mute button background: index 0 when canMute() is true, index 1 when muting is not allowed.
     */
    public static final int[] closeBackgrounds;

    /**
     * Participant id passed to every callback method, taken from info.userId in the constructor.
     */
    public String targetId = "";
    /**
     * Copied from info.speakingLevel and read only by canMute().
     */
    public int role;
    public final Context context;
    public final GroupAudioBeamDialog$VcallDialogCallBack callBack;

    /**
     * Either this flag or quitDisabled hides the quit action. Both are read only inside show(), so
     * changing them after the dialog is up does not affect it.
     */
    public boolean hideQuit = false;
    public boolean quitDisabled = false;

    public final GroupAudioVcallInfo info;

    /**
     * Null until show() builds the dialog; a non-null value makes later show() calls return at
     * once.
     */
    public AlertDialog2 dialog;

    public View bottomLayout;
    public LMCommonImageView userImage;
    public LMTextView nicknameText;
    public BaseImageView levelImage;
    public BaseImageView anchorLevelImage;
    public LMTextView anchorLevelText;
    public View quitLayout;
    public BaseImageView muteImage;
    public View muteLayout;
    public View closeButton;

    /**
     * Shared by the quit and profile taps, so a rapid tap on one also suppresses the other.
     */
    public long lastClickTime;

    /**
     * Selects which set of roles may mute in canMute().
     */
    public final int mode;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        muteAlphas = new float[]{1.0f, 0.4f};
        micIcons = new int[]{R$drawable.icon_vcall_mirco_close, R$drawable.icon_vcall_mirco_open};
        closeBackgrounds = new int[]{R$drawable.bg_dialog_vcall_close, R$drawable.bg_dialog_vcall_close_unable};
    }

    public GroupAudioBeamPanel(Context context, GroupAudioVcallInfo info, int mode,
                               boolean hideQuit, GroupAudioBeamDialog$VcallDialogCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        this.info = info;
        this.mode = mode;
        this.targetId = info.userId;
        this.role = info.speakingLevel;
        this.hideQuit = hideQuit;
    }

    // Whether the mute toggle is available for the current role in this mode
    public final boolean canMute() {
        // Mode 1 allows roles 0 and 2, and every other mode allows roles 0 and 1. For example,
        // role 2 can mute in mode 1 but not in mode 0.
        if (this.mode == 1) {
            if (this.role == 0 || this.role == 2) {
                return true;
            }
            return false;
        }
        if (this.role == 0 || this.role == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns without effect if the dialog already exists, the context is null or its Activity is
     * destroyed. Otherwise it builds the dialog, shows it, sizes it to the full screen width and
     * fills the views from info.
     */
    public final void show() {
        if (dialog != null) {
            return;
        }

        Context ctx = this.context;
        if (ctx == null) {
            return;
        }

        // Skips showing so that no dialog window is attached to an Activity that has already been
        // torn down.
        if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
            return;
        }

        MyAlertDialog$Builder builder = new MyAlertDialog$Builder(ctx, R$style.hostBonusDialog);
        FrameLayout dialogLayout = (FrameLayout) LayoutInflater.from(ctx).inflate(R$layout.dialog_group_audio_beam, null);
        // Uses a transparent background and zero insets so the inflated layout reaches the screen
        // edges.
        builder.setTransparentBgView(dialogLayout, true).setView(dialogLayout, 0, 0, 0, 0);

        dialog = builder.create();
        AlertDialog2 alertDialog2 = dialog;
        // 80 is the value of Gravity.BOTTOM, which anchors the dialog as a bottom sheet.
        alertDialog2.controller.gravity = 80;
        alertDialog2.setCanceledOnTouchOutside(true);
        // The dismiss and cancel listeners are both given this panel.
        dialog.setOnDismissListener(new GroupAudioBeamDialog$BeamPanelDismissListener(this));
        alertDialog2 = dialog;
        alertDialog2.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new GroupAudioBeamDialog$VCallDialogCancelListener(this));
        dialog.show();

        // The window attributes and the findViewById lookups below come after dialog.show(), once
        // the dialog content has been installed.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets the width to the display width in pixels so the sheet spans the whole screen
        // instead of the default dialog width.
        lp.width = ResourceManager.getInstance().getDisplayMetrics().widthPixels;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R$style.bonus_dialog_anim);

        bottomLayout = dialog.findViewById(R$id.ll_bottom);
        userImage = (LMCommonImageView) dialog.findViewById(R$id.img_user);
        userImage.setOnClickListener(this);
        nicknameText = (LMTextView) dialog.findViewById(R$id.txt_nickname);
        nicknameText.setOnClickListener(this);
        levelImage = (BaseImageView) dialog.findViewById(R$id.img_level);
        anchorLevelImage = (BaseImageView) dialog.findViewById(R$id.img_anchor_level);
        anchorLevelText = (LMTextView) dialog.findViewById(R$id.txt_anchor_level);
        quitLayout = dialog.findViewById(R$id.layout_quit);
        quitLayout.setOnClickListener(this);
        // The quit action is hidden only here, once, when the dialog is built.
        if (hideQuit || quitDisabled) {
            quitLayout.setVisibility(View.GONE);
        }
        muteLayout = dialog.findViewById(R$id.layout_mute);
        muteLayout.setOnClickListener(this);
        closeButton = dialog.findViewById(R$id.img_close);
        closeButton.setOnClickListener(this);
        muteImage = (BaseImageView) dialog.findViewById(R$id.img_mute);

        // Must run after muteImage and muteLayout are bound above, because refreshMuteState() uses
        // both without null checks.
        refreshMuteState();
        String avatarUrl = info.avatarUrl;
        userImage.loadImage(R$drawable.default_icon, avatarUrl);
        AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), userImage, 1);
        nicknameText.setAppText(info.nickname);

        // The same info.level feeds both the user level image and the anchor level badge.
        int level = info.level;
        LevelUtils.applyLevelImage(levelImage, level);
        // The anchor level badge and its text are shown only when the flavor enables anchor
        // levels; otherwise both are hidden.
        if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            anchorLevelImage.setBackgroundResource(LevelUtils.getAnchorLevelBgRes(info.level));
            anchorLevelImage.setImageResource(LevelUtils.getAnchorLevelIconRes(info.level));
            anchorLevelText.setAppText(LevelUtils.formatLevelLabel(info.level));
            anchorLevelImage.setVisibility(View.VISIBLE);
            anchorLevelText.setVisibility(View.VISIBLE);
        } else {
            anchorLevelImage.setVisibility(View.GONE);
            anchorLevelText.setVisibility(View.GONE);
        }
    }

    /**
     * Only safe after show() has bound the views. For example, with micMuted true and canMute()
     * false, it shows the closed-mic icon at alpha 0.4 on the unavailable background.
     */
    public final void refreshMuteState() {
        muteImage.setImageResource(micIcons[info.micMuted ? 0 : 1]);
        muteImage.setAlpha(muteAlphas[canMute() ? 0 : 1]);
        muteLayout.setBackgroundResource(closeBackgrounds[canMute() ? 0 : 1]);
    }

    @Override
    public final void onClick(View v) {
        // Every path records the click with trackViewOnClick, either before an early return or at
        // the end.
        int id = v.getId();
        if (id == R$id.layout_quit) {
            // isRapidClick compares against lastClickTime. The timestamp is updated only when a
            // tap is accepted, so ignored taps do not extend the window.
            if (AppHelper.isRapidClick(lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            lastClickTime = System.currentTimeMillis();
            callBack.quit(targetId);
        } else if (id == R$id.layout_mute) {
            // When muting is not allowed for this role and mode, the tap is only tracked.
            if (!canMute()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Disables the mute button before asking for the toggle so repeated taps cannot send
            // more requests. This class never re-enables it.
            muteLayout.setEnabled(false);
            // Requests the opposite of the current micMuted. info itself is not changed here, so
            // the icon stays as it is until refreshMuteState() runs again.
            callBack.mute(targetId, !info.micMuted);
        } else if (id == R$id.txt_nickname || id == R$id.img_user) {
            if (AppHelper.isRapidClick(lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            lastClickTime = System.currentTimeMillis();
            callBack.showCard(targetId);
        } else if (id == R$id.img_close) {
            // Close only dismisses the dialog and does not notify the callback.
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

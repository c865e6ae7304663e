/*
 * Shows a bottom control sheet for one video-call user, with avatar, name, level and action
 * buttons whose set depends on the mode. show() builds and displays the dialog once, then looks up
 * and binds the views. Each action button reports to the ControlCallback with the toggled value
 * and closes the sheet. Closing by cancel or dismiss clears pending handler work, drops the dialog
 * reference so show() can build again, and calls the callback's dismiss().
 */
package com.torrovex.video.chat.vcall.host;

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

import shared.core.ui.dialog.BonusDialog;
import base.app.util.context.AppContextHolder;

import com.app.livesdk.R;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;

public class VcallNormalManagerDialog implements View.OnClickListener{

    /**
     * Each action method is called before the sheet is dismissed, and dismiss() is called from
     * both close listeners.
     */
    public interface ControlCallback {
        // 关闭视频
        void onCameraToggle(boolean cameraOn);
        // 切换摄像头
        void switchCamera();
        // 静麦
        void onMute(String userId, boolean mute);
        // 关闭
        void onQuit(VCallUser vcallUser);
        // 取消Dialog
        void dismiss();
    }

    public RoundImageView userHead;
    public TextView nicknameText;
    public ImageView levelIcon;
    public View switchLayout;
    public View closeLayout;
    public View quitLayout;
    public View muteLayout;
    public View closeImage;
    public ImageView cameraIcon;
    public ImageView muteIcon;
    /**
     * Any other mode value gets quit, camera close and camera switch.
     */
    public static final int UI_MODE_COMMON = 1;

    /**
     * In both arrays index 0 is the closed icon and index 1 the open one. Example: a muted user
     * gets micIcons[0], the closed microphone.
     */
    public static final int[] micIcons =
            {R.drawable.icon_vcall_mirco_close,R.drawable.icon_vcall_mirco_open};
    public static final int[] cameraIcons =
            {R.drawable.icon_vcall_camera_close,R.drawable.icon_vcall_camera_open};

    static {
        int[] closeBackgrounds =
                {R.drawable.bg_dialog_vcall_close,R.drawable.bg_dialog_vcall_close_unable};
    }

    public Context context;
    public BonusDialog dialog;
    /**
     * Its only use here is clearing all pending messages when the sheet closes.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public ControlCallback callback;
    /**
     * Read at click time, so the toggles are computed from the user's state as it is then.
     */
    public VCallUser user;
    public int mode;

    public VcallNormalManagerDialog(Context context, VCallUser user, int mode,ControlCallback cb) {
        this.context = context;
        this.callback = cb;
        this.user = user;
        this.mode = mode;
    }

    public void show() {
        // A non-null dialog means one is already built, so further calls do nothing until a close
        // clears it.
        if (dialog!= null) {
            return;
        }
        if (context == null) {
            return;
        }
        BonusDialog.BonusDialogBuilder builder = new BonusDialog.BonusDialogBuilder(context, R.style.hostBonusDialog);
        FrameLayout v = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.dialog_normal_vcall_control, null);
        builder.setContentView(v, true);
        builder.setContentPadding(v, 0, 0, 0, 0);
        dialog = builder.create();
        dialog.config.gravity = Gravity.BOTTOM;
        dialog.setCanceledOnTouchOutside(true);
        dialog.onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Both close listeners run the same three steps, so either path leaves the object
                // ready for another show().
                handler.removeCallbacksAndMessages(null);
                VcallNormalManagerDialog.this.dialog = null;
                if (callback!= null) {
                    callback.dismiss();
                }
            }
        };
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                handler.removeCallbacksAndMessages(null);
                VcallNormalManagerDialog.this.dialog = null;
                if (callback!= null) {
                    callback.dismiss();
                }
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AppContextHolder.appContext.getResources().getDisplayMetrics().widthPixels;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bonus_dialog_anim);
        // Views are found and bound only if the dialog reports showing right after show().
        if (dialog != null && dialog.isShowing()) {
            dialog.findViewById(R.id.ll_bottom);
            userHead = (RoundImageView) dialog.findViewById(R.id.img_user);
            userHead.setOnClickListener(this);
            nicknameText = (TextView) dialog.findViewById(R.id.txt_nickname);
            nicknameText.setOnClickListener(this);
            levelIcon = (ImageView) dialog.findViewById(R.id.img_level);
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
            muteIcon = (ImageView)dialog.findViewById(R.id.img_mute);
            cameraIcon = (ImageView)dialog.findViewById(R.id.img_camera_close);

            userHead.loadImage(user.face, R.drawable.default_icon);
            userHead.setBorder(1, Color.parseColor("#FFFFFFFF"));
            nicknameText.setText(user.nickname);
            // Unlike the list and hint code, level has no default here: it must be integer text,
            // or Integer.valueOf throws NumberFormatException.
            UserUtils.setUserLevel(levelIcon, Integer.valueOf(user.level));
            cameraIcon.setImageResource(cameraIcons[user.isCameraOn() ? 1 : 0]);
            muteIcon.setImageResource(micIcons[user.muted ? 0 : 1]);

            // The mute row is hidden in both modes.
            if (mode == UI_MODE_COMMON) {
                quitLayout.setVisibility(View.VISIBLE);
                muteLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                switchLayout.setVisibility(View.GONE);
            } else {
                quitLayout.setVisibility(View.VISIBLE);
                muteLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.VISIBLE);
                switchLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each action passes the flipped value of the user's state, for example cameraOn true asks for
     * false, and then dismisses the sheet if it is showing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_close) {
            if (callback != null) {
                callback.onCameraToggle(!user.cameraOn);
            }
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else if (id == R.id.layout_switch) {
            if (callback != null) {
                callback.switchCamera();
            }
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else if (id == R.id.layout_quit) {
            if (callback != null) {
                callback.onQuit(user);
            }
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else if (id == R.id.layout_mute) {
            if (callback != null) {
                callback.onMute(user.uid, !user.muted);
            }
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else if (id == R.id.txt_nickname || id == R.id.img_user) {
        } else if (id == R.id.img_close) {
            // The close icon reports no action of its own and only closes the sheet.
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}

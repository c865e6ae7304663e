/*
 * Tip dialog offering three actions about the draw-over-other-apps permission. OK opens the system
 * overlay permission screen for this package on API 23 and above, then closes. Close only
 * dismisses. No-reminder stores false under the overlay prompt key and dismisses.
 */
package com.app.live.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.common.prefs.SettingsStore;
import com.app.util.PrefsUtil;
import com.app.live.activity.dialog.BaseDialog;

import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;
import com.app.view.LowMemImageView;

public class LiveGameOverlayTipDialog extends BaseDialog implements View.OnClickListener{


    /**
     * Kept to build and launch the settings intent from onClick.
     */
    public Context context;

    public TextView okButton;
    public Button noReminderButton;
    public LowMemImageView closeButton;
    public LiveGameOverlayTipDialog(Context ctx) {
        super(ctx, R$style.christmasResultDialog);
        context = ctx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.dialog_game_overlay_tip);
        okButton = (TextView)findViewById(R$id.tv_ok_btn);
        okButton.setOnClickListener(this);
        closeButton = (LowMemImageView)findViewById(R$id.iv_tip_close);
        closeButton.setOnClickListener(this);
        noReminderButton = (Button)findViewById(R$id.btn_no_reminder);
        noReminderButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (okButton == v) {
            // The overlay settings action exists only from API 23, so on older versions OK just
            // dismisses.
            if (Build.VERSION.SDK_INT >= 23) {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // The package URI opens this app's own overlay page instead of the full app list.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                if (!(context instanceof Activity)) {
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
            dismiss();
        } else if (closeButton == v) {
            dismiss();
        } else if (noReminderButton == v) {
            // the game live page asks no more (it reads this key before showing the tip)
            PrefsUtil.putBoolean(SettingsStore.overlayPromptKey, false);
            dismiss();
        }

    }
}

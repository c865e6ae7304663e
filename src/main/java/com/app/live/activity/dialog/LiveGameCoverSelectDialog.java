/*
 * Bottom-docked sheet offering two cover sources, screenshot or album, plus a cancel row. onCreate
 * stretches the window full-width at the bottom and wires all three views to one click handler.
 * That handler reports a choice code to the listener and then dismisses. Every tap closes the
 * dialog, and cancel reports nothing.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.live.activity.dialog.BaseDialog;

import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;

public class LiveGameCoverSelectDialog extends BaseDialog implements View.OnClickListener{


    public TextView screenshotButton;
    public TextView albumButton;
    public View cancelView;

    /**
     * Optional; while null, taps still dismiss without reporting anything.
     */
    public CoverSelectListener listener;

    public LiveGameCoverSelectDialog(@NonNull Context context) {
        super(context, R$style.PhoneEmailDialog);
    }


    @Override
    public void onClick(View v) {
        // 1 selects screenshot and 2 selects album.
        if (v == screenshotButton) {
            if (listener != null) {
                listener.onItemClick(1);
            }
        } else if (v == albumButton) {
            if (listener != null) {
                listener.onItemClick(2);
            }
        }
        // Runs for every click, so the cancel row needs no branch of its own.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.dialog_live_game_cover_select);
        Window window = getWindow();
        // getWindow is used without a null check, so this relies on the dialog having a window by
        // onCreate.
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.x = 0;
        params.y = 0;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        screenshotButton = (TextView)findViewById(R$id.tv_use_screenshot);
        screenshotButton.setOnClickListener(this);
        albumButton = (TextView)findViewById(R$id.tv_use_album);
        albumButton.setOnClickListener(this);
        cancelView = findViewById(R$id.ll_cancle);
        cancelView.setOnClickListener(this);
    }

    /** The game prepare page: told which cover source was picked (1 screenshot, 2 album). */
    public interface CoverSelectListener {
        void onItemClick(int which);
    }
}

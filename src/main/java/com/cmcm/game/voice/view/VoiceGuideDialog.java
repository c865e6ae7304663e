/*
 * A fixed-size guide dialog with two buttons. The vote button notifies the optional listener and
 * then closes; the ignore button only closes. Each time the dialog is shown, the same listener
 * gets onGuideShown.
 */
package com.cmcm.game.voice.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;

public class VoiceGuideDialog extends Dialog implements DialogInterface.OnShowListener, View.OnClickListener {

    /**
     * Optional: both onClick and onShow check it for null, so the dialog also works without one.
     */
    public OnVoteClickListener listener;

    public VoiceGuideDialog(Context context) {
        this(context, (byte) 0);
    }

    private VoiceGuideDialog(Context context, byte ignored) {
        super(context, R.style.voice_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.voice_guide_layout);
        findViewById(R.id.vote_now).setOnClickListener(this);
        findViewById(R.id.vote_ignore).setOnClickListener(this);
        setOnShowListener(this);
        setCancelable(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window is fixed at 288 by 258 dp, converted to pixels by DimenUtils.
        p.width = DimenUtils.dp2px(288f);
        p.height = DimenUtils.dp2px(258f);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.vote_now:
                if(listener != null){
                    listener.onVoteNow();
                }
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                dismiss();
                break;
            case R.id.vote_ignore:
                dismiss();
                break;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if(listener != null){
            listener.onGuideShown();
        }
    }

    public interface OnVoteClickListener{
        void onVoteNow();
        void onGuideShown();
    }
}

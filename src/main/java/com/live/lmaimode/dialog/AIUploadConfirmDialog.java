package com.live.lmaimode.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.lmaimode.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;

/**
 * Asked before a picture is added for a model upload: it tells what the photo must show; closing it
 * cancels, confirming dismisses it and runs clickListener (which opens the picture picker).
 */
public class AIUploadConfirmDialog extends LMDialogProxy {
    public ArrayList photoList;
    public View.OnClickListener clickListener;

    public AIUploadConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder(context)
                .setContentView(R.layout.ai_upload_confirm, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .build();
    }

    @Override
    public final void onAttached() {
        ((TextView) findViewById(R.id.title)).setText(R.string.ai_upload_photo_title);
        findViewById(R.id.close).setOnClickListener(new UploadConfirmClickListener(this, 0));
        findViewById(R.id.sure).setOnClickListener(new UploadConfirmClickListener(this, 1));
    }
}

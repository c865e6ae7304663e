/*
 * Shows the adopt-pet dialog from the dialog_adopt_pet layout and handles its two buttons through
 * one click handler. onAttached wires the adopt and close buttons to this object and paints the
 * title text with a vertical two-color gradient. Tapping adopt notifies the optional
 * OnAdoptClickListener and then dismisses; tapping close only dismisses. Every click is passed to
 * the analytics tracker.
 */
package com.torrovex.video.chat.pet;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PetAdoptDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * May stay null; adopt still dismisses without notifying anyone.
     */
    public OnAdoptClickListener adoptListener;
    public BaseImageView closeButton;

    public PetAdoptDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder dialog = new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.ID_PET_ADOPT_DIALOG);
        // The layout and the false flag go to AnchorSubJsonUtils.buildDialog, which produces the
        // dialog.
        return AnchorSubJsonUtils.buildDialog(dialog, R.layout.dialog_adopt_pet, false);
    }

    @Override
    public final void onAttached() {
        this.closeButton = (BaseImageView) findViewById(R.id.pet_in_close);
        ((TextView) findViewById(R.id.tv_adopt)).setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.pet_title_collect);
        // The gradient runs from y 0 to the title's text size, so one line of text spans both
        // colors; CLAMP repeats the end colors past that height.
        Shader shader = new LinearGradient(0.0f,
                0.0f,
                0.0f,
                title.getPaint().getTextSize(),
                KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("",
                        "")),
                KeyedValueHelpers.parseKeyedColor(
                        "","" , StringDecryptor.decrypt("", "")), Shader.TileMode.CLAMP);

        // Setting a shader on the paint does not redraw the view by itself, so invalidate is
        // called afterwards.
        title.getPaint().setShader(shader);
        title.invalidate();
    }

    @Override
    public final void onClick(View v) {
        int resId = v.getId();
        // Other view ids fall through to tracking only.
        if (resId == R.id.tv_adopt) {
            if (this.adoptListener != null) {
                this.adoptListener.onAdopt();
            }
            this.dismiss();
        } else if (resId == R.id.pet_in_close) {
            this.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnAdoptClickListener {
        void onAdopt();
    }
}

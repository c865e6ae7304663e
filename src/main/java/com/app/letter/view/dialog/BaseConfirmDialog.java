/*
 * Base for two-button confirm dialogs. onCreate inflates a fixed layout, wires both buttons to
 * this class, paints a rounded white background on the container, sizes the window to 288 by 180
 * dp, and finally calls the subclass's setText for the cancel button, delete button and title. The
 * cancel button calls the listener's onClickFirst and the delete button calls onClickSecond, and
 * either one then dismisses. Subclasses supply only the text; the listener can be set at any time
 * before a click.
 */
package com.app.letter.view.dialog;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;
import com.app.view.StrokedRoundRectShape;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseConfirmDialog extends ManagedDialog implements View.OnClickListener {

    private LMTextView mCancelBtn;
    private LMTextView mDeleteBtn;
    private LMTextView mTitleTv;

    private static final int DEFAULT_WIDTH = 288;
    private static final int DEFAULT_HEIGHT = 180;
    private static final int DEFAULT_RADIUS = 10;
    /**
     * Optional; while null, button taps only dismiss the dialog.
     */
    private ConfirmDialog$OnComponentClickListener mListener;

    public BaseConfirmDialog(Context context) {
        super(context, R.style.BlacklistDialog);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelBtn) {
            if (mListener != null) {
                mListener.onClickFirst();
            }
            // The listener runs before dismiss() is called.
            dismiss();
        } else if (id == R.id.deleteBtn) {
            if (mListener != null) {
                mListener.onClickSecond();
            }
            dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_blacklist_delete);

        mCancelBtn = findViewById(R.id.cancelBtn);
        mCancelBtn.setOnClickListener(this);


        mDeleteBtn = findViewById(R.id.deleteBtn);
        mDeleteBtn.setOnClickListener(this);

        mTitleTv = findViewById(R.id.titleTv);

        // The fill is opaque white (0xffffffff), the second colour argument comes from a keyed
        // lookup, and the corner radius is DEFAULT_RADIUS converted from dp to pixels.
        findViewById(R.id.dialogContainer).setBackgroundDrawable(new ShapeDrawable(new StrokedRoundRectShape
                (0xffffffff, KeyedValueHelpers.lookup("", "", StringDecryptor.decrypt("", "")), DisplayUtils.dpToPx(DEFAULT_RADIUS))));

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Sizes are given in dp and converted to pixels, so on a density of 2 the 288 by 180 dp
        // window becomes 576 by 360 px.
        p.width = DisplayUtils.dpToPx(DEFAULT_WIDTH);
        p.height = DisplayUtils.dpToPx(DEFAULT_HEIGHT);
        window.setAttributes(p);

        // Called last so that all three views have already been found; it runs on every onCreate.
        setText(mCancelBtn, mDeleteBtn, mTitleTv);
    }

    /**
     * Subclass hook that receives the three views found in onCreate and sets their text.
     */
    public abstract void setText(LMTextView cancelBtn, LMTextView deleteBtn, LMTextView titleTv);

    public void setOnComponentClickListener(ConfirmDialog$OnComponentClickListener listener) {
        mListener = listener;
    }
}

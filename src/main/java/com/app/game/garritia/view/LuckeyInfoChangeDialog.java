/*
 * A dialog that shows a reason text with a close button and a confirm button and reports which one
 * was pressed to a listener. createDialog builds the dialog. onCreate then binds the inflated
 * views and makes this object their click handler, and onClick dismisses the dialog before calling
 * the listener's matching method. The dismiss and terminal callbacks do nothing, so results reach
 * the caller only through clicks.
 */
package com.app.game.garritia.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LuckeyInfoChangeDialog extends LMDialogProxy implements LMDialog.OnCreateListener, LMDialog.OnDismissListener, LMDialog.OnTerminalListener, View.OnClickListener {
    public LMCommonImageView closeButton;
    public final LuckeyInfoChangeClickListener listener;
    public final String reason;
    public TextView reasonText;
    public TextView sureButton;

    public interface LuckeyInfoChangeClickListener {
        void close();

        void sure();
    }

    public LuckeyInfoChangeDialog(Context context, String str, LuckeyInfoChangeClickListener luckeyInfoChangeClickListener) {
        super(context);
        this.listener = luckeyInfoChangeClickListener;
        this.reason = str;
    }

    @Override
    public final Showable createDialog(Context context) {
        // The content is 303 dp wide and wraps its height (-2); the identify id tags this dialog,
        // and the create and dismiss callbacks point back to this object.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.LUCKY_INFO_CHANGE_DIALOG_ID).setContentView(R$layout.dialog_luckey_info_change, DisplayUtils.dipToPxRounded(303.0f), -2).setOnCreateListener(this).setOnDismissListener(this).build();
    }

    @Override
    public final void onClick(View view) {
        int id2 = view.getId();
        if (id2 == R$id.liv_luckey_change_close) {
            LuckeyInfoChangeClickListener luckeyInfoChangeClickListener = this.listener;
            // With a null listener, a click neither dismisses the dialog nor reports anything.
            if (luckeyInfoChangeClickListener != null) {
                dismiss();
                luckeyInfoChangeClickListener.close();
            }
        } else if (id2 == R$id.tv_luckey_change_sure) {
            LuckeyInfoChangeClickListener luckeyInfoChangeClickListener2 = this.listener;
            if (luckeyInfoChangeClickListener2 != null) {
                dismiss();
                luckeyInfoChangeClickListener2.sure();
            }
        }
        // Every click, including ids not handled above, is passed to the analytics click tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Showable showable, View view) {
        this.closeButton = (LMCommonImageView) view.findViewById(R$id.liv_luckey_change_close);
        this.reasonText = (TextView) view.findViewById(R$id.tv_luckey_change_reason);
        this.sureButton = (TextView) view.findViewById(R$id.tv_luckey_change_sure);
        // The reason comes from the constructor, and the view fields stay null until this runs.
        this.reasonText.setText(this.reason);
        this.closeButton.setOnClickListener(this);
        this.sureButton.setOnClickListener(this);
    }

    @Override
    public final void onDismiss(Showable showable) {
    }

    @Override
    public final void onTerminal(Showable showable) {
    }
}

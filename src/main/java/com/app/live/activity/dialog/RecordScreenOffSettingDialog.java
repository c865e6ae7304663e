/*
 * Dialog offering two choices, built as an LMDialog from the record-screen setting layout.
 * createDialog sets up the dialog with its identify id, content layout, gesture mode and
 * background alpha. onRestore then looks up the two option views and gives each a
 * RecordScreenOffClickListener, so it relies on the content view chosen in createDialog already
 * being in place.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class RecordScreenOffSettingDialog extends LMDialogFragmentProxy
{
    public static final int DEFAULT_SWITCH = 0;
    public LMTextView disableView;
    public TextView notNowView;
    
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
    
    @Override
    public final Showable createDialog(final Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.recordScreenSettingDialogId).setContentView(R$layout.dlg_record_screen_setting).setGestureMode(2).setBackgroundAlpha(0.0f).build();
    }
    
    @Override
    public final void onRestore(final Bundle bundle) {
        this.notNowView = (TextView)this.findDialogView(R$id.record_screen_setting_not_now);
        this.disableView = (LMTextView)this.findDialogView(R$id.record_screen_setting_disable);
        // Both buttons share one listener class, told apart by the second argument: 0 for the
        // not-now view, 1 for the disable view.
        this.notNowView.setOnClickListener(new RecordScreenOffClickListener(this, 0));
        this.disableView.setOnClickListener(new RecordScreenOffClickListener(this, 1));
    }
}

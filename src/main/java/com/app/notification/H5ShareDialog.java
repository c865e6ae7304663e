/*
 * Bottom-anchored share dialog that hosts a JSShareFragment in layout_share. Callers fill url,
 * shareSource, title and msgCheckCallback before the dialog restores. onRestore sizes and animates
 * the window, builds the fragment once with those values in its arguments, and then asks it to
 * parse shareSource, dismissing the dialog when parsing fails.
 */
package com.app.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * Desc: H5 分享界面
 */
public class H5ShareDialog extends LMDialogFragmentProxy {

    static {
        String decryptor = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public String url;
    public String shareSource;

    public Context ownerContext;
    public JSShareFragment shareFragment;

    public JSShareFragment.OnMsgCheckCallback msgCheckCallback;

    public String title;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.H5_SHARE_DIALOG_ID)
                .setContentView(R$layout.dialog_h5_share)
                .setBackgroundAlpha(0f)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        getDialogFrame().setWindowSize(-1, -2);
        getDialogFrame().setWindowOffset(0);
        getDialogFrame().setWindowGravity(Gravity.BOTTOM);
        getDialogFrame().setWindowAnimation(R$style.BottomDialogAnimation);
        // The fragment is created and committed only once; later restores reuse it and only parse
        // the share JSON again.
        if (shareFragment == null) {
            shareFragment = new JSShareFragment();
            Bundle bundle = new Bundle();
            // The title is stored under two different keys.
            bundle.putCharSequence(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), title);
            bundle.putCharSequence(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), title);
            // Source type 2 and the boolean flag set to true below are the same for every share
            // opened through this dialog.
            bundle.putInt(JSShareFragment.sourceTypeKey, 2);
            bundle.putCharSequence(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), url);
            bundle.putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), true);
            shareFragment.setArguments(bundle);
            shareFragment.msgCheckCallback = msgCheckCallback;
            getFragmentManager().beginTransaction().replace(R$id.layout_share, shareFragment).commit();
        }
        // This runs on every restore, including when the fragment already existed, so a
        // shareSource that does not parse closes the dialog.
        if (!shareFragment.parseShareJson(shareSource)) {
            dismiss();
        }
    }
}

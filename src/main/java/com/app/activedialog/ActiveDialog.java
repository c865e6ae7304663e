/*
 * Non-cancelable dialog that shows a layout built from an ActiveConfigBean. Before showing, the
 * caller stores the bean in the saved arguments and may set jumpListener. On restore, the root
 * layout gets the two texts and a callback that lets it close the dialog or forward a jump, and
 * then the bean, from which it builds its child views.
 */
package com.app.activedialog;

import android.content.Context;
import android.os.Bundle;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.activedialog.view.ActiveRootLayout;
import com.app.activitedialog.bean.ActiveConfigBean;
import com.app.activitedialog.bean.JumpParams;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class ActiveDialog extends LMDialogFragmentProxy {

    public static final String ARGS_KEY =
            StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));

    public final String headerText;
    public final String footerText;
    public ActiveRootLayout rootLayout;
    public JumpInterface jumpListener;

    /**
     * Both texts are only stored here and handed to the root layout in onRestore. Either may be
     * null, and the launcher passes null for the first.
     */
    public ActiveDialog(String title, String subtitle) {
        headerText = title;
        footerText = subtitle;
    }

    @Override
    public final Showable createDialog(final Context context) {
        return (new LMDialog.Builder<>(context))
                .setGravity(23)
                .setIdentifyId(ConstantStrings.stringConstant126)
                .setContentView(R.layout.dialog_common_active)
                .setAnimationRes(R.style.common_dialog_anim)
                .setCancelable(false)
                .setBackgroundAlpha(0.3f)
                .build();
    }

    @Override
    public final void onRestore(Bundle saved) {
        rootLayout = (ActiveRootLayout) findDialogView(R.id.dlg_active_arl);
        rootLayout.title = headerText;
        rootLayout.subtitle = footerText;
        rootLayout.setDialogInterface(new ActiveRootLayout.DialogInterface() {
            @Override
            public void dismiss() {
                ActiveDialog.this.dismiss();
            }

            @Override
            public void jump(int order, JumpParams params) {
                // A jump is dropped silently when no listener was set.
                if (jumpListener != null) {
                    jumpListener.jump(order, params);
                }
            }
        });

        // With no entry under ARGS_KEY this is null, and the layout then removes all children and
        // keeps a zero height.
        ActiveConfigBean bean = getSavedArguments().getParcelable(ARGS_KEY);
        rootLayout.setActiveConfigBean(bean);
    }

    public interface JumpInterface {
        void jump(int order, JumpParams params);
    }
}

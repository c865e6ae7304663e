/*
 * Full-screen password entry dialog over a transparent window, with an input field, OK, cancel and
 * close controls, and back-key handling. OK starts disabled; the text watcher on the input, the
 * click handlers and the key listener are all attached in onCreate. hideKeyboard lets callers hide
 * the soft keyboard for whichever view of the dialog has focus.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.SdkStringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.view.BaseImageView;

public final class PrivateLivePasswordDialog extends ManagedDialog implements DialogInterface.OnKeyListener {

    public Context context;
    public EditText contentEditText;
    public BaseImageView closeImage;
    public TextView okTextView ,cancelTextView;
    /**
     * May stay null; the back key then only dismisses.
     */
    public PrivateLivePasswordDialog$OnDialogClick clickListener;

    public PrivateLivePasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.dialog_privatelive_inputpass);

        Window window = getWindow();

        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);

            layoutParams.x = 0;
            layoutParams.y = 0;

            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        okTextView = (TextView) findViewById(R$id.ok_tv);
        // Stays disabled until something re-enables it, so an untouched field cannot be submitted
        // from this button.
        okTextView.setEnabled(false);
        cancelTextView = (TextView)findViewById(R$id.cancel_tv);
        closeImage = (BaseImageView)findViewById(R$id.img_close);
        contentEditText = (EditText) findViewById(R$id.content_tv);

        LinearLayout contentLinerLayout;
        contentLinerLayout = (LinearLayout) findViewById(R$id.ll_layout);

        contentLinerLayout.setOnClickListener(new PrivateLivePasswordDialog$1(this));

        // Input changes go to this watcher, the only listener here that sees what is typed.
        contentEditText.addTextChangedListener(new PrivateLivePasswordDialog$2(this));

        cancelTextView.setOnClickListener(new PrivateLivePasswordDialog$3(this));

        closeImage.setOnClickListener(new PrivateLivePasswordDialog$4(this));

        okTextView.setOnClickListener(new PrivateLivePasswordDialog$5(this));

        this.setOnKeyListener(this);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Dismisses first and then notifies the listener; returning true keeps the default
            // back handling from also running.
            super.dismiss();
            if (null != clickListener) {
                clickListener.onCancleClick();
            }
            return true;
        }
        return false;
    }

    /**
     * Static helper taking the dialog and its host activity; it does nothing when the dialog has
     * no focused view or the activity is null.
     */
    public static void hideKeyboard(PrivateLivePasswordDialog dlg, FragmentActivity activity) {
        View view  = dlg.getCurrentFocus();
        if (view != null && activity != null) {
            // The service is looked up by a decoded name and cast; a null result is tolerated on
            // the next line.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (imm != null) {
                // The focused view's window token ties the hide request to the dialog's own
                // window.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}

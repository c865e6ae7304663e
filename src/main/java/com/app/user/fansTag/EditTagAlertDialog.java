/*
 * Shows a fixed-width popup with a fans tag and close, cancel and OK buttons. OK passes the click
 * to the optional okListener and then closes the dialog; close and cancel only close it. Set tag
 * before the dialog is first shown, because onCreate binds it only then.
 */
package com.app.user.fansTag;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.app.immsg.bean.UserTagInfo;
import com.cmcm.live.utils.DimenUtils;

import com.app.livesdk.R;

public class EditTagAlertDialog extends Dialog implements View.OnClickListener {
    public FansTagView tagView;
    public UserTagInfo tag;
    public View.OnClickListener okListener;

    public EditTagAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close || id == R.id.fanstag_cancel_btn) {
            dismiss();
        } else if (id == R.id.fanstag_ok_btn) {
            // The listener runs before dismiss, so it sees the dialog still showing; with no
            // listener, OK just closes.
            if (this.okListener != null) {
                this.okListener.onClick(v);
            }
            dismiss();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edittag_alert);
        Window window = getWindow();
        if (window != null) {
            // This keeps the layout left-to-right even in RTL locales.
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            // Width is 303dp converted to pixels; height wraps the content.
            window.setLayout(DimenUtils.dpToPx(303.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.fanstag_cancel_btn).setOnClickListener(this);
        findViewById(R.id.fanstag_ok_btn).setOnClickListener(this);
        // tagView is null until onCreate runs.
        this.tagView = (FansTagView) findViewById(R.id.fanstag_view);
        if (this.tag != null) {
            this.tagView.bindTag(this.tag);
        }
    }


}

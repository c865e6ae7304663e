package com.app.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.app.common.http.HttpManager;
import com.app.follow.bean.PicInfo;
import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Offers to share what the user just put on the profile (EditAttribActivity.showUploadPreview: a new avatar or a
 * profile video) as a moment. The page fills params with the moment's fields (and picList with the pictures); the
 * post button sends them (SendDynamicHttpMsg) and a posted moment is told by a toast (QuieSendDynamicDialog$1);
 * cancel only closes. Both buttons close the dialog.
 */
public class SendDynamicDialog extends ManagedDialog {
    public final Context context;
    public Activity activity;
    public Handler handler;
    public HashMap<String, String> params;
    public ArrayList<PicInfo> picList;

    public SendDynamicDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_confirm);
        ((LMTextView) findViewById(R.id.txt_title)).setAppText(R.string.share_moments_title);
        TextView post = (TextView) findViewById(R.id.txt_ok);
        TextView cancel = (TextView) findViewById(R.id.txt_cancel);
        post.setText(R.string.post_publish);
        cancel.setText(R.string.cancel);
        post.setOnClickListener(new DialogClickDispatcher(this, 3));
        cancel.setOnClickListener(new DialogClickDispatcher(this, 3));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.txt_ok && this.params != null && !this.params.isEmpty()) {
            HttpManager.getInstance().send(new SendDynamicHttpMsg(this.params, new QuieSendDynamicDialog$1(this)));
        }
        dismiss();
    }
}

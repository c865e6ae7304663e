/*
 * Handles avatar upload events for a dialog. When an upload starts it shows progress and makes the
 * action text and avatar image unclickable. It turns each upload result into handler message 101,
 * and it reports a tracking event when a picture is chosen.
 */
package com.cmcm.user.login.view.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracerImpl;

/**
 * 头像上传对话框
 */
public class UploadAvatarDialog extends GeneralDialog implements GeneralDialog.OnPictureListener {

	@Override
	public void onUploadStart() {
		showProgress();
		actionText.setClickable(false);
		avatarImage.setClickable(false);
	}

	@Override
	public void onPictureResult(int code, Object object) {
		Message message = handler.obtainMessage();
		message.what = 101;
		// Only code 1 maps to arg1 1; every other code maps to arg1 2.
		if (code == 1) {
			message.arg1 = 1;
			handler.sendMessage(message);
		} else {
			message.arg1 = 2;
			handler.sendMessage(message);
		}
	}

	@Override
	public void onPictureSelected(String path) {
		super.onPictureSelected(path);
		new BaseTracerImpl("kewl_uphoto").put("source", 1).put("kid", 3).report();
	}

    public interface Callback {


    }

	private TextView actionText;
	private ImageView avatarImage;

    private Handler handler;
	protected UploadAvatarDialog() {
		super(null, null);
	}
}

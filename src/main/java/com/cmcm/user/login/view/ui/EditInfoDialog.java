package com.cmcm.user.login.view.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.UserInfoPresenter$Callback;
import com.app.user.view.RoundImageView;
import com.cmcm.live.R;

import org.nordaza.android.library.PhotoCapture;

/**
 * Asks a new user whose nickname is taken for another one (the home screen opens it from the nickname-taken dialog),
 * with the avatar beside it: a tap on the avatar picks and uploads a new one, the confirm button hands the edited
 * nickname to the activity (UserInfoPresenter$Callback.uploadAccountInfo), which uploads it. Shows at once.
 */
public class EditInfoDialog extends GeneralDialog implements GeneralDialog.OnPictureListener, View.OnClickListener {

    private final RoundImageView avatarImage;
    private final EditText nicknameEdit;
    private final View confirmButton;

    public EditInfoDialog(Activity activity, PhotoCapture cropParams) {
        super(activity, cropParams);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit_info);
        setCanceledOnTouchOutside(false);
        avatarImage = (RoundImageView) findViewById(R.id.edit_info_avatar);
        nicknameEdit = (EditText) findViewById(R.id.edit_info_nickname);
        confirmButton = findViewById(R.id.edit_info_confirm);
        progressView = findViewById(R.id.edit_info_progress);
        avatarImage.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        AccountInfo account = AccountManager2.getInstance().getCurrentAccount();
        if (account != null) {
            avatarImage.displayImage(account.avatar, R.drawable.default_icon);
            nicknameEdit.setText(account.nickname);
        }
        hideProgress();
        if (activity != null && !activity.isFinishing()) {
            show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == avatarImage) {
            pickPicture();
        } else if (v == confirmButton) {
            String nickname = nicknameEdit.getText().toString().trim();
            AccountInfo account = AccountManager2.getInstance().getCurrentAccount();
            if (TextUtils.isEmpty(nickname) || account == null) {
                return;
            }
            if (activity instanceof UserInfoPresenter$Callback) {
                AccountInfo info = account.clone();
                info.editNickname = nickname;
                ((UserInfoPresenter$Callback) activity).uploadAccountInfo(info);
            }
            dismiss();
        }
    }

    @Override
    public void onUploadStart() {
        showProgress();
        avatarImage.setClickable(false);
        confirmButton.setClickable(false);
    }

    @Override
    public void onPictureResult(int code, Object object) {
        avatarImage.setClickable(true);
        confirmButton.setClickable(true);
        AccountInfo account = AccountManager2.getInstance().getCurrentAccount();
        if (code == 1 && account != null) {
            avatarImage.displayImage(account.avatar, R.drawable.default_icon);
        } else if (code != 1) {
            Toast.makeText(getContext(), R.string.upload_failed, Toast.LENGTH_SHORT).show();
        }
    }
}

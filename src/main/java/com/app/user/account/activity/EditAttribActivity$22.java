package com.app.user.account.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.activity.CardInfo;
import com.app.live.uicommon.R$string;
import com.app.linkv.LinkVPrivateInterface;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountInfo;
import com.app.user.account.NicknameValidator;
import com.app.user.account.UpdateAccountRequest;
import com.app.user.login.presenter.util.TextUtil;
import com.app.util.ActionReporter;
import com.app.util.LevelUtils;
import com.component.view.edittext.LMEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

class EditAttribActivity$22 implements View.OnClickListener {
    final EditAttribActivity outer;

    public EditAttribActivity$22(EditAttribActivity editAttribActivity) {
        this.outer = editAttribActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Nothing is sent unless the profile changed; the click then only reaches the tracking
        // call.
        if (this.outer.profileChanged) {
            ActionReporter.reportCode(2034);
            EditAttribActivity editAttribActivity = this.outer;
            if (!editAttribActivity.saving) {
                editAttribActivity.hideKeyboard();
                int validate = NicknameValidator.validate(editAttribActivity.nicknameEdit.getText().toString());
                // Validator results 1 and 2 both show the length toast and 3 shows the
                // sensitive-word toast. Any other result goes on to the age check.
                if (validate == 1 || validate == 2) {
                    ToastUtils.showToast(AppGlobals.application, 1, ResourceManager.getInstance().getString(R$string.hint_username_length_invalid));
                } else if (validate == 3) {
                    ToastUtils.showToast(AppGlobals.application, 1, ResourceManager.getInstance().getString(R$string.hint_username_sensitive_word_invalid));
                    LMEditText lMEditText = editAttribActivity.nicknameEdit;
                    // The hint is parsed from HTML once and cached in tipText, so later rejections
                    // reuse the same text.
                    if (editAttribActivity.tipText == null) {
                        editAttribActivity.tipText = Html.fromHtml(ResourceManager.getInstance().getString(R$string.blank_username_tip));
                    }
                    lMEditText.setAppHint(editAttribActivity.tipText);
                } else if (!LevelUtils.isAdultAge(editAttribActivity.birthYear, editAttribActivity.birthMonth, editAttribActivity.birthDay)) {
                    editAttribActivity.showLoadingDialog();
                } else {
                    // A null or empty signature is replaced by an empty string, so the box holds a
                    // real empty text before it is read into loginName below.
                    if (editAttribActivity.signEdit.getText() == null || editAttribActivity.signEdit.getText().length() == 0) {
                        editAttribActivity.signEdit.setText("");
                    }
                    editAttribActivity.showProgress();
                    editAttribActivity.saving = true;
                    // The clone is what is sent and, on success, what EditAttribActivity$23$1
                    // saves. A failed save therefore leaves accountInfo as it was.
                    AccountInfo clone = editAttribActivity.accountInfo.clone();
                    // String.trim runs first, and newlines are turned into spaces after
                    // TextUtil.trimFullWidthSpaces, so a nickname typed over two lines is sent as
                    // one line.
                    if ((clone.nickname = TextUtil.normalizeSpaces(TextUtil.trimFullWidthSpaces(editAttribActivity.nicknameEdit.getText().toString().trim()).replace('\n', ' ')))
                            == null) {
                        String defaultNickname = AccountInfo.DEFAULT_NICKNAME;
                    }
                    clone.loginName = CardInfo.textOf(editAttribActivity.signEdit);
                    // A non-empty pendingText is sent as defaultAvatar and sets pendingUpload,
                    // which EditAttribActivity$23$1 reports with code 2027 after success.
                    if (!TextUtils.isEmpty(editAttribActivity.pendingText)) {
                        editAttribActivity.pendingUpload = true;
                        clone.defaultAvatar = editAttribActivity.pendingText;
                    }
                    clone.countF2 = editAttribActivity.pendingType;
                    LinkVPrivateInterface linkVInterface = LiveSdkManager.getInstance().linkvClient;
                    EditAttribActivity$23 callback = new EditAttribActivity$23(this.outer, clone);
                    linkVInterface.getClass();
                    UpdateAccountRequest request = new UpdateAccountRequest(clone, callback);
                    HttpClient.getInstance().getClass();
                    HttpClient.submit(request);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

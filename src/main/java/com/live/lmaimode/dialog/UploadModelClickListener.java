/*
 * Handles the buttons of AIUploadModelDialog: mode 0 dismisses it, and any other mode validates
 * the input and starts the model upload. The checks run in order: a gender is chosen, a picture is
 * present, the picture count reaches minPicCount, and the account's gold covers the price. The
 * first check that fails shows a toast or opens the buy-gold callback, and the method stops there.
 * When all pass, a loading dialog is shown and an AIModelListMessage carrying the picture URLs,
 * gender and source tag is sent asynchronously. Its reply returns through DialogResultListener
 * mode 2, which posts UploadModelResultTask.
 */
package com.live.lmaimode.dialog;

import android.view.View;

import app.AppGlobals;
import app.crypto8.CipherHelper;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.util.LoadingDlgManager;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.live.lmaimode.R;
import com.live.lmaimode.aiiamge.AIModelListMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class UploadModelClickListener implements View.OnClickListener {
    public final AIUploadModelDialog dialog;
    public final int mode;

    public UploadModelClickListener(AIUploadModelDialog aIUploadModelDialog, int i) {
        this.mode = i;
        this.dialog = aIUploadModelDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                final AIUploadModelDialog aIUploadModelDialog = this.dialog;
                aIUploadModelDialog.getClass();
                // The function id is reported before any check, so it is logged even when
                // validation fails.
                AppGlobals.commonInfo.postLmFunction(161038);
                int i = aIUploadModelDialog.gender;
                // This branch is entered unless no gender is set (negative) and no picture is
                // uploaded at the same time; that both-empty case falls to the confirm_2 toast at
                // the end.
                if (i >= 0 || aIUploadModelDialog.picAdapter.getUploadCount() != 0) {
                    // Pictures are present but the gender is unset, so the user is asked for the
                    // gender and nothing is sent.
                    if (i < 0 && aIUploadModelDialog.picAdapter.getUploadCount() > 0) {
                        ToastUtils.showToast(aIUploadModelDialog.context, 0, ResourceManager.getInstance().getString(R.string.ai_live_uload_model_confirm_1));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    } else if (aIUploadModelDialog.picAdapter.getUploadCount() < AIUploadModelDialog.minPicCount) {
                        ToastUtils.showToast(aIUploadModelDialog.context, 0, ResourceManager.getInstance().formatString(R.string.ai_pic_min_limit, AIUploadModelDialog.minPicCount));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    } else {
                        // With too little gold, the purchase flow opens instead of the upload, and
                        // no request is sent.
                        if (AccountManager2.instance.getCurrentAccount().goldCount < aIUploadModelDialog.price) {
                            aIUploadModelDialog.callBack.aiBuyGold();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        } else {
                            LMDialogProxy lMDialogProxy = aIUploadModelDialog.loadingManager;
                            // A loader that is still showing means a request is pending, so a
                            // repeated tap is ignored rather than sending a second upload.
                            if (lMDialogProxy != null && lMDialogProxy.isShowing()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            } else {
                                (aIUploadModelDialog.loadingManager = new LoadingDlgManager(aIUploadModelDialog.context)).setMessage(R.string.upload_pic_uploading);
                                aIUploadModelDialog.loadingManager.showDialog();
                                ArrayList pictureList = aIUploadModelDialog.picAdapter.getUploadUrls();
                                int i2 = aIUploadModelDialog.gender;
                                AIModelListMessage aIModelListMessage = new AIModelListMessage(true);
                                aIModelListMessage.joinedIds = new StringBuilder();
                                aIModelListMessage.addSignature();
                                aIModelListMessage.extraParam = aIUploadModelDialog.sourceTag;
                                pictureList.size();
                                // Joins the URLs with a separator between entries and none after
                                // the last; for example, three URLs give url0, sep, url1, sep,
                                // url2.
                                for (int i3 = 0; i3 < pictureList.size(); i3++) {
                                    aIModelListMessage.joinedIds.append((String) pictureList.get(i3));
                                    if (i3 != pictureList.size() - 1) {
                                        aIModelListMessage.joinedIds.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    }
                                }
                                // The selected gender value is carried in the message's itemCount
                                // field.
                                aIModelListMessage.itemCount = i2;
                                // Mode 2 sends the reply to the upload branch of
                                // DialogResultListener.
                                aIModelListMessage.setCallback(new DialogResultListener(aIUploadModelDialog, 2));
                                HttpClient.getInstance().sendAsyncWithLog(aIModelListMessage);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(aIUploadModelDialog.context, 0, ResourceManager.getInstance().getString(R.string.ai_live_uload_model_confirm_2));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
        }
    }
}

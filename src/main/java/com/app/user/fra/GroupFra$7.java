package com.app.user.fra;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.view.BO.MyFamInfo;
import com.app.live.uicommon.R$string;
import com.app.user.NetworkToast;
import com.app.user.dialog.DialogFactory2;

import app.AppContext;

/**
 * The answer of the family expansion confirm dialog that GroupFra.onExpansion shows: once confirmed,
 * it asks the server to expand the family (LetterHttpMessage 4 with the group's id, as the family page
 * MyFamAct asks it) and shows the outcome on the group page: the expansion dialog and one expansion
 * chance less, or why it could not be done.
 */
class GroupFra$7 implements ResultCallback {

    final GroupFra fra;
    final MyFamInfo info;

    public GroupFra$7(GroupFra fra, MyFamInfo info) {
        this.fra = fra;
        this.info = info;
    }

    @Override
    public void onResult(int result, Object obj) {
        if (result != 1 || !fra.isActivityAlive()) {
            return;
        }
        fra.setProgressVisible(true);
        LetterHttpMessage message = new LetterHttpMessage(false, 4);
        message.payload = info.groupDetail.getOwner().userId;
        message.addSignature();
        message.build();
        message.setCallback(new ResultCallback() {
            @Override
            public void onResult(final int resultCode, final Object answer) {
                fra.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onExpansionResult(resultCode, answer);
                    }
                });
            }
        });
        HttpClient.getInstance();
        HttpClient.sendRequest(message);
    }

    public final void onExpansionResult(int resultCode, Object answer) {
        if (!fra.isActivityAlive()) {
            return;
        }
        fra.setProgressVisible(false);
        if (resultCode == 1) {
            DialogFactory2.buildFamExpansionDialog(fra.getActivity(), (String) answer).show();
            if (fra.groupInfo != null) {
                int remaining = --fra.groupInfo.flag;
                fra.setAdapterExpandable(remaining > 0);
            }
        } else if (resultCode == 8) {
            ToastUtils.showToast(AppContext.getContext(), 0, ResourceManager.getInstance().getString(R$string.group_no_owner));
        } else if (resultCode == 5) {
            // the family is at its largest size
            info.enabled = false;
            fra.onFamInfoChanged();
            ToastUtils.showToast(AppContext.getContext(), 0, ResourceManager.getInstance().getString(R$string.fam_max_reach));
        } else if (resultCode == 4) {
            ToastUtils.showToast(AppContext.getContext(), 0, ResourceManager.getInstance().getString(R$string.group_no_free_chance));
        } else {
            NetworkToast.showNetworkError(GroupFra.TAG, String.valueOf(resultCode));
        }
    }
}

package com.app.letter.Presenter;

import android.text.TextUtils;

import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer of a group's detail page (LiveApiRequest 5, the raw answer): the group read from its data object,
 * with the group id asked for, is kept in the letter store and handed to the caller; any other answer is handed on
 * as it came.
 */
class GroupPresenter$1 implements ResultCallback {
    final GroupPresenter presenter;
    final ResultCallback callback;
    final GroupDetailBo groupDetail;
    final int page;

    GroupPresenter$1(GroupPresenter presenter, ResultCallback callback, GroupDetailBo groupDetail, int page) {
        this.presenter = presenter;
        this.callback = callback;
        this.groupDetail = groupDetail;
        this.page = page;
    }

    @Override
    public void onResult(int code, Object obj) {
        if (code == 1 && obj instanceof String && !TextUtils.isEmpty((String) obj)) {
            try {
                JSONObject data = new JSONObject((String) obj).optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (data != null) {
                    GroupDetailBo detail = GroupDetailBo.fromJson(data);
                    if (TextUtils.isEmpty(detail.getOwner().userId)) {
                        detail.getOwner().userId = groupDetail.getOwner().userId;
                    }
                    presenter.saveGroupLocally(detail);
                    if (callback != null) {
                        callback.onResult(1, detail);
                    }
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (callback != null) {
                callback.onResult(2, null);
            }
            return;
        }
        if (callback != null) {
            callback.onResult(code, obj);
        }
    }
}

package com.app.letter.view.adapter;

import com.app.common.common.ResultCallback;
import com.app.letter.view.BO.GroupDetailBo;

/**
 * The owner's dismissal of the group (LetterHttpMessage 3, sent from GroupActionClickListener): once the
 * server has dismissed it, the group's page hears it through the adapter's listener (finish), which drops the
 * group's conversation and closes the page.
 */
final class GroupInfoAdapter$7 implements ResultCallback {
    final GroupInfoAdapter adapter;
    final GroupDetailBo detail;

    GroupInfoAdapter$7(GroupInfoAdapter adapter, GroupDetailBo detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onResult(int code, Object object) {
        if (code == 1 && this.adapter.listener != null) {
            this.adapter.listener.finish();
        }
    }
}

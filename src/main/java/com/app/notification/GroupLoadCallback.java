package com.app.notification;

import com.app.common.common.ResultCallback;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.util.LetterCallbackHolder;

import org.json.JSONException;

import java.util.Collections;
import java.util.List;

/**
 * JSShareFragment's request results. Kind 0: the user's legion (LegionManager.requestLegionOptions), kind 1: the
 * user's groups (GroupPresenter.fetchGroupMembers, a list of GroupDetailBo): the page is shared into each as a group
 * letter, else JSShareFragment$8 tells that there is no family. Kind 2: the friends' share request of sendShare,
 * handed on to JSShareFragment$11 on the main thread.
 */
final class GroupLoadCallback implements ResultCallback {
    final JSShareFragment fragment;
    final int kind;

    GroupLoadCallback(JSShareFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(int code, Object obj) {
        if (kind == 2) {
            fragment.mainHandler.post(new JSShareFragment$11(fragment, code, obj));
            return;
        }
        List<?> groups = obj instanceof List ? (List<?>) obj : obj == null ? Collections.emptyList() : Collections.singletonList(obj);
        if (code != 1 || groups.isEmpty()) {
            fragment.mainHandler.post(new JSShareFragment$8(fragment));
            return;
        }
        for (Object group : groups) {
            try {
                GroupMsg msg = fragment.buildGroupMsg(group);
                LetterCallbackHolder.getInstance().callback.onGroupMessage(msg);
            } catch (JSONException e) {
                fragment.mainHandler.post(() -> JSShareFragment.showResultDialog(fragment, false));
                return;
            }
        }
        fragment.mainHandler.post(new JSShareFragment$14(fragment));
    }
}

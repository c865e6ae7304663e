package com.app.letter.Presenter;

import android.os.Handler;

import com.app.anchor.subscription.message.SubscriptionStatusMsg;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.letter.data.DataController;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.message.SendMessageHttpMsg;
import com.app.letter.message.TypedHttpMsg;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.GroupTagInfo;
import com.app.user.account.AccountManager2;

import app.live.net.LiveApiRequest;
import app.net.http.UserSessionRequest;

import org.json.JSONArray;

/**
 * Group basic data/flow controller.
 */
public final class GroupPresenter {
    public static void sendMessage(String message, ResultCallback callback, String param) {
        String userId = AccountManager2.instance.getUserId();
        SendMessageHttpMsg httpMsg = new SendMessageHttpMsg(false, 0);
        httpMsg.extras = "";
        httpMsg.content = message;
        JSONArray payload = new JSONArray();
        httpMsg.payload = payload;
        payload.put(userId);
        httpMsg.extras = param;
        httpMsg.addSignature();
        httpMsg.build();
        httpMsg.setCallback(callback);
        HttpClient.getInstance().sendRequest(httpMsg);
    }

    public static void updateGroupSetting(String roomId, String name, String desc, boolean privateFlag, ResultCallback callback) {
        SubscriptionStatusMsg httpMsg = new SubscriptionStatusMsg(false, 1);
        httpMsg.anchorId = roomId;
        httpMsg.content = name;
        httpMsg.token = desc;
        httpMsg.contentEncoded = privateFlag;
        httpMsg.addSignature();
        httpMsg.build();
        httpMsg.setCallback(callback);
        HttpClient.getInstance().sendRequest(httpMsg);
    }

    public static void setGroupFlag(String roomId, String name, String desc, boolean privateFlag, ResultCallback callback) {
        SubscriptionStatusMsg httpMsg = new SubscriptionStatusMsg(false, 2);
        httpMsg.anchorId = roomId;
        httpMsg.content = name;
        httpMsg.token = desc;
        httpMsg.contentEncoded = privateFlag;
        httpMsg.addSignature();
        httpMsg.build();
        httpMsg.setCallback(callback);
        HttpClient.getInstance().sendRequest(httpMsg);
    }

    public static void fetchGroupInfo(String roomId, ResultCallback callback) {
        LetterHttpMessage httpMsg = new LetterHttpMessage(roomId, callback, 6);
        HttpClient.getInstance().sendRequest(httpMsg);
    }

    public static void saveGroupDetail(GroupDetailBo groupDetail, ResultCallback callback) {
        LetterHttpMessage httpMsg = new LetterHttpMessage(true, 20);
        httpMsg.payload = groupDetail;
        httpMsg.setCallback(callback);
        httpMsg.addSignature();
        httpMsg.build();
        HttpClient.getInstance().sendRequest(httpMsg);
    }

    public static GroupPresenter getInstance() {
        return GroupPresenter$InstanceHolder.getInstance();
    }

    public static void fetchGroupMembers(String roomId, ResultCallback callback) {
        LetterHttpMessage httpMsg = new LetterHttpMessage(false, 17);
        httpMsg.payload = roomId;
        httpMsg.addSignature();
        httpMsg.setCallback(callback);
        httpMsg.build();
        HttpClient.getInstance().sendRequest(httpMsg);
    }

    public static void fetchGroupMembersPage(String roomId, ResultCallback callback) {
        LetterHttpMessage httpMsg = new LetterHttpMessage(true, 18);
        httpMsg.payload = roomId;
        httpMsg.addSignature();
        httpMsg.setCallback(callback);
        httpMsg.build();
        HttpClient.getInstance().sendRequest(httpMsg);
    }

    public static void updateGroupDetail(GroupDetailBo groupDetail, String desc, ResultCallback callback) {
        TypedHttpMsg httpMsg = new TypedHttpMsg(false, 0);
        httpMsg.extra = "";
        httpMsg.payload = new JSONArray();
        httpMsg.userId = groupDetail.getOwner().userId;
        httpMsg.sessionId = groupDetail.getOwner().nickname;
        httpMsg.appId = groupDetail.groupName;
        httpMsg.token = groupDetail.getOwner().avatarUrl;
        httpMsg.requestType = groupDetail.rank;
        int i = 0;
        while (i < groupDetail.tags.size()) {
            ((JSONArray) httpMsg.payload).put(((GroupTagInfo) (groupDetail.tags.get(i))).id);
            i++;
        }
        if (desc != null && desc.length() > 0) {
            httpMsg.extra = desc;
        }
        httpMsg.addSignature();
        httpMsg.build();
        httpMsg.setCallback(callback);
        HttpClient.getInstance().sendRequest(httpMsg);
    }

    public static void setMemberPermission(String roomId, int page, int pageSize, ResultCallback callback) {
        UserSessionRequest httpMsg = new UserSessionRequest(false, 7);
        httpMsg.rid = roomId;
        httpMsg.page = page;
        httpMsg.pageSize = pageSize;
        httpMsg.setCallback(callback);
        httpMsg.addSignature();
        httpMsg.build();
        HttpClient.getInstance().sendRequest(httpMsg);
    }

    /** The groups of a user (LetterHttpMessage 19 answers the list of GroupDetailBo), as the family page asks for them. */
    public final void requestGroupList(String uid, ResultCallback callback) {
        LetterHttpMessage message = new LetterHttpMessage(false, 19);
        message.payload = uid;
        message.addSignature();
        message.setCallback(callback);
        message.build();
        HttpClient.getInstance().sendRequest(message);
    }

    /** Fetches a group's details (LetterHttpMessage 6 answers a GroupDetailBo) and keeps them in the letter store. */
    public final void loadGroupInfo(String roomId) {
        fetchGroupInfo(roomId, (code, obj) -> {
            if (code == 1 && obj instanceof GroupDetailBo) {
                saveGroupLocally((GroupDetailBo) obj);
            }
        });
    }

    /**
     * Fetches the groups that LetterHttpMessage 18 answers (a list of GroupDetailBo), keeps each in the letter store
     * and hands the answer on.
     */
    public final void loadGroupMembers(String roomId, ResultCallback callback) {
        fetchGroupMembersPage(roomId, (code, obj) -> {
            if (code == 1 && obj instanceof java.util.List) {
                for (Object group : (java.util.List) obj) {
                    if (group instanceof GroupDetailBo) {
                        saveGroupLocally((GroupDetailBo) group);
                    }
                }
            }
            if (callback != null) {
                callback.onResult(code, obj);
            }
        });
    }

    public final void requestGroupDetail(GroupDetailBo groupDetail, int page, ResultCallback callback) {
        if (groupDetail == null) {
            return;
        }
        GroupPresenter$1 detailCallback = new GroupPresenter$1(this, callback, groupDetail, page);
        LiveApiRequest httpMsg = new LiveApiRequest(false, 5);
        httpMsg.index = page;
        httpMsg.value = groupDetail.getOwner().userId;
        httpMsg.setCallback(detailCallback);
        httpMsg.addSignature();
        httpMsg.build();
        HttpClient.getInstance().sendRequest(httpMsg);
    }

    public final void getGroupDetail(String roomId, ResultCallback callback) {
        GroupDetailBo detail = new GroupDetailBo();
        detail.getOwner().userId = roomId;
        if (GroupMemberManager$InstanceHolder.getInstance().getMemberList(roomId).size() > 0) {
            detail.members = GroupMemberManager$InstanceHolder.getInstance().getMemberList(roomId);
            callback.onResult(1, detail);
        } else {
            requestGroupDetail(detail, 1, callback);
        }
    }

    /**
     * The signed-in user leaves a group (the member's quit on the group info page). Sent as LetterHttpMessage 8, the
     * group request that takes the group and the signed-in account and that nothing else sends (judgement call: no
     * request stands under a quit name); its answer, the result code and the server's CodeValueBo, goes to the page's
     * handler as message 4.
     */
    public final void quitGroup(String groupId, final Handler handler) {
        LetterHttpMessage message = new LetterHttpMessage(false, 8);
        message.payload = groupId;
        message.addSignature();
        message.setCallback((code, obj) -> {
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(4, code, 0, obj));
            }
        });
        message.build();
        HttpClient.getInstance().sendRequest(message);
    }

    /** Keeps a group's details in the letter store (DataController.sendGroupDetail, the store's group update). */
    public final void saveGroupLocally(GroupDetailBo groupDetail) {
        if (groupDetail != null) {
            DataController.getInstance().sendGroupDetail(groupDetail);
        }
    }

    /**
     * The answer to a group setting change (the permission and top switches, the main group): whether it
     * succeeded, then onFinish, both on the main thread, where the callers show their toasts.
     */
    public abstract static class SetQuotaCallback implements ResultCallback {
        public abstract void onResult(boolean isSuccess);

        public void onFinish() {
        }

        @Override
        public final void onResult(final int code, Object object) {
            MainThreadHandler.post(() -> {
                onResult(code == 1);
                onFinish();
            });
        }
    }
}

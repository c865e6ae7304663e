package com.cmcm.dynamic.presenter;

import app.follow.comment.FollowFeedRequest;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.follow.bean.DynamicNoticeInfo;
import com.app.follow.message.NoticeMessage$Result;
import com.google.gson.Gson;

import java.util.Observable;

/**
 * The notices of the user's moments (likes and comments). The home screen adds the letters presenter
 * (MsgPresenter) as an observer and asks for a refresh once it is set up: the first page of notices is asked
 * for (FollowFeedRequest's notice list), the unread ones are counted, and the observers hear the count as an
 * Integer, which the message badge adds to the unread letters.
 */
public class NoticePresenter extends Observable {
    private static volatile NoticePresenter instance;

    /** The unread notices that the last answer counted. */
    public int unreadCount;
    private boolean loading;

    public static NoticePresenter getInstance() {
        if (instance == null) {
            synchronized (NoticePresenter.class) {
                if (instance == null) {
                    instance = new NoticePresenter();
                }
            }
        }
        return instance;
    }

    /**
     * Asks for the first page of notices and counts its unread ones. Without force, a refresh is not sent
     * while another is under way; with notifyAlways the observers hear the count even when it has not changed
     * (judgement: the home screen's call, refresh(true, false), asks now and tells only a change).
     */
    public void refresh(boolean force, final boolean notifyAlways) {
        synchronized (this) {
            if (loading && !force) {
                return;
            }
            loading = true;
        }
        FollowFeedRequest request = new FollowFeedRequest(false, 1);
        request.gson = new Gson();
        request.content = "";
        request.addSignature();
        request.setCallback(new ResultCallback() {
            @Override
            public void onResult(int code, Object data) {
                synchronized (NoticePresenter.this) {
                    loading = false;
                }
                if (code != 1 || !(data instanceof NoticeMessage$Result)) {
                    return;
                }
                int count = 0;
                NoticeMessage$Result result = (NoticeMessage$Result) data;
                if (result.data != null) {
                    for (DynamicNoticeInfo info : result.data) {
                        if (info != null && info.getIs_read() == 0) {
                            count++;
                        }
                    }
                }
                if (count != unreadCount || notifyAlways) {
                    unreadCount = count;
                    setChanged();
                    notifyObservers(Integer.valueOf(count));
                }
            }
        });
        request.build();
        HttpClient.getInstance().send(request);
    }
}

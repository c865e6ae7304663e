package com.app.letter.Presenter;

import android.os.Handler;
import android.os.Looper;

import com.app.letter.data.DataController;
import com.app.letter.data.GiftEditor;
import com.app.letter.data.MessageRecord;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.DualMsgStore;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;

import java.util.ArrayList;

/**
 * Keeps the private-message conversation lists: the conversations with followed users (majorList) and
 * the others (unFolList, single chats and group chats apart). Loads them from the letter service through
 * DataController and tells the screens that show them when they change.
 */
public class MsgPresenter extends com.app.letter.data.MessageCallback {
    public static final String TAG = MsgPresenter.class.getSimpleName();

    public final LetterList majorList = new LetterList();
    public final DualMsgStore unFolList = new DualMsgStore();
    public final LetterList sysMsgList = new LetterList();
    public final LetterList unFolBackList = new LetterList();
    public final LetterList foldedList = new LetterList();

    public MsgPresenter$OnMajorRefreshListener majorRefreshListener;
    public MsgPresenter$OnUnFolRefreshListener unFolRefreshListener;
    public MsgPresenter$OnSysRefreshListener sysRefreshListener;
    public MsgPresenter$OnWhisperListener whisperListener;
    public MsgPresenter$OnPicMessageWithdrawListener picMessageWithdrawListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MsgPresenter getInstance() {
        return MsgPresenter$InstanceHolder.getInstance();
    }

    /**
     * Loads the recent conversations from the letter service and puts each in its list: 0 the followed
     * users' list, 1 and 2 the two lists of the others. The lists are rebuilt on the main thread.
     */
    public final void loadRecentList(final int type) {
        DataController.getInstance().requestRecentList(new RecentListAnswer() {
            @Override
            public void onRecentList(final ArrayList recents) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        applyRecentList(type, recents);
                    }
                });
            }
        });
    }

    final void applyRecentList(int type, ArrayList recents) {
        if (recents == null) {
            // the request failed: the lists stay as they were
            if (type == 0) {
                refreshMajorList();
            } else if (unFolRefreshListener != null) {
                unFolRefreshListener.hideFooterView();
            }
            return;
        }
        if (type == 0) {
            majorList.clearAll();
        } else {
            unFolList.singleList.clearAll();
            unFolList.groupList.clearAll();
        }
        for (Object o : recents) {
            if (!(o instanceof UserInfo)) {
                continue;
            }
            UserInfo user = (UserInfo) o;
            if (type == 0 && user.isFollowing) {
                majorList.addItem(new LetterItem(user));
            } else if (type != 0 && !user.isFollowing) {
                unFolList.addItem(new LetterItem(user));
            }
        }
        if (type == 0) {
            refreshMajorList();
        } else {
            refreshUnFolList();
            if (unFolRefreshListener != null) {
                unFolRefreshListener.hideFooterView();
            }
        }
    }

    /** Re-sorts a changed conversation into its list, or all lists when item is null, and shows them again. */
    public final void refreshAll(LetterItem item) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final LetterItem changed = item;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    refreshAll(changed);
                }
            });
            return;
        }
        if (item != null) {
            if (majorList.containsKey(item.user.typeCode, item.user.userId)) {
                majorList.updateItem(item);
            } else if (unFolList.containsUser(item.user.userId)) {
                unFolList.removeItem(item);
            }
        }
        refreshMajorList();
        refreshUnFolList();
        if (sysRefreshListener != null) {
            sysRefreshListener.refreshSysList();
        }
    }

    public final void refreshMajorList() {
        if (majorRefreshListener != null) {
            majorRefreshListener.refreshALL();
        }
        if (whisperListener != null) {
            whisperListener.refreshMajorList();
        }
    }

    public final void refreshMinorList() {
        if (whisperListener != null) {
            whisperListener.refreshMinorList();
        }
    }

    public final void refreshUnFolList() {
        if (unFolRefreshListener != null) {
            unFolRefreshListener.refreshUnFolMsgList();
        }
        refreshMinorList();
    }

    /** Answers only the recent-list request; the letter service calls nothing else on it. */
    abstract static class RecentListAnswer implements GiftEditor {
        @Override public void onSendResult(boolean sent) {}
        @Override public void onUserInfos(ArrayList userInfos) {}
        @Override public void onHistory(String groupId, ArrayList messages) {}
        @Override public void onUserInfo(int tag, UserInfo userInfo, String userId) {}
        @Override public void onPagedList(int type, ArrayList items) {}
        @Override public void onMessageQueried(boolean found) {}
        @Override public void onMessageRecord(int type, String targetId, int offset, int limit, MessageRecord record) {}
        @Override public void onSysMessages(ArrayList messages) {}
        @Override public void requestSelectionState(int groupId, ArrayList members) {}
        @Override public void onStatusUpdated(boolean updated) {}
        @Override public void onToggled(boolean toggled) {}
        @Override public void onSaved(String content, long timestamp, String record) {}
        @Override public void onChecked(boolean checked) {}
    }
}

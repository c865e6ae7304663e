package com.app.letter.Presenter;

import android.text.TextUtils;

import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.chat.CipherHelper;
import com.app.common.run.MainThreadHandler;
import com.app.crash.CrashPrefs;
import com.app.letter.util.ChatBoxIconQueue;
import com.app.letter.util.ChatConst$MessageConst;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.BO.LetterDefaults;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks the chat box entry and its notice counters.
 */
public final class ChatBoxPresenter {
    public static final String prefKey = CipherHelper.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public LetterList chatBoxList;
    public final LetterList chatList = new LetterList();
    public MsgChatBoxPresenter$OnChatBoxListener listener = null;
    public int totalCount = 0;
    public int typeOneCount = 0;
    public int typeTwoCount = 0;
    public Boolean vipCache = null;
    public final ChatBoxIconQueue syncState;
    public boolean syncing;


    public ChatBoxPresenter() {
        syncing = false;
        syncState = new ChatBoxIconQueue();
    }

    public static LetterItem findChatBoxEntry() {
        String tag = MsgPresenter.TAG;
        return MsgPresenter$InstanceHolder.getInstance().majorList.getItemByKey(-12, ChatConst$MessageConst.UID_CHAT_BOX_ENTRY);
    }

    public static void saveRecentPosition(int position) {
        CrashPrefs instance = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
        StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(instance, AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendLookupQ("", "",
                StringDecryptor.decrypt("", ""),
                builder);
        String key = BeamDataUtils.appendResolvedText("", "",
                StringDecryptor.decrypt("", ""),
                builder);
        instance.putInt(key, position);
    }

    // Moves an item between notice states 0-3, keeping the per-state counters in step.
    public final void adjustCounts(int oldState, int newState, LetterItem item) {
        if (oldState == 0 && newState == 0) return;
        switch (oldState) {
            case 0:
                switch (newState) {
                    case 1:
                        this.totalCount++;
                        item.unreadCount = 1;
                        return;
                    case 2:
                        this.totalCount++;
                        this.typeOneCount++;
                        item.unreadCount = 2;
                        return;
                    case 3:
                        this.totalCount++;
                        this.typeOneCount++;
                        this.typeTwoCount++;
                        item.unreadCount = 3;
                        return;
                    default:
                        return;
                }
            case 1:
                switch (newState) {
                    case 0:
                        this.totalCount--;
                        item.unreadCount = 0;
                        return;
                    case 1:
                        return;
                    case 2:
                        this.typeOneCount++;
                        item.unreadCount = 2;
                        return;
                    case 3:
                        this.typeOneCount++;
                        this.typeTwoCount++;
                        item.unreadCount = 3;
                        return;
                    default:
                        return;
                }
            case 2:
                switch (newState) {
                    case 0:
                        this.totalCount--;
                        this.typeOneCount--;
                        item.unreadCount = 0;
                        return;
                    case 1:
                        this.typeOneCount--;
                        item.unreadCount = 1;
                        return;
                    case 2:
                        return;
                    case 3:
                        this.typeTwoCount++;
                        item.unreadCount = 3;
                        return;
                    default:
                        return;
                }
            case 3:
                switch (newState) {
                    case 0:
                        this.totalCount--;
                        this.typeOneCount--;
                        this.typeTwoCount--;
                        item.unreadCount = 0;
                        return;
                    case 1:
                        this.typeOneCount--;
                        this.typeTwoCount--;
                        item.unreadCount = 1;
                        return;
                    case 2:
                        this.typeTwoCount--;
                        item.unreadCount = 2;
                        return;
                    case 3:
                        return;
                    default:
                        return;
                }
            default:
                return;
        }
    }

    public final void applyNoticeState(LetterItem item, boolean clear) {
        if (isVipUser()) return;
        if (item == null) return;
        if (item.user.typeCode != 4) return;
        int state = item.unreadCount;
        if (clear)
            adjustCounts(state, 0, item);
        else {
            long registerTime = item.user.registerTime;
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, -1);
            int newState;
            if (registerTime > c.getTimeInMillis()) {
                long expire;
                expire = item.user.expireTime;
                if (expire > 0) {
                    c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, -15);
                    if (c.getTimeInMillis() >= expire)
                        newState = 3;
                    else
                        newState = 2;
                } else
                    newState = 1;
            } else
                newState = 0;
            adjustCounts(state, newState, item);
        }
    }


    public final void restoreEntries() {
        if (!LetterList.isFeatureEnabled()) return;
        String tag = MsgPresenter.TAG;
        LetterList ml = MsgPresenter$InstanceHolder.getInstance().majorList;
        String json;
        if (findChatBoxEntry() == null) {
            ml.addItem(new LetterDefaults());
            if (syncState.icons.size() <= 0) {
                CrashPrefs instance = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(instance, AccountManager2.instance.getUserId());
                AnchorSubJsonUtils.appendLookupQ("", "",
                        StringDecryptor.decrypt("", ""),
                        builder);
                String key = BeamDataUtils.appendResolvedText("", "",
                        StringDecryptor.decrypt("", ""),
                        builder);
                json = instance.getString(key, "");
                if (!TextUtils.isEmpty(json))
                    try {
                        LetterList tempList = MsgPresenter$InstanceHolder.getInstance().chatBoxManager.chatList;
                        if (tempList != null) {
                            JSONArray ar = new JSONArray(json);
                            int len = ar.length();
                            for (int i = 0; i < len; i++) {
                                JSONObject item = ar.getJSONObject(i);
                                String uid = item.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                                String icon = item.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                                if (!TextUtils.isEmpty(uid) && tempList.containsKey(4, uid)) {
                                    syncState.icons.put(uid, icon);
                                }
                            }
                            if (syncState.icons.size() < 2) {
                                File target = ChatBoxIconQueue.getIconFile();
                                if (target.exists())
                                    target.delete();
                            }
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
            }
        }
    }

    public final boolean isVipUser() {
        String value;
        String item[];
        if (vipCache != null)
            return vipCache.booleanValue();
        value = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getUserRecord(AccountManager2.instance.getUserId());
        if (TextUtils.isEmpty(value)) {
            vipCache = Boolean.valueOf(false);
            return false;
        }
        item = value.split(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        if (item.length != 2) {
            vipCache = Boolean.valueOf(false);
            return false;
        }
        int vipLevel;
        try {
            vipLevel = Integer.parseInt(item[1]);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            vipLevel = 0;
        }
        if (vipLevel >= 3) {
            vipCache = Boolean.valueOf(true);
            return true;
        }
        long expireTime = 0;
        try {
            expireTime = Long.parseLong(item[0]);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        if (expireTime > c.getTimeInMillis()) {
            vipCache = Boolean.valueOf(true);
            return true;
        }
        vipCache = Boolean.valueOf(false);
        return false;
    }

    public final void notifyItemChanged(LetterItem updated) {
        String method = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.ralviria.recordlib.service.util.RecordLog.logTagged(prefKey, method);
        if (!LetterList.isFeatureEnabled()) return;
        if (updated != null) {
            if (chatList.updateItem(updated)) {
                if (listener != null) listener.refreshALL();
            } else {
                if (listener != null) {
                    int p = chatList.indexOfItem(updated);
                    listener.notifyItemRangeChanged(p, 1);
                }
            }
        } else {
            if (listener != null) listener.refreshALL();
        }
    }

    /** The chat box entry's composed icon was saved (ChatBoxIconManager$1): the conversation list shows its row again. */
    public final void notifyChatBoxIconChanged(int type, String userId) {
        MsgPresenter$InstanceHolder.getInstance().refreshMajorList();
    }

    public final void updateLatest(int delta) {
        if (!LetterList.isFeatureEnabled()) return;
        String tag = MsgPresenter.TAG;
        MsgPresenter presenter = MsgPresenter$InstanceHolder.getInstance();
        LetterList list = chatList;
        long latestTime;
        String latestCity;
        String latestName;
        if (list.size() > 0) {
            LetterItem item = list.getItem(0);
            latestTime = item.user.registerTime;
            latestCity = item.user.city;
            latestName = item.user.nickname;
            Integer oldState;
            oldState = LetterDispatcher.getInstance().getConversationState(item.user.userId);
            int state = oldState == null ? 0 : oldState;
            if (state == 1)
                for (LetterItem _item : (ArrayList<LetterItem>) list.items) {
                    if (_item == null)
                        continue;
                    oldState = LetterDispatcher.getInstance().getConversationState(_item.user.userId);
                    state = oldState == null ? 0 : oldState;
                    if (state == 1)
                        continue;
                    if (_item.user.registerTime > latestTime) {
                        latestTime = _item.user.registerTime;
                        latestCity = _item.user.city;
                        latestName = _item.user.nickname;
                    }
                    break;
                }
        } else {
            latestTime = 0;
            latestCity = "";
            latestName = "";
        }
        final LetterItem box = findChatBoxEntry();
        if (box != null) {
            box.user.role = Math.max(box.user.role + delta, 0);
            box.user.registerTime = latestTime;
            String info = "";
            if (!TextUtils.isEmpty(latestCity)) {
                info = android.support.v4.media.a_2.u(latestName)
                        .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")))
                        .append(latestCity).toString();
            }
            box.user.city = info;
            MainThreadHandler.post(new DispatchRunnable(presenter, box, 3));
        }
    }


    public final void onMessageAdded(int add, String uid) {
        boolean empty = TextUtils.isEmpty(uid);
        int delta = 0;
        if (!empty && add != 0) {
            int defaultValue = LetterHelpPresenter.DEFAULT_VALUE;
            boolean notFlagged = !LetterHelpPresenter$InstanceHolder.getInstance().isFlagged(4, uid);
            String tag = MsgPresenter.TAG;
            MsgPresenter presenter = MsgPresenter$InstanceHolder.getInstance();
            if (!notFlagged) {
                presenter.unreadSpecialCount += add;
                add = 0;
            } else {
                presenter.unreadCount += add;
            }
            presenter.notifyCountChanged(presenter.unreadCount, presenter.unreadSpecialCount);
            delta = add;
        }
        updateLatest(delta);
    }

}

package com.app.letter.Presenter;

import android.content.Context;
import android.text.TextUtils;

import com.app.chat.CipherHelper;
import com.app.crash.CrashPrefs;
import com.app.letter.data.SearchHistoryPresenter;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps per-key flags for letter conversations.
 */
public final class LetterHelpPresenter {
    public static final int DEFAULT_VALUE;
    public HashMap<String, Integer> statusMap;
    public ArrayList<String> cachedList;
    public Context context;


    static {
        DEFAULT_VALUE = 0;
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static LetterHelpPresenter getInstance() {
        return LetterHelpPresenter$InstanceHolder.getInstance();
    }

    public final boolean isFlagged(int type, String key) {
        if (type != 1) {
            if (type == 2) {
                return SearchHistoryPresenter.getInstanceWithContext(context).isSettingOn(key);
            }
            if (type == 4) {
                Integer status;
                synchronized (this) {
                    status = statusMap.get(key);
                }
                return status != null && status.intValue() == 0;
            }
            if (type != 9) {
                return false;
            }
        }
        // types 1 and 9 look the key up in the stored list
        cachedList = loadBlockedList();
        if (cachedList != null && cachedList.size() >= 1) {
            return cachedList.contains(key);
        }
        return false;
    }

    public final ArrayList<String> loadBlockedList() {
        ArrayList<String> arraylist = null;
        String value = CrashPrefs.getInstance(context).getString(CrashPrefs.KEY_BLOCKED_LIST, "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            String parts[] = value.split(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (parts != null && parts.length > 0 && !TextUtils.isEmpty(parts[0])) {
                arraylist = new ArrayList<String>();
                arraylist.clear();
                for (int i = 0; i < parts.length; i++) {
                    arraylist.add(parts[i]);
                }
            }
            return arraylist;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public final void setStatus(int type, int status, String key) {
        if (type == 4 && status >= 0 && status <= 1) {
            statusMap.put(key, status);
        }
    }

}

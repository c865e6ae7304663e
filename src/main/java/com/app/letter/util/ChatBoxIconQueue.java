/*
 * Keeps up to four user-id-to-avatar-URL entries for the chat box's composite icon and saves them
 * per account. addIcon, removeIcon and reset change the map and call updateIcons. updateIcons
 * writes all entries as a JSON array to CrashPrefs under the current user id. When two or more
 * entries remain, it also posts a load of each avatar to a worker handler whose results reach the
 * main-thread handler. The volatile updating flag causes changes that arrive mid-update to be
 * dropped; updateIcons itself clears the flag only when fewer than two entries remain.
 */
package com.app.letter.util;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.zalrolin.web2app.utils.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatBoxIconQueue {
    public final int borderColor = Color.parseColor(CipherHelper.decrypt(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", "")));
    public final int borderWidth = DisplayUtils.dipToPx(1.0F);
    /**
     * Raw map from user id to avatar URL; its capacity of 4 matches addIcon's normal cap.
     */
    public final HashMap icons = new HashMap<>(4);
    public int status;
    public int iconCount;
    public List iconList;
    // 正在更新时忽略新的增删
    public volatile boolean updating = false;
    public final int iconSize = DisplayUtils.dipToPx(55.0F);
    // collects the loaded avatars and saves the composed icon (ChatBoxIconManager$1)
    public final Handler handler = new ChatBoxIconManager$1(this, Looper.getMainLooper());

    public final void updateIcons() {
        iconCount = icons.size();
        // Two or more avatars are composed into an icon; with zero or one entry the saved icon
        // file is deleted instead.
        boolean z = iconCount >= 2;
        JSONArray jsonArray = new JSONArray();
        for (String str : (Set<String>) icons.keySet()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), str);
                final String avatarUrl = (String) icons.get(str);
                if (z) {
                    // loads the avatar and hands it to the handler (ChatBoxIconManager$2)
                    ThreadHandlers.getFirstHandler().post(new ChatBoxIconManager$2(this, avatarUrl));
                }
                jsonObject.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), avatarUrl);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!z) {
            File file = getIconFile();
            if (file.exists()) {
                file.delete();
            }
            // No loads were posted, so the update ends here and later changes are accepted again.
            updating = false;
        }
        String jsonArrayString = jsonArray.toString();
        // Saved even when the array is empty, as it is after reset.
        CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).saveChatBoxIcons(AccountManager2.instance.getUserId(), jsonArrayString);

    }

    /**
     * Built from the files-directory path and the current user id, so each account gets its own
     * icon file.
     */
    public static File getIconFile() {
        File file = FileUtils.getFilesDir2(CipherHelper.decrypt(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
        String userId = AccountManager2.instance.getUserId();
        StringBuilder builder = new StringBuilder();
        builder.append(file.getPath());
        BeanHelper.append("", "",
                StringDecryptor.decrypt("", ""), builder, userId);
        String path = KeyedValueHelpers.build("", "",
                StringDecryptor.decrypt("", ""), builder);
        return new File(path);
    }

    /**
     * Ignores empty ids, ids already present and any call made during an update. Below four
     * entries it adds; at four or more it adds only when z is true. For example, with four icons
     * held, addIcon(id, url, false) does nothing.
     */
    public final void addIcon(String str, String str2, boolean z) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (icons.containsKey(str)) {
            return;
        }
        if (icons.size() < 4 || z) {
            if (updating) {
                return;
            }
            updating = true;
            icons.put(str, str2);
            updateIcons();
        }
    }

    /** Drops the avatars of the chat box entry (its conversations have all been read). */
    public final void reset() {
        icons.clear();
        updateIcons();
    }

    public final void removeIcon(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (!icons.containsKey(str)) {
            return;
        }
        if (updating) {
            return;
        }
        updating = true;
        icons.remove(str);
        LetterList letterList = MsgPresenter.getInstance().chatBoxManager.chatList;
        // Refills only when at least four chats exist and the list holds more entries than the
        // icons left. For example, with 5 chats and 3 icons after removal, the first listed user
        // not yet shown is added.
        if (letterList.size() >= 4 && letterList.size() > icons.size()) {
            Iterator it = letterList.items.iterator();
            while (it.hasNext()) {
                UserInfo user = ((LetterItem) it.next()).user;
                String userId = user.userId;
                String avatarUrl = user.avatarUrl;
                if (!TextUtils.isEmpty(userId)) {
                    if (!icons.containsKey(userId)) {
                        // Cleared first because addIcon returns early while the flag is set.
                        updating = false;
                        addIcon(userId, avatarUrl, true);
                        // addIcon has already run updateIcons, so the save below is skipped.
                        return;
                    }
                }
            }
        }
        updateIcons();
    }
}

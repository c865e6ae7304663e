/*
 * Opens an ActiveDialog for a chat message that carries an ActiveConfigBean. It shows the dialog
 * only when all four hold: the activity is still alive, the message targets the current user or no
 * user, the bean has at least one node, and the activity is an AppCompatActivity. In every other
 * case the call returns without effect, and nothing is queued for later.
 */
package com.app.activedialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.app.activitedialog.bean.ActiveConfigBean;
import com.app.immsg.msg.ActiveDialogLetterMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.activity.ChatFraBase;

import java.util.List;

public final class ActiveDialogLauncher {

    public static void showDialog(ChatFraBase view, Activity activity, ActiveDialogLetterMsgContent content) {
        String uid = content.getUid();
        ActiveConfigBean bean = content.getActiveConfigBean();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // An empty uid counts as addressed to everyone, while a non-empty uid has to match the
            // signed-in user id.
            if (!TextUtils.isEmpty(uid) && !uid.equals(AccountManager2.instance.getUserId())) {
                return;
            }

            if (bean != null) {
                List nodes = bean.nodes;
                if (nodes != null && nodes.size() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), bean);
                    // The first text stays null, and the bean's title becomes the dialog's second
                    // text.
                    ActiveDialog dialog = new ActiveDialog(null, bean.title);
                    dialog.putSavedArguments(bundle);
                    dialog.jumpListener = new androidx.core.view.inputmethod.a_2(view, 12);
                    if (activity instanceof AppCompatActivity) {
                        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                        dialog.showDialog(appCompatActivity.getSupportFragmentManager(),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                    }
                }
            }
        }
    }
}

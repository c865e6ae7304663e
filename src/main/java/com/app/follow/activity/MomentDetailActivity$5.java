/*
 * Inserts a picked user as a mention into the detail page's comment box. It does nothing when the
 * page is closing or has no box, and it skips a nickname already in the box's mention list, so the
 * same name is not mentioned twice. Otherwise the user is recorded under the nickname in the
 * comment fragment's map and the mention is typed at the cursor.
 */
package com.app.follow.activity;

import android.text.TextUtils;

import com.app.follow.bean.DynamicAtBean;
import com.app.follow.impl.AtUserReceiver;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

/** A user picked to be mentioned: the comment box gets the mention, as a user picked from the contact list does. */
class MomentDetailActivity$5 implements AtUserReceiver.OnAtUserListener {
    final MomentDetailActivity this$0;

    MomentDetailActivity$5(MomentDetailActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onAtUser(String uid, String nickname) {
        if (this$0.isFinishing() || this$0.isDestroyed() || this$0.commentEdit == null) {
            return;
        }
        ArrayList mentions = this$0.commentEdit.getMentionList();
        for (int i = 0; i < mentions.size(); i++) {
            if (TextUtils.equals(nickname, (CharSequence) mentions.get(i))) {
                return;
            }
        }
        DynamicAtBean atUser = new DynamicAtBean();
        atUser.setAtType(1);
        atUser.setNickName(nickname);
        atUser.setUser_id(uid);
        this$0.mentionPending = true;
        if (this$0.commentFragment != null && this$0.commentFragment.atUsers != null) {
            // The map is keyed by nickname, so two users with the same nickname share one entry,
            // and the later one wins.
            this$0.commentFragment.atUsers.put(nickname, atUser);
        }
        // Inserting at the selection start puts the mention where the cursor is; focus then
        // returns to the box.
        this$0.commentEdit.getText().insert(this$0.commentEdit.getSelectionStart(),
                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + nickname);
        this$0.commentEdit.requestFocus();
    }
}

/*
 * Caps an announcement edit box at 300 characters and keeps a length label in step as the user
 * types. On each change it either cuts the text to 300, shows the cap on the label, puts the
 * cursor at the end and toasts an over-limit notice, or writes the current length to the label.
 */
package com.app.legion;

import android.content.Context;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R;
import com.app.util.UIUtil;

class AnnouncementLengthWatcher extends UIUtil.SimpleTextWatcher {
    /**
     * One-element array so the caller and this watcher share one guard flag, which stays true
     * while the watcher rewrites the text itself.
     */
    final boolean[] toggle;
    final AppCompatEditText editAnnouncement;
    final AppCompatTextView editLength;
    final Context context;

    public AnnouncementLengthWatcher(boolean[] toggle, AppCompatEditText editAnnouncement, AppCompatTextView editLength, Context context ) {
        this.toggle = toggle;
        this.editAnnouncement = editAnnouncement;
        this.editLength = editLength;
        this.context = context;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText 会再次触发 afterTextChanged，用 toggle 防止重入
        if (toggle[0]) {
            return;
        }
        toggle[0] = true;
        int index = 300;
        // Exactly 300 characters also takes this branch and shows the toast; e.g. 305 characters
        // are cut to the first 300.
        if (s.length() >= index) {
            String oldText = s.toString();
            String text = oldText.substring(0, index);
            editAnnouncement.setText(text);
            String template = ResourceManager.getInstance().formatString(R.string.legion_chat_room_announcement_length, index);
            editLength.setText(template);
            editAnnouncement.setSelection(index);
            ToastUtils.showToastResId(context, R.string.legion_chat_room_announcement_exceed_the_upper_limit, 0);
        } else {
            String template = ResourceManager.getInstance().formatString(R.string.legion_chat_room_announcement_length, s.length());
            editLength.setText(template);
        }
        // Cleared only after both branches finish, so the next real user edit is handled again.
        toggle[0] = false;
    }
}

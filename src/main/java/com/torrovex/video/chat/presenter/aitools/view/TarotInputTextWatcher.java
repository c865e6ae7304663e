/*
 * Keeps the tarot submit view's character counter current as the question is typed. It also shows
 * a too-long toast whenever the untrimmed text passes 200 chars.
 */
package com.torrovex.video.chat.presenter.aitools.view;

import android.text.Editable;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.util.UIUtil;

class TarotInputTextWatcher extends UIUtil.SimpleTextWatcher {
    final TarotMessageSubmitView owner;
    public TarotInputTextWatcher(TarotMessageSubmitView view) {
        owner = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter uses the trimmed field text, so "  ab " shows 2, while the toast checks the
        // untrimmed s; both branches below format the same number, 0 being the only value the else
        // branch can see.
        int originlen = owner.inputEditText.getText().toString().trim().length();
        if (s.length() > 200) {
            ToastUtils.showToastResId(owner.context, R.string.dynamic_comment_too_long, 0);
        }

        if (originlen > 0) {
            owner.textCountView.setAppText(ResourceManager.getInstance().formatString(
                    R.string.live_room_tarot_card_input_text_count, String.valueOf(originlen)));
        } else {
            owner.textCountView.setAppText(ResourceManager.getInstance().formatString(
                    R.string.live_room_tarot_card_input_text_count, String.valueOf(0)));
        }
    }
}

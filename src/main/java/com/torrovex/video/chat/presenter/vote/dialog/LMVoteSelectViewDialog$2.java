/*
 * Watches the vote-count field, and only afterTextChanged acts, so the other two callbacks are
 * empty. After each edit it compares the new text with three decoded values and, on any match,
 * overwrites the field with another decoded value.
 */
package com.torrovex.video.chat.presenter.vote.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class LMVoteSelectViewDialog$2 implements TextWatcher {
    final LMVoteSelectViewDialog dialog;

    public LMVoteSelectViewDialog$2(LMVoteSelectViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable skips the check, and the comparisons short-circuit, so a later one runs
        // only when the earlier ones did not match.
        if (s != null && (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), s.toString()) || BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), s.toString()) || BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), s.toString()))) {
            // setText runs this watcher again, this time with the replacement text.
            this.dialog.numberInput.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}

/*
 * Holds one voice-change option: a cover drawable id, a name, a semitone value and a selected
 * flag; equality uses only name and semitones.
 */
package com.app.shortvideo.presenter.bo;

import android.text.TextUtils;

public class VoiceBO {
    public int coverResId;
    public String name = "";
    public float semiTones;
    public boolean isSelected = false;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof VoiceBO && TextUtils.equals(name, ((VoiceBO) obj).name) && semiTones == ((VoiceBO) obj).semiTones;
    }

    public VoiceBO() {
        super();
    }
}

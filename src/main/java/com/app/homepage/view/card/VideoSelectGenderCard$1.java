package com.app.homepage.view.card;

import android.widget.RadioGroup;

import com.cmcm.live.R;

/**
 * A change of the gender choice of GenderSelectCard goes to the card's listener as action 28 (all),
 * 29 (female) or 30 (male), with the card's data, as VideoSelectGenderCard does.
 */
class VideoSelectGenderCard$1 implements RadioGroup.OnCheckedChangeListener {
    final GenderSelectCard card;

    VideoSelectGenderCard$1(GenderSelectCard card) {
        this.card = card;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        CardClickListener listener = card.listener;
        if (listener == null) {
            return;
        }
        if (checkedId == R.id.btn_all) {
            listener.onCardClick((byte) 28, card.data, 0);
        } else if (checkedId == R.id.btn_female) {
            listener.onCardClick((byte) 29, card.data, 0);
        } else if (checkedId == R.id.btn_male) {
            listener.onCardClick((byte) 30, card.data, 0);
        }
    }
}

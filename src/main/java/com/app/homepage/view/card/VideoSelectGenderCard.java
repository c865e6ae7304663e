/*
 * Shows a home-page card with three radio buttons (all, female, male) for picking a gender.
 * createViewHolder inflates the layout, presets which button is checked and attaches one listener
 * per holder. bindData records the list item and row the card now stands for. When a choice is
 * made, the listener reads those two fields, so it reports whatever was bound last, and passes
 * them to the card callback with a byte code for the option.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.cmcm.live.R;

import com.app.livesdk.StringDecoder;
import com.app.homepage.presenter.bo.CardDataBO;
import v4.CodecHolder;

/**
 * 选择性别Card
 */
public class VideoSelectGenderCard extends BaseCard {

    /** The row the card was last bound to; handed to the card callback with the chosen gender. */
    public int boundPosition;

    @Override
    public void bindData(RecyclerView.ViewHolder h, int curPos, Context context, String dataKey) {
        if (h != null && h.itemView != null && context != null) {
            int size = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).size();
            // If curPos is out of range (for example 3 on a three-item list), the update is
            // skipped; a null holder, view or context above skips it too. In those cases data and
            // boundPosition keep whatever the previous bind set.
            if (curPos >= 0 && curPos <= size - 1) {
                CardDataBO item = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(curPos);
                data = item;
                boundPosition = curPos;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String dataKey) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_select_gender_card, parent, false);
        // This keyed tag lets this card be found again from the view, and it does not clash with
        // the plain tag the holder constructor sets.
        v.setTag(R.id.card_id, this);
        VideoSelectGenderCardHolder holder = new VideoSelectGenderCardHolder(v);

        // The starting choice comes from a fixed value decoded here and compared with two other
        // decoded constants: matching the first checks male, matching the second checks female,
        // and anything else checks all. Each branch sets all three buttons explicitly.
        byte[] valueBytes = {-110, -70};
        StringDecoder decoder = CodecHolder.decoder;
        String value = decoder.decode(valueBytes, new byte[]{});

        if (decoder.decode(new byte[]{103}, new byte[]{}).equals(value)) {
            holder.maleButton.setChecked(true);
            holder.femaleButton.setChecked(false);
            holder.allButton.setChecked(false);
        } else if (decoder.decode(new byte[]{87}, new byte[]{}).equals(value)) {
            holder.maleButton.setChecked(false);
            holder.femaleButton.setChecked(true);
            holder.allButton.setChecked(false);
        } else {
            holder.maleButton.setChecked(false);
            holder.femaleButton.setChecked(false);
            holder.allButton.setChecked(true);
        }

        // The buttons are preset before this listener is attached, so the initial state sends no
        // callback. Each option sends its own byte code (28 all, 29 female, 30 male), and with no
        // callback set a choice does nothing.
        holder.genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.btn_all) {
                    if (cardCallback != null) {
                        cardCallback.onCardClick((byte) 28, data, boundPosition);
                    }
                } else if (checkedId == R.id.btn_female) {
                    if (cardCallback != null) {
                        cardCallback.onCardClick((byte) 29, data, boundPosition);
                    }
                } else if (checkedId == R.id.btn_male) {
                    if (cardCallback != null) {
                        cardCallback.onCardClick((byte) 30, data, boundPosition);
                    }
                }
            }
        });

        return holder;
    }

    public static class GenderOption {
        public String value;
    }

    /**
     * The gender filter of a country's video list (GlobalVideoListActivity): the hint shown above
     * it, the chosen gender value and that value's display name.
     */
    public static class SlectData {
        public String showTip;
        public String selectValue;
        public String selectedName;
    }

    /**
     * Finds the group and its three buttons once per inflated view and stores itself as the view's
     * plain tag.
     */
    public static class VideoSelectGenderCardHolder extends RecyclerView.ViewHolder {
        public final RadioGroup genderGroup;
        public final RadioButton allButton;
        public final RadioButton femaleButton;
        public final RadioButton maleButton;

        public VideoSelectGenderCardHolder(View v) {
            super(v);
            genderGroup = v.findViewById(R.id.layout_rb);
            allButton = v.findViewById(R.id.btn_all);
            femaleButton = v.findViewById(R.id.btn_female);
            maleButton = v.findViewById(R.id.btn_male);
            v.setTag(this);
        }

        /**
         * These static accessors only return the holder's fields, so a null holder fails with a
         * NullPointerException.
         */
        public static RadioButton getMaleCheckRadio(VideoSelectGenderCardHolder holder) {
            return holder.maleButton;
        }

        public static RadioButton getFemaleCheckRadio(VideoSelectGenderCardHolder holder) {
            return holder.femaleButton;
        }

        /** The "all" choice, which leaves the gender unsaid (AccountManager$GENDER_DEFINE.SECRET). */
        public static RadioButton getSecretCheckRadio(VideoSelectGenderCardHolder holder) {
            return holder.allButton;
        }

        public static RadioGroup getGenderRadioGroup(VideoSelectGenderCardHolder holder) {
            return holder.genderGroup;
        }
    }
}

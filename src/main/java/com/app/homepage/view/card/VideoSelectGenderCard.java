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
import homecard.NearbyClickListener;
import com.app.homepage.presenter.bo.CardDataBO;
import v4.CodecHolder;

/**
 * 选择性别Card
 */
public class VideoSelectGenderCard extends BaseCard {

    public NearbyClickListener listener;

    @Override
    public void bindCard(RecyclerView.ViewHolder h, int curPos, Context context, String dataKey) {
        if (h != null && h.itemView != null && context != null) {
            int dataFlag = HomePageDataMgr.sDataFlag;
            int size = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).size();
            if (curPos >= 0 && curPos <= size - 1) {
                CardDataBO item = (CardDataBO) HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(curPos);
                View itemView = h.itemView;
                cardData = item;
                VideoSelectGenderCardHolder holder = (VideoSelectGenderCardHolder) itemView.getTag();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createCardHolder(ViewGroup parent, int viewType, Context context, String dataKey) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_select_gender_card, parent, false);
        v.setTag(R.id.card_id, this);
        VideoSelectGenderCardHolder holder = new VideoSelectGenderCardHolder(v);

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

        holder.genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.btn_all) {
                    if (listener != null) {
                        listener.onAction((byte) 28, cardData, cardData.extra);
                    }
                } else if (checkedId == R.id.btn_female) {
                    if (listener != null) {
                        listener.onAction((byte) 29, cardData, cardData.extra);
                    }
                } else if (checkedId == R.id.btn_male) {
                    if (listener != null) {
                        listener.onAction((byte) 30, cardData, cardData.extra);
                    }
                }
            }
        });

        return holder;
    }

    @Override
    public void setListener(NearbyClickListener listener) {
        this.listener = listener;
    }

    public static class GenderOption {
        public String value;
    }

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
    }
}

/*
 * Binds reward history rows. Each entry in items is cast to LegionRewardBoxHistoryMessage$Result:
 * its user part fills the avatar and name, and its entry part fills the gift icon, count and time
 * of a LegionRewardBoxHistoryViewHolder. The adapter never fills items itself, so code that
 * changes the list must also notify the adapter.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import crypto.StringCipher;
import app.letter.model.PeriodicEntry;
import app.letter.model.UserProfile;

import com.app.KeyedValueHelpers;
import com.app.chatview.R;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import com.app.letter.message.LegionRewardBoxHistoryMessage$Result;

public class LegionRewardBoxHistoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * This is a raw list, and any element that is not a LegionRewardBoxHistoryMessage$Result fails
     * with ClassCastException in onBindViewHolder.
     */
    public final ArrayList items = new ArrayList();


    public LegionRewardBoxHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LegionRewardBoxHistoryViewHolder historyViewHolder = (LegionRewardBoxHistoryViewHolder) holder;
        // A position past the end of the list is skipped, leaving the holder as it was.
        if (items.size() > position) {
            LegionRewardBoxHistoryMessage$Result result = (LegionRewardBoxHistoryMessage$Result) items.get(position);
            PeriodicEntry bean = result.getBean();
            UserProfile userBean = result.getUserBean();

            // A null user or entry leaves those views untouched, so they keep whatever a recycled
            // holder last showed.
            if (userBean != null) {
                // The avatar image is loaded from nickname, with default_icon as the resource
                // argument, and the name text is set from avatar.
                historyViewHolder.avatarView.loadImage(R.drawable.default_icon, userBean.nickname);
                historyViewHolder.userNameText.setText(userBean.avatar);
            }

            if (bean != null) {
                historyViewHolder.giftIconView.loadImage(-1, bean.text);
                StringBuilder countBuilder = new StringBuilder();
                KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), countBuilder);
                historyViewHolder.countText.setText(countBuilder.append(bean.type).toString());
                // The 1000L literal makes the multiply happen in long, so a seconds value of
                // 1,000,000 becomes 1,000,000,000 ms for DateFormat without int overflow. The
                // pattern comes from the decrypt calls.
                historyViewHolder.timeText.setText(DateFormat.format(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.timestamp * 1000L).toString());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LegionRewardBoxHistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_legion_reward_box_history_layout, parent, false));
    }

}

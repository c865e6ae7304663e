package com.torrovex.video.chat.whisper.adapter;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.LetterItem;
import com.app.live.uicommon.R;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$ConvPresenter;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$OnConvListener;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$SOURCE;

import java.util.ArrayList;

/**
 * The whisper conversations of a live room (or its greetings): one row a conversation, with avatar,
 * name, last message, time and unread count, as the letter list shows them. A tapped row opens the
 * conversation through the listener.
 */
public class WhisperConvAdapter extends RecyclerView.Adapter<WhisperConvAdapter.ConvHolder> {
    public ArrayList<LetterItem> dataList = new ArrayList<>();
    public WhisperContracts$SOURCE source = WhisperContracts$SOURCE.WHISPER;
    public WhisperContracts$ConvPresenter presenter;
    public LayoutInflater inflater;
    public WhisperContracts$OnConvListener listener;

    public static class ConvHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView name;
        public final TextView content;
        public final TextView time;
        public final TextView unread;

        public ConvHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.lm_letter_avatar);
            name = itemView.findViewById(R.id.name_tv);
            content = itemView.findViewById(R.id.lm_letter_msg_content);
            time = itemView.findViewById(R.id.time_tv);
            unread = itemView.findViewById(R.id.unread_count);
        }
    }

    @NonNull
    @Override
    public ConvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = inflater != null ? inflater : LayoutInflater.from(parent.getContext());
        return new ConvHolder(from.inflate(R.layout.item_letter_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConvHolder holder, int position) {
        final LetterItem item = dataList.get(position);
        UserInfo user = item != null ? item.user : null;
        if (user == null) {
            holder.itemView.setOnClickListener(null);
            return;
        }
        if (holder.name != null) {
            holder.name.setText(user.nickname == null ? "" : user.nickname);
        }
        if (holder.content != null) {
            // the letter list keeps the last message of a conversation under city
            holder.content.setText(user.city == null ? "" : user.city);
        }
        if (holder.time != null) {
            holder.time.setText(user.registerTime > 0 ? DateUtils.getRelativeTimeSpanString(user.registerTime) : "");
        }
        if (holder.unread != null) {
            int unread = item.unreadCount;
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        }
        if (holder.avatar instanceof LowMemImageView && !TextUtils.isEmpty(user.avatarUrl)) {
            ((LowMemImageView) holder.avatar).displayImage(user.avatarUrl, R.drawable.default_icon);
        } else if (holder.avatar != null) {
            holder.avatar.setImageResource(R.drawable.default_icon);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(source, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}

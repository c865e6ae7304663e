/*
 * Binds rows for new users in a say-hi list, where each row shows an avatar, a nickname and a send
 * button enabled only while the user's is_verified value is 0. Clicks go through the owning
 * fragment held in the fragment field, which must be a SayHiFragment. An avatar tap is forwarded
 * with the row position, while a button tap reports the action and sends a say-hi whose callback
 * receives the fragment, item and position. Partial rebinds carrying updateKey refresh only the
 * button state.
 */
package com.app.live.activity.sayhi.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.sayhi.bean.NewUserInfo;
import com.app.live.activity.sayhi.fragment.SayHiFragment;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;

import itembinder.RenderTask;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import sayhiapi.RenderJob;

import sayhicallback.ByteDecoder;

import callbacks.TaskManager;

import stats.ApiCaller;

public class NewUserInProvider extends RenderTask {
    public TaskManager fragment;
    /**
     * Payload tag for partial updates, built once at class load by XOR-ing bytes with a repeating
     * two-byte key and reading the result as UTF-8.
     */
    public static final String updateKey;

    static {
        // XOR-decode with a repeating key
        byte[] bytes = {};
        byte[] key = {99, 82};
        for (int i = 0, k = 0; i < bytes.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            bytes[i] ^= key[k];
        }
        Charset charset = StandardCharsets.UTF_8;
        updateKey = new String(bytes, charset);
    }

    /**
     * Declared as an inner class so its clicks can read the provider's fragment field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LMCommonImageView avatar;
        public ImageButton followButton;
        public TextView nickName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.followButton = (ImageButton) itemView.findViewById(R.id.item_say_hi_sendmessage);
            this.nickName = (TextView) itemView.findViewById(R.id.item_say_hi_newuser_nick_name);
            this.avatar = (LMCommonImageView) itemView.findViewById(R.id.item_say_hi_newuser_avatar);
            this.followButton.setOnClickListener(this);
            this.avatar.setOnClickListener(this);
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            SayHiFragment saf = (SayHiFragment) fragment;
            // Casting null succeeds, so this check, placed after the cast, still stops any click
            // when no fragment is attached.
            if (fragment == null) {
                return;
            }
            int position = getAdapterPosition();
            if (v == avatar) {
                saf.notifyAvatarClick(position);
            } else if (v == followButton) {
                // getAdapterPosition returns -1 when the row has no position, and the list may
                // have shrunk since binding; both cases drop the tap instead of reading out of
                // range.
                if (position < saf.items.size() && position != -1) {
                    Object item = saf.items.get(position);
                    if (item instanceof NewUserInfo) {
                        NewUserInfo info = (NewUserInfo) item;
                        ApiCaller.report((byte) 2, (byte) 2, (byte) 5, info.getUid(), saf.source, AccountManager2.instance.getUserId(), 1);
                        RenderJob.getInstance().sendSayHi(saf.source, info, new ByteDecoder(saf, item, position));
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        NewUserInfo newUserInfo = (NewUserInfo) item;

        ViewHolder h = (ViewHolder) holder;
        h.avatar.displayImage(newUserInfo.getFace(), R.drawable.default_icon, null);
        h.nickName.setText(newUserInfo.getUname());
        // The button state follows the item each bind: a user whose is_verified is anything but 0
        // gets a disabled button.
        h.followButton.setEnabled(newUserInfo.getIs_verified() == 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item, @NonNull List payloads) {
        NewUserInfo newUserInfo = (NewUserInfo) item;
        ViewHolder h = (ViewHolder) holder;
        // An empty payload list means a full bind; otherwise only payloads equal to updateKey act,
        // and they refresh just the button, leaving avatar and name as previously bound.
        if (payloads.isEmpty()) {
            bindFull(h, newUserInfo);
            return;
        }
        for (Object payload : payloads) {
            // The hash comparison is a quick filter and equals decides, so a payload with a
            // matching hash but different text is ignored.
            if (String.valueOf(payload).hashCode() == -488996435 && String.valueOf(payload).equals(updateKey)) {
                h.followButton.setEnabled(newUserInfo.getIs_verified() == 0);
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_say_hi_newuser, parent, false));
    }

    private void bindFull(ViewHolder h, NewUserInfo newUserInfo) {
        onBindViewHolder(h, newUserInfo);
    }
}

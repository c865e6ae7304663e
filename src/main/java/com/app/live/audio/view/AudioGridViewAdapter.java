/*
 * List adapter for the audience grid of an audio live call: it keeps a copy of the seat list
 * without its first entry and binds each remaining GroupAudioVcallInfo to a recycled seat view.
 * Seats with a user id show avatar, name, gift selection, speaking ripple and mute badge, while
 * seats without one are reset to an empty-seat look. Taps on a seat's avatar or name go through
 * item listeners built from this adapter and the seat's holder.
 */
package com.app.live.audio.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import app.AppContext;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.livesdk.R;
import com.app.user.view.MyRippleView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

public final class AudioGridViewAdapter extends BaseAdapter {
    /**
     * Holds its own copy of the seats, so later changes to the caller's list reach the grid only
     * when setData runs again.
     */
    public final ArrayList items = new ArrayList<>();
    public AudioGridViewAdapter$onItemClick itemClickListener = null;
    public final Context context;

    public AudioGridViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * The input must hold at least one element, because remove(0) throws on an empty list; a list
     * of 5 seats gives the grid 4 items at positions 0 to 3.
     */
    public final void setData(ArrayList arrayList) {
        this.items.clear();
        this.items.addAll(arrayList);
        this.items.remove(0);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int pos, View view, ViewGroup viewgroup) {
        AudioGridViewAdapter$ViewHolder holder;
        // A row is inflated only when no recycled view is offered, and its child views are cached
        // in a holder stored as the view's tag.
        if (view == null) {
            View inflate = LayoutInflater.from(AppContext.context).inflate(R.layout.audio_live_user_view, (ViewGroup) null);
            AudioGridViewAdapter$ViewHolder newHolder = new AudioGridViewAdapter$ViewHolder();
            newHolder.head = (LMCommonImageView) inflate.findViewById(R.id.vcall_small_mask_head_icon);
            newHolder.myRippleView = (MyRippleView) inflate.findViewById(R.id.anim_view);
            newHolder.name = (LMTextView) inflate.findViewById(R.id.user_name);
            newHolder.mMuteIv = (FrameLayout) inflate.findViewById(R.id.iv_mute_icon);
            newHolder.mGiftSelect = (LowMemImageView) inflate.findViewById(R.id.gift_select);
            inflate.setTag(newHolder);
            view = inflate;
            holder = newHolder;
        } else {
            holder = (AudioGridViewAdapter$ViewHolder) view.getTag();
        }
        GroupAudioVcallInfo info = (GroupAudioVcallInfo) this.items.get(pos);
        // The position is refreshed on every bind so that a recycled view reports the seat it now
        // shows.
        holder.pos = pos;
        if (!TextUtils.isEmpty(info.userId)) {
            holder.head.setTag(info.avatarUrl);
            holder.head.currentUrl = "";
            // The tag was set to avatarUrl just above, so in effect the avatar loads whenever
            // avatarUrl is non-null.
            if (holder.head.getTag() != null && holder.head.getTag().equals(info.avatarUrl) && info.avatarUrl != null) {
                holder.head.displayImage(R.drawable.default_icon, info.avatarUrl);
            }
            // The gift-selection mark is shown only for connected users.
            holder.mGiftSelect.setVisibility(info.connected ? View.VISIBLE : View.GONE);
            holder.name.setAppText(info.nickname);
            // The ripple runs only for a user who is speaking (speakingLevel above 0) and not
            // muted; a muted speaker shows no ripple.
            if (info.speakingLevel <= 0 || info.muted) {
                holder.myRippleView.stop();
            } else {
                holder.myRippleView.start();
            }
            if (info.muted) {
                holder.mMuteIv.setVisibility(View.VISIBLE);
            } else {
                holder.mMuteIv.setVisibility(View.GONE);
            }
        } else {
            // Every child view is reset here because a recycled view may still carry the previous
            // user's avatar, name, ripple or badges.
            holder.head.setImageResource(R.drawable.audio_no_user_icon);
            holder.name.setAppText("");
            holder.myRippleView.stop();
            holder.mMuteIv.setVisibility(View.GONE);
            holder.head.setAlpha(1.0f);
            holder.mGiftSelect.setVisibility(View.GONE);
        }
        // New listeners are attached on each bind so that clicks refer to this holder and its
        // current position.
        holder.head.setOnClickListener(new AudioGridViewAdapter$ItemListener(this, holder));
        holder.name.setOnClickListener(new AudioGridViewAdapter$ItemListener(this, holder));
        return view;
    }
}

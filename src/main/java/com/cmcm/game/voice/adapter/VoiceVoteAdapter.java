/*
 * Shows candidate entries for voting as avatars with names and badges, and keeps at most one entry
 * selected. A tap first passes the entry to the public listener. It then updates selectedItem and
 * selectedImage, so the chosen avatar gets a colored border and the previous one loses it, while
 * tapping the selected entry again clears the selection. getView applies the border again on every
 * draw, matching entries to selectedItem by identity, so recycled rows show the right state.
 */
package com.cmcm.game.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.game.voice.VoiceGame;
import com.cmcm.live.R;
import com.app.user.view.RoundImageView;

import java.util.ArrayList;

public class VoiceVoteAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private ArrayList<VoiceGame.VoiceGameData> items;

    public OnVoteViewClickListener listener;

    /**
     * Fully transparent, so an unselected avatar still gets a border of the same width, but it
     * cannot be seen.
     */
    private final int defaultColor = 0x00000000;

    private final int selectedColor = 0xFFFFCD00;

    /**
     * Compared with == in getView and in the click listener, so only the very same object instance
     * counts as selected.
     */
    private VoiceGame.VoiceGameData selectedItem;

    /**
     * The avatar view that last received the selected border; choosing another entry clears the
     * border through this reference.
     */
    private RoundImageView selectedImage;

    public VoiceVoteAdapter(Context context, ArrayList<VoiceGame.VoiceGameData> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (position < items.size()) ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final VoiceGame.VoiceGameData item = (VoiceGame.VoiceGameData) getItem(position);
        VoteViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_voice_vote_item, parent, false);
            holder = new VoteViewHolder();
            holder.avatarImage = (RoundImageView) convertView.findViewById(R.id.iv_voice_rank_head);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_voice_vote_name);
            holder.verifiedImage = (ImageView) convertView.findViewById(R.id.ranking_list_verified_image);
            convertView.setTag(holder);
        } else {
            holder = (VoteViewHolder) convertView.getTag();
        }

        // for every holder item
        holder.avatarImage.displayImage(item.subtitle, R.drawable.default_icon);
        // When the selected entry is drawn, selectedImage moves to the view now showing it, so a
        // later tap clears the border on the right avatar even after recycling.
        if (item == selectedItem) {
            holder.avatarImage.setBorder(getStrokeWidth(), selectedColor);
            selectedImage = holder.avatarImage;
        } else {
            holder.avatarImage.setBorder(getStrokeWidth(), defaultColor);
        }
        holder.nameText.setText(item.title);
        // verified image
        ImageView imageView = holder.verifiedImage;
        String giftIcon = item.giftIcon;

        // Same badge rule as VoiceRankAdapter.setRankBadge: "3" and "6" each show their own
        // drawable, and null, empty or any other code hides the view.
        if (giftIcon == null || TextUtils.isEmpty(giftIcon)) {
            imageView.setVisibility(View.GONE);
        } else {
            if ("3".equals(giftIcon)) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.verified_small);
            } else if ("6".equals(giftIcon)) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.live_showbadge);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        // click listener
        holder.avatarImage.setOnClickListener(new VoteClickListener(context, item, holder));

        return convertView;
    }

    private int getStrokeWidth() {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 0.3 dp to whole pixels, rounding to the nearest. At density 3.0 this gives 0.9
        // + 0.5 = 1.4, so 1 px. At density 1.0 it gives 0.8, so 0 px.
        return (int) (0.3f * density + 0.5f);
    }

    final class VoteClickListener implements View.OnClickListener {
        Context context;

        VoiceGame.VoiceGameData item;

        VoteViewHolder holder;

        public VoteClickListener(Context context, VoiceGame.VoiceGameData item, VoteViewHolder holder) {
            this.context = context;
            this.item = item;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            // The listener is called before the selection changes, and it is called for taps that
            // deselect as well.
            if (listener != null) {
                listener.onVoteClick(item);
            }
            // Three cases follow: with nothing selected, this entry becomes selected; tapping the
            // selected entry clears the selection; tapping another entry moves the border to this
            // one.
            if (selectedItem == null) {
                holder.avatarImage.setBorder(getStrokeWidth(), selectedColor);
                selectedItem = item;
                selectedImage = holder.avatarImage;
            } else if (selectedItem == item) {
                holder.avatarImage.setBorder(getStrokeWidth(), defaultColor);
                // selectedImage keeps pointing at this view, but the next tap takes the first
                // branch because selectedItem is null, and that branch overwrites it.
                selectedItem = null;
            } else {
                // The previous avatar is reset through selectedImage before this one gets the
                // selected color, so only one border is highlighted.
                selectedImage.setBorder(getStrokeWidth(), defaultColor);
                holder.avatarImage.setBorder(getStrokeWidth(), selectedColor);
                selectedItem = item;
                selectedImage = holder.avatarImage;
            }
        }
    }

    static final class VoteViewHolder {
        RoundImageView avatarImage;

        TextView nameText;

        ImageView verifiedImage;
    }

    public interface OnVoteViewClickListener {
        void onVoteClick(VoiceGame.VoiceGameData voiceGameData);
    }
}

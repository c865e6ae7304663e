/*
 * Binds one NineBeamGiftItem to an avatar cell. The cell shows the user's face, a badge for rank 1
 * or a number for any other rank, and a highlight when the user matches selectedUserId. A tap
 * records that user as selected, but the highlight changes only when refreshView runs again.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import base.helper.text.builder.StringBuilders;
import core.live.video.chat.vcall.seven.NineBeamGiftItem;
import base.app.util.context.AppContextHolder;

import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.livesdk.R;
import com.app.user.view.RoundImageView;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.vcall.host.VCallUser;

public class NineBeamGiftTopViewHolder extends BaseRecyclerViewHolder<NineBeamGiftItem> {

    public RoundImageView avatarView;
    public LowMemImageView badgeImageView;
    public TextView levelTextView;
    public View rootView;
    public GiftSelectListener listener;
    /**
     * Compared with each bound user's uid; TextUtils.equals treats two nulls as equal, so a null
     * uid matches a null selection.
     */
    public String selectedUserId;

    protected NineBeamGiftTopViewHolder() {
        super(null, null);
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void refreshView(int i) {
        final VCallUser user = getData().user;
        // A null user leaves every view as it was, so a recycled cell keeps its previous content.
        if (user != null) {
            avatarView.displayImage(user.face, R.drawable.default_icon);
            int count = getData().rank;
            if (count == 1) {
                levelTextView.setVisibility(View.GONE);
                badgeImageView.setVisibility(View.VISIBLE);
            } else {
                levelTextView.setVisibility(View.VISIBLE);
                badgeImageView.setVisibility(View.GONE);
            }
            // Rank 0 is passed on as 1 only after the visibility choice, so it shows the level
            // text rather than the badge.
            if (count == 0) {
                count = 1;
            }
            StringBuilders.setText(count, "", levelTextView);

            if (TextUtils.equals(user.uid, selectedUserId)) {
                avatarView.setBorder(1, AppContextHolder.context.getResources().getColor(R.color.color_theme_ff));
                rootView.setAlpha(1f);
            } else {
                // Unselected cells get a white border and 30% opacity, while the selected cell is
                // fully opaque with the theme-colour border.
                avatarView.setBorder(1, Color.parseColor("#FFffffff"));
                rootView.setAlpha(0.3f);
            }

            // The click listener is rebuilt on each bind and captures this user; it only stores
            // the uid and does not redraw the cell.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedUserId = user.uid;
                }
            });
        }
    }

    public interface GiftSelectListener {
    }
}

package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

/**
 * The views of a badge card on another user's page (other_people_page_profile_badge) that
 * PersonalBadgeCard binds: the title, up to three avatars and the three tags that only the guard
 * badge shows.
 */
public class BadgeHolder extends RecyclerView.ViewHolder {
    private final LMTextView badgeTitle;
    private final LMCommonImageView[] avatarViews = new LMCommonImageView[3];
    private final View[] tagViews = new View[3];

    public BadgeHolder(View itemView) {
        super(itemView);
        badgeTitle = itemView.findViewById(R.id.badge_title);
        avatarViews[0] = itemView.findViewById(R.id.badge_avatar_1);
        avatarViews[1] = itemView.findViewById(R.id.badge_avatar_2);
        avatarViews[2] = itemView.findViewById(R.id.badge_avatar_3);
        tagViews[0] = itemView.findViewById(R.id.badge_tag_1);
        tagViews[1] = itemView.findViewById(R.id.badge_tag_2);
        tagViews[2] = itemView.findViewById(R.id.badge_tag_3);
        itemView.setTag(this);
    }

    /** Shows or hides the three tags. */
    public final void showAllTags(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        for (View tag : tagViews) {
            if (tag != null) {
                tag.setVisibility(visibility);
            }
        }
    }

    public static LMTextView getBadgeTitle(BadgeHolder holder) {
        return holder.badgeTitle;
    }

    public static LMCommonImageView[] getAvatarViews(BadgeHolder holder) {
        return holder.avatarViews;
    }

    public static View[] getTagViews(BadgeHolder holder) {
        return holder.tagViews;
    }
}
